/*
 * Holds a follow result as a single String is_follow, unlike the boolean flag in
 * AttentionSubscribeBean.
 */
package com.evdania.ddshop.bean.information;

import java.io.Serializable;
import java.util.List;

public class FollowResultBean implements Serializable {
    private String is_follow;

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }
}
