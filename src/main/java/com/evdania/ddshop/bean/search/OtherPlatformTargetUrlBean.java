/*
 * Holds two alternative targets for one link, h5_url and native_url, as plain strings that stay
 * null until set. Choosing between them is left to the caller.
 */
package com.evdania.ddshop.bean.search;

import java.io.Serializable;

public class OtherPlatformTargetUrlBean implements Serializable {

    private String h5_url;
    private String native_url;

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public String getNative_url() {
        return native_url;
    }

    public void setNative_url(String native_url) {
        this.native_url = native_url;
    }
}
