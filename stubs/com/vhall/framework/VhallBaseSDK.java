// Stand-in for the Vhall live SDK base (com.github.vhall.android.library, not served): initialisation with its result callback; streams never play.
package com.vhall.framework;

import android.content.Context;

public class VhallBaseSDK {

    public interface InitCallback {
        void onSuccess();

        void onFailure(String msg);
    }

    /** Initialisation is local and succeeds; the streams themselves never play here. */
    public void init(Context context, String appKey, String secretKey, InitCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
