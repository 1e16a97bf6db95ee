/*
 * Serializable pair of strings, a code and a try_log_id, each with a plain getter and setter; code
 * is text, so checks on it compare strings exactly.
 */
package com.evdania.ddshop.bean.TryGoods;

import java.io.Serializable;

public class ApplyTryBean implements Serializable {
    private String code;
    private String try_log_id;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTry_log_id() {
        return try_log_id;
    }

    public void setTry_log_id(String try_log_id) {
        this.try_log_id = try_log_id;
    }
}
