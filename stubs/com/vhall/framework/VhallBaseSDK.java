// Stand-in for the Vhall live SDK base (com.github.vhall.android.library, not served): initialisation with its result callback.
package com.vhall.framework;

import android.content.Context;

public class VhallBaseSDK {

    public interface InitCallback {
        void onSuccess();

        void onFailure(String msg);
    }

    /** The Vhall cloud can't be reached from here, so initialisation always fails. */
    public void init(Context context, String appKey, String secretKey, InitCallback callback) {
        if (callback != null) {
            callback.onFailure("Vhall SDK is not available");
        }
    }
}
