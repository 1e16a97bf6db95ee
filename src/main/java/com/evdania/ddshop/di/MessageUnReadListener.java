package com.evdania.ddshop.di;

/**
 * Result of the unread message count request.
 */
public interface MessageUnReadListener {
    void onSuccess(int code, int unReadNum);
}
