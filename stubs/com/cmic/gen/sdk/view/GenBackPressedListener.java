// Stand-in for the China Mobile one-tap login SDK (com.cmic.gen.sdk, not served): back pressed on the auth page.
package com.cmic.gen.sdk.view;

public interface GenBackPressedListener {
    void onBackPressed();
}
