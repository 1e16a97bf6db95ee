/*
 * Pairs a list of second-level news categories with the article entries shown under them; both
 * lists are read only through getters and stay null until filled.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class NewSecondBean implements Serializable {
    private List<PublicNewsCateShowBean> second_class;
    private List<HomePageBean.MenuBean> article_data;

    public List<PublicNewsCateShowBean> getSecond_class() {
        return second_class;
    }

    public List<HomePageBean.MenuBean> getArticle_data() {
        return article_data;
    }
}
