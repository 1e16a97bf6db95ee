// Stand-in for the app's unpublished vhalllib live module: LvSuperWelfareBean, a data bean of the live server's answers.
package com.example.vhalllib.bean;

import java.io.Serializable;
import java.util.List;

public class LvSuperWelfareBean implements Serializable {
    private String id;
    private String status;
    private int countdown;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }
}
