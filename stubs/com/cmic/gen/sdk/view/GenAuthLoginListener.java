// Stand-in for the China Mobile one-tap login SDK (com.cmic.gen.sdk, not served): asks the app to confirm the agreements.
package com.cmic.gen.sdk.view;

public interface GenAuthLoginListener {
    void onAuthLoginListener(android.content.Context context, AuthLoginCallBack authLoginCallBack);
}
