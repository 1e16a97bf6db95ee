// Stand-in for the Vhall live SDK entry point (com.github.vhall.android.library, not served).
package com.vhall.framework;

public class VhallSDK extends VhallBaseSDK {
    private static final VhallSDK INSTANCE = new VhallSDK();

    public static VhallSDK getInstance() {
        return INSTANCE;
    }
}
