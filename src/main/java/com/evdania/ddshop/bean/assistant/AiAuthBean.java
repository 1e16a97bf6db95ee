/*
 * Bundles the assistant's presentation data: a BaseInfoBean with name, welcome text and portrait,
 * plus a list of keyword buttons that each carry a selected flag. Every field in all three classes
 * has a setter, so the object can be built or changed in code as well as loaded. Both nested types
 * are Serializable because serializing the outer object walks into them.
 */
package com.evdania.ddshop.bean.assistant;

import java.io.Serializable;
import java.util.List;

public class AiAuthBean implements Serializable {
    private BaseInfoBean base_info;
    private List<AiBottomBtnBean> keywords;

    public BaseInfoBean getBase_info() {
        return base_info;
    }

    public void setBase_info(BaseInfoBean base_info) {
        this.base_info = base_info;
    }

    public List<AiBottomBtnBean> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<AiBottomBtnBean> keywords) {
        this.keywords = keywords;
    }

    /**
     * The selected flag is a mutable boolean that defaults to false, so a freshly loaded list of
     * buttons starts with none selected until setSelected is called.
     */
    public static class AiBottomBtnBean implements Serializable {
        private boolean selected;
        private String keyword;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }

    public static class BaseInfoBean implements Serializable {
        private String name;
        private String welcome;
        private String portrait;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getWelcome() {
            return welcome;
        }

        public void setWelcome(String welcome) {
            this.welcome = welcome;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }
    }
}
