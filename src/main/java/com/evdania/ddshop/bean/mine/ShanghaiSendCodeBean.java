/*
 * Holds a single token string, which this class reads but never assigns.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class ShanghaiSendCodeBean implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }
}
