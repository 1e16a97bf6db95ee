/*
 * Describes one filter group for search: a title, a list of string options, an int type, a
 * selected flag, the attribute beans the group offers and the one currently chosen.
 * selectedAttribute is a separate reference. Nothing here keeps it in step with the isSelected
 * flags on the entries of otherAttrBeans, so code that changes one must update the other itself.
 */
package com.evdania.ddshop.bean.search;

import java.io.Serializable;
import java.util.List;

public class CategoryAndBrandBean implements Serializable {

    private String title;

    private List<String> list;

    /**
     * A bare int with no constants defined here, and it reads 0 when never set.
     */
    private int type;

    private boolean isSelected;


    private SearchGoodsOtherAttrBean selectedAttribute;//筛选后的属性内容

    private List<SearchGoodsOtherAttrBean> otherAttrBeans;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public SearchGoodsOtherAttrBean getSelectedAttribute() {
        return selectedAttribute;
    }

    public void setSelectedAttribute(SearchGoodsOtherAttrBean selectedAttribute) {
        this.selectedAttribute = selectedAttribute;
    }

    public List<SearchGoodsOtherAttrBean> getOtherAttrBeans() {
        return otherAttrBeans;
    }

    public void setOtherAttrBeans(List<SearchGoodsOtherAttrBean> otherAttrBeans) {
        this.otherAttrBeans = otherAttrBeans;
    }
}
