/*
 * One section entry that works as a MultiItemEntity. itemType picks its view type, module_values
 * gives its title and categoryId, and loop_list or values hold its StoreCouponBean or
 * StoreIndexBannerBean entries. Nothing here enforces which list an instance fills.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;
import java.util.List;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StoreIndexLoopBean implements Serializable, MultiItemEntity {
    private ModuleValuesBean module_values;
    private List<StoreCouponBean> loop_list;
    private List<StoreIndexBannerBean> values;
    /**
     * Defaults to 0 until setItemType is called, so an instance built without it reports view type
     * 0 to the adapter.
     */
    private int itemType;

    public ModuleValuesBean getModule_values() {
        return module_values;
    }

    public void setModule_values(ModuleValuesBean module_values) {
        this.module_values = module_values;
    }

    public List<StoreCouponBean> getLoop_list() {
        return loop_list;
    }

    public void setLoop_list(List<StoreCouponBean> loop_list) {
        this.loop_list = loop_list;
    }

    public List<StoreIndexBannerBean> getValues() {
        return values;
    }

    public void setValues(List<StoreIndexBannerBean> values) {
        this.values = values;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public static class ModuleValuesBean implements Serializable {
        private String title;
        /**
         * categoryId is camelCase, unlike the snake_case fields elsewhere, and it is a String.
         */
        private String categoryId;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }
    }
}
