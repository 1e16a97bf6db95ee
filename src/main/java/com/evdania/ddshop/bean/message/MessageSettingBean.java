package com.evdania.ddshop.bean.message;

import java.io.Serializable;

/** A row of the message settings list: title, description and whether the switch is off. */
public class MessageSettingBean implements Serializable {
    private String title;
    private String description;
    private boolean stateOff;

    public MessageSettingBean(String title, String description, boolean stateOff) {
        this.title = title;
        this.description = description;
        this.stateOff = stateOff;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isStateOff() {
        return stateOff;
    }

    public void setStateOff(boolean stateOff) {
        this.stateOff = stateOff;
    }
}
