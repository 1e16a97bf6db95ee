/*
 * Carries an id, a token and a redirect_url; id has a getter but no setter, so only
 * deserialization or this class fills it, while token and redirect_url can be replaced.
 */
package com.evdania.ddshop.bean.login;

import java.io.Serializable;

public class ServiceLoginBean implements Serializable {
    private String id;
    private String token;
    private String redirect_url;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }
}
