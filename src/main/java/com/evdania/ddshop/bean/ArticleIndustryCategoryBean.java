/*
 * Holds filter data for an industry article list: a category list, a list of time label-value
 * options and a second name-code list. Each nested type is a plain getter and setter holder. cat
 * and catdite wrap their lists in an object with a data field, while time is a bare list, so the
 * two shapes are read differently. AIndustryShowData is a separate display model with a selected
 * flag and a nested list of itself, and nothing here fills it from the other fields.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class ArticleIndustryCategoryBean implements Serializable {
    private CatBean cat;
    private List<ArticleIndustryCategoryBean.AIndustryTimeBean> time;
    private CatditeBean catdite;

    public CatBean getCat() {
        return cat;
    }

    public void setCat(CatBean cat) {
        this.cat = cat;
    }

    public List<ArticleIndustryCategoryBean.AIndustryTimeBean> getTime() {
        return time;
    }

    public void setTime(List<ArticleIndustryCategoryBean.AIndustryTimeBean> time) {
        this.time = time;
    }

    public CatditeBean getCatdite() {
        return catdite;
    }

    public void setCatdite(CatditeBean catdite) {
        this.catdite = catdite;
    }

    public static class AIndustryCatBean implements Serializable {
        private String category_name;
        private String id;

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * code is a string, so leading zeros or non-digit codes survive unchanged.
     */
    public static class AIndustryCatDiteBean implements Serializable {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    /**
     * Display model for a selectable item; selected starts false and changes only through
     * setSelected, and data may hold child items of the same type.
     */
    public static class AIndustryShowData implements Serializable {
        /**
         * The accessors keep the m prefix in their names, getmShowTitle and setmShowTitle, so
         * callers must use those names.
         */
        private String mShowTitle;
        private List<AIndustryShowData> data;
        private String childId;
        private boolean selected;
        private String showId;
        private String childName;

        public String getmShowTitle() {
            return mShowTitle;
        }

        public void setmShowTitle(String mShowTitle) {
            this.mShowTitle = mShowTitle;
        }

        public List<AIndustryShowData> getData() {
            return data;
        }

        public void setData(List<AIndustryShowData> data) {
            this.data = data;
        }

        public String getChildId() {
            return childId;
        }

        public void setChildId(String childId) {
            this.childId = childId;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getShowId() {
            return showId;
        }

        public void setShowId(String showId) {
            this.showId = showId;
        }

        public String getChildName() {
            return childName;
        }

        public void setChildName(String childName) {
            this.childName = childName;
        }

        public AIndustryShowData() {
        }

        /**
         * Sets only childName and childId; data, mShowTitle and showId stay null and selected
         * stays false.
         */
        public AIndustryShowData(String childName, String childId) {
            this.childName = childName;
            this.childId = childId;
        }
    }

    /**
     * One time option; label and value are independent strings, and nothing here maps one to the
     * other.
     */
    public static class AIndustryTimeBean implements Serializable {
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Wrapper that puts the category list under data, matching the nested shape of cat.
     */
    public static class CatBean implements Serializable {
        private List<ArticleIndustryCategoryBean.AIndustryCatBean> data;

        public List<ArticleIndustryCategoryBean.AIndustryCatBean> getData() {
            return data;
        }

        public void setData(List<ArticleIndustryCategoryBean.AIndustryCatBean> data) {
            this.data = data;
        }
    }

    /**
     * Same wrapper shape as CatBean, for the name-code list in catdite.
     */
    public static class CatditeBean implements Serializable {
        private List<ArticleIndustryCategoryBean.AIndustryCatDiteBean> data;

        public List<ArticleIndustryCategoryBean.AIndustryCatDiteBean> getData() {
            return data;
        }

        public void setData(List<ArticleIndustryCategoryBean.AIndustryCatDiteBean> data) {
            this.data = data;
        }
    }
}
