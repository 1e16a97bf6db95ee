/*
 * Carries a single title string in a serializable holder; the title is null until setTitle is
 * called.
 */
package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;
import java.util.List;

public class JiCaiDownSuccessBean implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
