/*
 * Holds one account saved on the device for switching accounts: the login names, token, profile
 * picture link, mobile number and user id are set once in the constructor and only read
 * afterwards. Only selected can change after construction.
 */
package com.evdania.ddshop.greendao.entity;

import java.io.Serializable;

/** An account saved on this device for switching accounts; selected is the edit-mode check and is not stored. */
public class AccountEntity implements Serializable {
    private String nickname;
    private String username;
    /**
     * saveAccountToDB stores the login account here, or the user's mobile number when that account
     * is empty.
     */
    private String account;
    /**
     * The login token that was current when saveAccountToDB saved this entry.
     */
    private String token;
    private String profile_url;
    private String mobile;
    /**
     * deleteUserIdFromDB finds a saved entry by this id.
     */
    private String user_id;
    /**
     * False on every new object until setSelected changes it.
     */
    private boolean selected;

    public AccountEntity(String nickname, String username, String account, String token, String profile_url, String mobile, String user_id) {
        this.nickname = nickname;
        this.username = username;
        this.account = account;
        this.token = token;
        this.profile_url = profile_url;
        this.mobile = mobile;
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUsername() {
        return username;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    public String getProfile_url() {
        return profile_url;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
