// Stand-in for the China Mobile one-tap login SDK (com.cmic.gen.sdk, not served): the user's answer to the agreement dialog.
package com.cmic.gen.sdk.view;

public interface AuthLoginCallBack {
    void onAuthLoginCallBack(boolean agreed);
}
