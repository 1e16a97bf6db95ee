/*
 * Holds one area-and-code entry for an indexed list, keeping its grouping key in the index tag
 * inherited from BaseIndexBean.
 */
package com.evdania.ddshop.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexBean;

import java.io.Serializable;

/** One area code row; the index bar groups rows under their first-level key. */
public class AreaCodeBean extends BaseIndexBean implements Serializable {
    private String area;
    private String code;

    public AreaCodeBean() {
    }

    /**
     * The key has no field of its own here; it goes to the inherited index tag.
     */
    public AreaCodeBean(String key, String area, String code) {
        setBaseIndexTag(key);
        this.area = area;
        this.code = code;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
