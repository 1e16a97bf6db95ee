package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class NewSecondBean implements Serializable {
    private List second_class;
    private List article_data;

    public List getSecond_class() {
        return second_class;
    }

    public List getArticle_data() {
        return article_data;
    }
}
