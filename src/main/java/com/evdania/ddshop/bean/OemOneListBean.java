/*
 * The same class serves as both a page of results and a single result. A page uses page_title,
 * meta and data, where data holds further OemOneListBean objects. Each element uses the plain text
 * fields. MetaBean nests PaginationBean, and total_pages is the only paging value it holds.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class OemOneListBean implements Serializable {
    private String page_title;
    private MetaBean meta;
    /**
     * Elements share this class, so any element may carry its own data list. Nothing here limits
     * how deeply such lists nest.
     */
    private List<OemOneListBean> data;
    private String manufactor;
    private String support_content;
    /**
     * Kept as text, like every item field here, with no parsing or checks.
     */
    private String rangese;
    private String production_line;
    private String number;
    private String brand;
    private String contact_person;
    private String telephone;

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    /**
     * Returns null when meta was never set. Check the result before reading its pagination.
     */
    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public List<OemOneListBean> getData() {
        return data;
    }

    public void setData(List<OemOneListBean> data) {
        this.data = data;
    }

    public String getManufactor() {
        return manufactor;
    }

    public void setManufactor(String manufactor) {
        this.manufactor = manufactor;
    }

    public String getSupport_content() {
        return support_content;
    }

    public void setSupport_content(String support_content) {
        this.support_content = support_content;
    }

    public String getRangese() {
        return rangese;
    }

    public void setRangese(String rangese) {
        this.rangese = rangese;
    }

    public String getProduction_line() {
        return production_line;
    }

    public void setProduction_line(String production_line) {
        this.production_line = production_line;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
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

    public static class MetaBean implements Serializable {
        private PaginationBean pagination;

        /**
         * Null when pagination was never set. getMeta().getPagination().getTotal_pages() throws
         * NullPointerException if either link is missing.
         */
        public PaginationBean getPagination() {
            return pagination;
        }

        public void setPagination(PaginationBean pagination) {
            this.pagination = pagination;
        }

        public static class PaginationBean implements Serializable {
            /**
             * An int that reads 0 when never set. With a value of 3, pages 1 to 3 exist; a loop
             * such as page <= total_pages loads nothing when the value is 0.
             */
            private int total_pages;

            public int getTotal_pages() {
                return total_pages;
            }

            public void setTotal_pages(int total_pages) {
                this.total_pages = total_pages;
            }
        }
    }
}
