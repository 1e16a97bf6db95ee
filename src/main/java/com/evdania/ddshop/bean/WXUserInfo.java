/*
 * Holds four profile strings. Only nickname has a setter, so openid, unionid and headimgurl can be
 * filled only by reflection, while nickname can also be replaced after loading.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class WXUserInfo implements Serializable {
    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
