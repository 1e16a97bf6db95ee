/*
 * Holds an id, a name and a token as strings, each null until its setter runs; the class has only
 * the default constructor and does no checking.
 */
package com.evdania.ddshop.bean.login;

import java.io.Serializable;

public class WxBindMobile implements Serializable {
    private String id;
    private String name;
    private String token;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
