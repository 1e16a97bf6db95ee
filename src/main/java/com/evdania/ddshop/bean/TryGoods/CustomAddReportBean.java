/*
 * Serializable list item carrying a name, required and shown flags as strings, text content, an
 * image list, picker options and an int report_type. As a MultiItemEntity it reports report_type
 * as its item type, which a BaseRecyclerViewAdapterHelper multi-type adapter uses to choose the
 * layout for each row. Nested ReportImage wraps a url, and ReportSpinnerBean exposes its key and
 * selected flag through PickerItem.
 */
package com.evdania.ddshop.bean.TryGoods;

import java.io.Serializable;
import java.util.List;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import picker.PickerItem;

public class CustomAddReportBean implements Serializable, MultiItemEntity {
    private String name;
    /**
     * is_need and is_show are strings, not booleans, so checks compare text and must handle null.
     */
    private String is_need;
    private String content;
    private List<ReportImage> images;
    /**
     * Nothing here builds spinnerList from the select_options string; the two are filled
     * independently.
     */
    private List<ReportSpinnerBean> spinnerList;
    /**
     * Kept in an int and returned unchanged by getItemType, so setting it changes which view type
     * the adapter sees; a value with no registered layout is not rejected here.
     */
    private int report_type;
    private String is_show;
    private String type;
    private String select_options;

    @Override
    public int getItemType() {
        return report_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIs_need() {
        return is_need;
    }

    public void setIs_need(String is_need) {
        this.is_need = is_need;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ReportImage> getImages() {
        return images;
    }

    public void setImages(List<ReportImage> images) {
        this.images = images;
    }

    public List<ReportSpinnerBean> getSpinnerList() {
        return spinnerList;
    }

    public void setSpinnerList(List<ReportSpinnerBean> spinnerList) {
        this.spinnerList = spinnerList;
    }

    public int getReport_type() {
        return report_type;
    }

    public void setReport_type(int report_type) {
        this.report_type = report_type;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSelect_options() {
        return select_options;
    }

    public void setSelect_options(String select_options) {
        this.select_options = select_options;
    }

    public static class ReportImage implements Serializable {
        private String url;

        public ReportImage() {
        }

        public ReportImage(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class ReportSpinnerBean implements Serializable, PickerItem {
        private String key;
        private boolean selected;

        public ReportSpinnerBean() {
        }

        public ReportSpinnerBean(String key) {
            this.key = key;
        }

        /**
         * The picker label is the raw key, so a null key gives a null label.
         */
        @Override
        public String getPickerViewText() {
            return key;
        }

        /**
         * Returns the same value as isSelected; setSelected is the only way to change what the
         * picker sees.
         */
        @Override
        public boolean isPickerSelected() {
            return selected;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
