/*
 * Holds a title string and a message string, set either through the two-argument constructor or
 * through the setters after the no-argument one.
 */
package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;
import java.util.List;

public class JiCaiDetailsItemMsgBean implements Serializable {
    private String title;
    private String msg;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Leaves both fields null until the setters run.
     */
    public JiCaiDetailsItemMsgBean() {
    }

    public JiCaiDetailsItemMsgBean(String title, String msg) {
        this.title = title;
        this.msg = msg;
    }
}
