// Stand-in for the app's unpublished vhalllib live module: LvSuperWelfareBean, a data bean of the live server's answers.
package com.example.vhalllib.bean;

import java.io.Serializable;
import java.util.List;

public class LvSuperWelfareBean implements Serializable {
    private String id;
    private String status;
    private int countdown;
    private String alias;
    private String title;
    private String thumb;
    private String rules;
    private int number;
    private boolean joined;

    public String getAlias() {
        return alias;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getRules() {
        return rules;
    }

    public int getNumber() {
        return number;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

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
