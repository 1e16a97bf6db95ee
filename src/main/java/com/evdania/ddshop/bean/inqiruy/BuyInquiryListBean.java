/*
 * Holds a page of buying inquiries: a list of InquiryDataBean entries and the page size. Each
 * entry carries status, portrait, creation time, contact and company names, title, address, id and
 * a list of InquiryGoodBean goods lines with quantity, unit, category, name, brand and goods_sn.
 * Entries, goods lists and all strings stay null until set, while per_page is an int that reads 0
 * when never set.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

public class BuyInquiryListBean implements Serializable {
    private List<InquiryDataBean> data;
    /**
     * Primitive int, so an absent page size reads as 0; any paging math that divides by it must
     * handle zero first.
     */
    private int per_page;

    public List<InquiryDataBean> getData() {
        return data;
    }

    public void setData(List<InquiryDataBean> data) {
        this.data = data;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    /**
     * One inquiry in the page; InquiryGoodBean is Serializable too, so its goods lines are written
     * along with it.
     */
    public static class InquiryDataBean implements Serializable {
        /**
         * Status is held as a string; compare it with equals, since == tests identity, not
         * content.
         */
        private String status;
        private String portrait;
        private String created_at;
        private String link_name;
        private String title;
        private String com_name;
        private String address;
        /**
         * Null until set; each element is one goods line of this inquiry.
         */
        private List<InquiryGoodBean> goods;
        private String id;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getLink_name() {
            return link_name;
        }

        public void setLink_name(String link_name) {
            this.link_name = link_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCom_name() {
            return com_name;
        }

        public void setCom_name(String com_name) {
            this.com_name = com_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public List<InquiryGoodBean> getGoods() {
            return goods;
        }

        public void setGoods(List<InquiryGoodBean> goods) {
            this.goods = goods;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * One requested goods line within an inquiry; every field is a string that stays null until
     * set.
     */
    public static class InquiryGoodBean implements Serializable {
        /**
         * Quantity kept as text beside its unit; parse it before arithmetic, since "20" must
         * become 20 before it can be summed.
         */
        private String number;
        private String unit;
        private String cat_name;
        private String goods_name;
        private String brand_name;
        private String goods_sn;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }
    }
}
