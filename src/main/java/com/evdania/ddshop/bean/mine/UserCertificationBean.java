/*
 * Read-only pair of a jump_type string and a personal_info value typed as Object, so callers must
 * check its type and cast it themselves.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class UserCertificationBean implements Serializable {
    private String jump_type;
    private Object personal_info;

    public String getJump_type() {
        return jump_type;
    }

    public Object getPersonal_info() {
        return personal_info;
    }
}
