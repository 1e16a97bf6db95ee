/*
 * Represents one selectable filter attribute: a filter type, an id, a name, a selected flag and an
 * optional place entry taken from SearchResultEntity's filter data.
 */
package com.evdania.ddshop.bean.search;

import com.evdania.ddshop.bean.SearchResultEntity;

import java.io.Serializable;

public class SearchGoodsOtherAttrBean implements Serializable {
    private String filters_type;

    private String id;

    private String name;

    private boolean isSelected;

    /**
     * Set only through setPlaceBean, since no constructor fills it.
     */
    private SearchResultEntity.FiltersBean.PlacesBean placeBean;

    public String getFilters_type() {
        return filters_type;
    }

    public void setFilters_type(String filters_type) {
        this.filters_type = filters_type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public SearchResultEntity.FiltersBean.PlacesBean getPlaceBean() {
        return placeBean;
    }

    public void setPlaceBean(SearchResultEntity.FiltersBean.PlacesBean placeBean) {
        this.placeBean = placeBean;
    }

    public SearchGoodsOtherAttrBean() {
    }

    /**
     * Argument order is filters_type, id, name. The other three-argument constructor puts name
     * first, and only the type of the third argument (String here, boolean there) picks between
     * them, so swapped strings still compile.
     */
    public SearchGoodsOtherAttrBean(String filters_type, String id, String name) {
        this.id = id;
        this.name = name;
        this.filters_type = filters_type;
    }

    /**
     * Leaves filters_type and placeBean null.
     */
    public SearchGoodsOtherAttrBean(String name, String id, boolean isSelected) {
        this.name = name;
        this.id = id;
        this.isSelected = isSelected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


}
