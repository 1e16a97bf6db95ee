/*
 * Carries the strings for one detail entry (code, title, desc, bitTitle, bigTitleShowLocation,
 * objective, scene, msg and number) plus a jumpAppPage flag. Only code, title, desc, msg and
 * number have setters; the other fields can only be read through this class.
 */
package com.evdania.ddshop.bean.personal_info_list;

import java.io.Serializable;

public class PersonalInfoDetailsBean implements Serializable {
    private String code;
    private String title;
    private String desc;
    private String bitTitle;
    private String bigTitleShowLocation;
    private String objective;
    private String scene;
    private String msg;
    private String number;
    /**
     * Primitive, so it reads false when never assigned; with no setter, nothing in this class can
     * make it true.
     */
    private boolean jumpAppPage;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBitTitle() {
        return bitTitle;
    }

    public String getBigTitleShowLocation() {
        return bigTitleShowLocation;
    }

    public String getObjective() {
        return objective;
    }

    public String getScene() {
        return scene;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public boolean isJumpAppPage() {
        return jumpAppPage;
    }
}
