/*
 * Has the same page-or-item shape as OemOneListBean but fewer item fields. A page carries a title,
 * the shared MetaBean and a data list of OemTwoListBean. Each item carries three texts.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class OemTwoListBean implements Serializable {
    private String page_title;
    /**
     * Reuses OemOneListBean.MetaBean. Changing that nested type's fields therefore also changes
     * what this class serializes.
     */
    private OemOneListBean.MetaBean meta;
    private List<OemTwoListBean> data;
    private String demand_content;
    private String contact_person;
    private String telephone;

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public OemOneListBean.MetaBean getMeta() {
        return meta;
    }

    public void setMeta(OemOneListBean.MetaBean meta) {
        this.meta = meta;
    }

    public List<OemTwoListBean> getData() {
        return data;
    }

    public void setData(List<OemTwoListBean> data) {
        this.data = data;
    }

    public String getDemand_content() {
        return demand_content;
    }

    public void setDemand_content(String demand_content) {
        this.demand_content = demand_content;
    }

    public String getContact_person() {
        return contact_person;
    }

    public void setContact_person(String contact_person) {
        this.contact_person = contact_person;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
