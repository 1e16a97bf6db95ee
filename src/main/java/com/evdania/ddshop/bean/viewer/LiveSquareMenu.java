/*
 * Holds one live-square menu entry as two strings, a page title and a live_type value, each null
 * until set and stored without checks.
 */
package com.evdania.ddshop.bean.viewer;

import java.io.Serializable;
import java.util.List;

public class LiveSquareMenu implements Serializable {
    private String page_title;
    private String live_type;

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public String getLive_type() {
        return live_type;
    }

    public void setLive_type(String live_type) {
        this.live_type = live_type;
    }
}
