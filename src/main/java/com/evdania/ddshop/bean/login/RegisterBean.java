/*
 * Holds five strings and an is_show_industry_chain boolean; each string is null until set, and the
 * flag reads false.
 */
package com.evdania.ddshop.bean.login;

import java.io.Serializable;

public class RegisterBean implements Serializable {
    private String id;
    private String name;
    /**
     * token and redirect_url are kept exactly as set, with no checks, so callers must handle null
     * before using them.
     */
    private String token;
    private String action;
    private String redirect_url;
    private boolean is_show_industry_chain;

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

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    /**
     * Reads the field is_show_industry_chain; the doubled is follows from that field name.
     */
    public boolean isIs_show_industry_chain() {
        return is_show_industry_chain;
    }

    public void setIs_show_industry_chain(boolean is_show_industry_chain) {
        this.is_show_industry_chain = is_show_industry_chain;
    }
}
