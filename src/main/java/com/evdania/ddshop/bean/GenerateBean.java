package com.evdania.ddshop.bean;

import java.io.Serializable;

/**
 * A generated web link (v3/user/generate) that carries the user's login.
 */
public class GenerateBean implements Serializable {
    private String auth_url;

    public String getAuth_url() {
        return auth_url;
    }
}
