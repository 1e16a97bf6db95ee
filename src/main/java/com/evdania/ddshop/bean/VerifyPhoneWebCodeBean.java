/*
 * A read-only holder for a user_id string that, having no setter, can be set only by reflection.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class VerifyPhoneWebCodeBean implements Serializable {
    private String user_id;

    public String getUser_id() {
        return user_id;
    }
}
