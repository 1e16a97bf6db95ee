/*
 * Carries one label row for a multi-type list: its text, an optional desc and url, and an
 * itemType. A BaseRecyclerViewAdapterHelper multi-item adapter reads itemType through getItemType
 * to pick the row's layout. The two-argument constructor leaves desc null, and url is only filled
 * through setUrl.
 */
package com.evdania.ddshop.bean.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LabelItem implements MultiItemEntity {
    private String text;
    private int itemType;
    /**
     * itemType is returned through MultiItemEntity. The no-arg constructor leaves it 0, which matches
     * none of these three constants.
     */
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_GRAY = 2;
    public static final int TYPE_RED = 3;
    private String desc;
    private String url;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Lets the type change after construction, which changes what getItemType reports to the
     * adapter from then on.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public LabelItem(String text, int itemType) {
        this.text = text;
        this.itemType = itemType;
    }

    public LabelItem(String text,String desc, int itemType) {
        this.text = text;
        this.desc = desc;
        this.itemType = itemType;
    }

    public LabelItem() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
