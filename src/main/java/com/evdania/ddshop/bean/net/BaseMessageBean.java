package com.evdania.ddshop.bean.net;

import java.io.Serializable;

/**
 * Reply without data: the status code (200 is success) and the server's message.
 */
public class BaseMessageBean implements Serializable {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
