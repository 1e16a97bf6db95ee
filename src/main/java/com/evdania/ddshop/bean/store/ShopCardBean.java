/*
 * Holds path, is_card and mini_code strings with plain accessors. is_card stays text, so checking
 * it means comparing strings, and null means it was never set.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class ShopCardBean implements Serializable {
    private String path;
    private String is_card;
    private String mini_code;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getIs_card() {
        return is_card;
    }

    public void setIs_card(String is_card) {
        this.is_card = is_card;
    }

    public String getMini_code() {
        return mini_code;
    }

    public void setMini_code(String mini_code) {
        this.mini_code = mini_code;
    }
}
