/*
 * The constructor fixes all four fields and there is no setter, so a row is built once and after
 * that only read.
 */
package com.evdania.ddshop.bean.personal_info_list;

import java.io.Serializable;

/** A row of the personal-information list: icon, title, description and row type (0 to 3). */
public class PersonalInfoListBean implements Serializable {
    private int icon;
    private String title;
    private String msg;
    /**
     * The getter for this field is spelled getmType.
     */
    private int mType;

    /**
     * Arguments are stored as given with no checks, so a null title or msg stays null.
     */
    public PersonalInfoListBean(int icon, String title, String msg, int mType) {
        this.icon = icon;
        this.title = title;
        this.msg = msg;
        this.mType = mType;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public int getmType() {
        return mType;
    }
}
