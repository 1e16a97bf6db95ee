package com.evdania.ddshop.bean;

import java.io.Serializable;

/** A chosen security question and its answer, sent as JSON. */
public class securityBean implements Serializable {
    private String id;
    private String answer;

    public securityBean(String id, String answer) {
        this.id = id;
        this.answer = answer;
    }

    public String getId() {
        return id;
    }

    public String getAnswer() {
        return answer;
    }
}
