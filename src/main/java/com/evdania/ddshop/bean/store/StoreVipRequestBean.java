/*
 * Holds the check result of a VIP request as three strings, check_status, check_comment and
 * rank_name, each null until set.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreVipRequestBean implements Serializable {
    /**
     * The status is a String rather than an enum, so any value passes through unchanged and
     * comparisons must be made on the text.
     */
    private String check_status;
    private String check_comment;
    private String rank_name;

    public String getCheck_status() {
        return check_status;
    }

    public void setCheck_status(String check_status) {
        this.check_status = check_status;
    }

    public String getCheck_comment() {
        return check_comment;
    }

    public void setCheck_comment(String check_comment) {
        this.check_comment = check_comment;
    }

    public String getRank_name() {
        return rank_name;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }
}
