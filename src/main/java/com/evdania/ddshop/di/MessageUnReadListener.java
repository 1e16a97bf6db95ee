package com.evdania.ddshop.di;

/**
 * Result of the unread message count request.
 */
public interface MessageUnReadListener {
    void onSuccess(int code, int unReadNum);

    /** The request failed; nothing to do unless the caller needs it. */
    default void onFailed(int code, String msg) {
    }
}
