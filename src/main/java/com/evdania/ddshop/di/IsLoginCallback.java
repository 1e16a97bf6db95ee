package com.evdania.ddshop.di;

/**
 * Answer of a login check.
 */
public interface IsLoginCallback {
    void isLoginResult(boolean isLogin);
}
