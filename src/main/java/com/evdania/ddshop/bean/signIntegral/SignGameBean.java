/*
 * Holds two strings, is_win and integral. is_win is a String rather than a boolean, so callers
 * have to compare its text themselves.
 */
package com.evdania.ddshop.bean.signIntegral;

import java.io.Serializable;

public class SignGameBean implements Serializable {
    private String is_win;
    private String integral;

    public String getIs_win() {
        return is_win;
    }

    public void setIs_win(String is_win) {
        this.is_win = is_win;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
