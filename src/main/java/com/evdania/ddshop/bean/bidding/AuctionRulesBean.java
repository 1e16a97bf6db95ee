/*
 * A triple of name, value and question_tips, set either all at once by the three-argument
 * constructor or not at all.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;

public class AuctionRulesBean implements Serializable {
    private String name;
    private String value;
    private String question_tips;

    public AuctionRulesBean(String name, String value, String question_tips) {
        this.name = name;
        this.value = value;
        this.question_tips = question_tips;
    }

    /**
     * Leaves all three fields null, and with no setters they stay null unless reflection or
     * deserialization fills them.
     */
    public AuctionRulesBean() {
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getQuestion_tips() {
        return question_tips;
    }
}
