/*
 * Models one page of supply listings: data holds the SupplyInquiryData entries and per_page holds
 * the page size as an int. Each entry carries its listing fields as Strings, a CategoryBean, and a
 * nested UserBean that holds only a portrait value. The class just stores these values and has no
 * paging logic of its own.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

public class SupplyInquiryBean implements Serializable {
    /**
     * The qualified name SupplyInquiryBean.SupplyInquiryData refers to the same nested class as
     * the simple name would. The list reads as null until setData is called.
     */
    private List<SupplyInquiryBean.SupplyInquiryData> data;
    /**
     * A primitive int, so an instance on which setPer_page was never called reports 0 rather than
     * null, and a caller that divides by it must handle that zero.
     */
    private int per_page;

    public List<SupplyInquiryBean.SupplyInquiryData> getData() {
        return data;
    }

    public void setData(List<SupplyInquiryBean.SupplyInquiryData> data) {
        this.data = data;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public static class SupplyInquiryData implements Serializable {
        private String phone;
        private String id;
        /**
         * Null unless set, so calling getUser().getPortrait() on an entry that has no user throws
         * NullPointerException.
         */
        private UserBean user;
        /**
         * A String, not a boolean; its text is not interpreted here, so callers decide which
         * values count as shown.
         */
        private String is_show;
        private String goods_number;
        private String unit;
        private String created_at;
        private CategoryBean category;
        private String company_name;
        private String goods_name;
        private String brand;
        private String goods_sn;
        private String shop_price;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public CategoryBean getCategory() {
            return category;
        }

        public void setCategory(CategoryBean category) {
            this.category = category;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        /**
         * Wraps only portrait, a String, and adds one more level of nesting that callers must
         * null-check.
         */
        public static class UserBean implements Serializable {
            private String portrait;

            public String getPortrait() {
                return portrait;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }
        }
    }
}
