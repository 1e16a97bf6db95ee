package com.evdania.ddshop.di;

/**
 * Result of turning a web URL into an app scheme.
 */
public interface UrlToSchemeCallback {
    void onSuccess(int code, String url, String scheme);

    void onFailed(int code, String message);
}
