/*
 * Gathers the pieces of a points-mall order: delivery choices with a checked value, one goods
 * entry with per-unit and total integral and money figures, a delivery address, and pay_phone,
 * national_code and phone_area strings. Every type only stores and returns values. No total is
 * computed from goods_number and the per-unit figures, so whoever fills the bean must set the
 * stored totals consistently. Fields not set stay null, or 0 for integral_num_total. No
 * serialVersionUID is declared, so structural edits change the computed serialization version.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;
import java.util.List;

public class IntegralSubmitOrderBean implements Serializable {
    /**
     * Null until set; the option list and its checked value both live in this one nested object.
     */
    private DeliveryDefaultMethodBean delivery_default_method;
    private GoodsBean goods;
    /**
     * pay_phone, national_code and phone_area are separate strings, and nothing here joins them
     * into one number or checks their format.
     */
    private String pay_phone;
    /**
     * Holds a single address rather than a list, and it is null when no address has been set.
     */
    private AddressBean address;
    private String national_code;
    private String phone_area;

    public DeliveryDefaultMethodBean getDelivery_default_method() {
        return delivery_default_method;
    }

    public void setDelivery_default_method(DeliveryDefaultMethodBean delivery_default_method) {
        this.delivery_default_method = delivery_default_method;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public String getPay_phone() {
        return pay_phone;
    }

    public void setPay_phone(String pay_phone) {
        this.pay_phone = pay_phone;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public String getNational_code() {
        return national_code;
    }

    public void setNational_code(String national_code) {
        this.national_code = national_code;
    }

    public String getPhone_area() {
        return phone_area;
    }

    public void setPhone_area(String phone_area) {
        this.phone_area = phone_area;
    }

    /**
     * Ten text fields with no validation. Province, city, district and address are kept apart, so
     * a full address line must be assembled by the caller.
     */
    public static class AddressBean implements Serializable {
        private String address_id;
        /**
         * used and address_type are text, not booleans or enums, so their meaning is whatever
         * value was stored, and comparisons must be by string.
         */
        private String used;
        private String address_type;
        private String province;
        private String city;
        private String district;
        private String address;
        private String consignee;
        /**
         * mobile and tel are both kept; this class requires neither, and each can be null on its
         * own.
         */
        private String mobile;
        private String tel;

        public String getAddress_id() {
            return address_id;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public String getUsed() {
            return used;
        }

        public void setUsed(String used) {
            this.used = used;
        }

        public String getAddress_type() {
            return address_type;
        }

        public void setAddress_type(String address_type) {
            this.address_type = address_type;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }

    public static class DeliveryDefaultMethodBean implements Serializable {
        /**
         * Each entry pairs a label with a value. checked is stored apart from the list, and
         * nothing here ties it to any entry, so it may match none: a list with values "1" and "2"
         * and a checked value of "3" is kept as is.
         */
        private List<DefaultListBean> default_list;
        private String checked;

        public List<DefaultListBean> getDefault_list() {
            return default_list;
        }

        public void setDefault_list(List<DefaultListBean> default_list) {
            this.default_list = default_list;
        }

        public String getChecked() {
            return checked;
        }

        public void setChecked(String checked) {
            this.checked = checked;
        }

        public static class DefaultListBean implements Serializable {
            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    public static class GoodsBean implements Serializable {
        private String image;
        private String goods_name;
        /**
         * The quantity is held as text, with no check here that it is a positive whole number.
         */
        private String goods_number;
        private String goods_attr;
        private String integral_num;
        private String integral_money;
        private String unit;
        /**
         * The only numeric total here is an int, so an unset value reads as 0, while the per-unit
         * integral_num is text. With integral_num "50" and goods_number "3", this class does not
         * produce 150; the value is exactly what setIntegral_num_total received.
         */
        private int integral_num_total;
        /**
         * Text, unlike integral_num_total, so the two totals need different handling; a money
         * total such as "12.50" keeps the decimal form it was stored with.
         */
        private String integral_money_total;
        private String goods_id;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public void setGoods_attr(String goods_attr) {
            this.goods_attr = goods_attr;
        }

        public String getIntegral_num() {
            return integral_num;
        }

        public void setIntegral_num(String integral_num) {
            this.integral_num = integral_num;
        }

        public String getIntegral_money() {
            return integral_money;
        }

        public void setIntegral_money(String integral_money) {
            this.integral_money = integral_money;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getIntegral_num_total() {
            return integral_num_total;
        }

        public void setIntegral_num_total(int integral_num_total) {
            this.integral_num_total = integral_num_total;
        }

        public String getIntegral_money_total() {
            return integral_money_total;
        }

        public void setIntegral_money_total(String integral_money_total) {
            this.integral_money_total = integral_money_total;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }
    }
}
