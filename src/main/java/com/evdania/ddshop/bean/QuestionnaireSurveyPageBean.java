/*
 * Mutable, serializable holder for one page of questionnaire items together with display settings:
 * a show flag, an index, a background image and a background colour. Every field has a plain
 * getter and setter, and no method checks or derives anything.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionnaireSurveyPageBean implements Serializable {
    private boolean showPage;
    private int showIndex;
    /**
     * The setter keeps the caller's list object rather than a copy, so later edits to that list
     * show through here; Java serialization of this bean also needs every element to be
     * serializable.
     */
    private List<QuestionnaireSurveyBean.QuestionnaireSurveyParamBean> pageList;
    private String backgroundImage;
    private String bg_color;

    public boolean isShowPage() {
        return showPage;
    }

    public void setShowPage(boolean showPage) {
        this.showPage = showPage;
    }

    public int getShowIndex() {
        return showIndex;
    }

    public void setShowIndex(int showIndex) {
        this.showIndex = showIndex;
    }

    public List<QuestionnaireSurveyBean.QuestionnaireSurveyParamBean> getPageList() {
        return pageList;
    }

    public void setPageList(List<QuestionnaireSurveyBean.QuestionnaireSurveyParamBean> pageList) {
        this.pageList = pageList;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }
}
