/*
 * Read-only holder of the strings msg, mini_code and path; with no setters, nothing in this class
 * ever assigns them.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;

public class WxSubscribeBean implements Serializable {
    private String msg;
    private String mini_code;
    private String path;

    public String getMsg() {
        return msg;
    }

    public String getMini_code() {
        return mini_code;
    }

    public String getPath() {
        return path;
    }
}
