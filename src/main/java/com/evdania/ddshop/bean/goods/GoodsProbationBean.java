/*
 * Carries the settlement data for a single goods entry: a delivery-method choice, a shipping
 * address, the goods line, totals and a settlement note. Top-level fields have getters only and
 * are filled by reflection or deserialization. The address bean and the delivery bean also have
 * setters, so a caller can change the chosen address or delivery option in place on the same
 * objects. Every nested type implements Serializable so the whole graph can be written out
 * together.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsProbationBean implements Serializable {
    /**
     * The getter returns this object by reference, so a setChecked call on the result changes what
     * later callers of getDelivery_default_method see on this same instance.
     */
    private DeliveryDefaultMethodBean delivery_default_method;
    private AddressBean address;
    private GoodsBean goods;
    private TotalBean total;
    private String free_sample_settle_desc;

    public DeliveryDefaultMethodBean getDelivery_default_method() {
        return delivery_default_method;
    }

    public AddressBean getAddress() {
        return address;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public TotalBean getTotal() {
        return total;
    }

    public String getFree_sample_settle_desc() {
        return free_sample_settle_desc;
    }

    /**
     * Each address part is kept as its own String; a caller joining them into one line (province,
     * city, district, address) must handle any part being null, since nothing here supplies
     * defaults.
     */
    public static class AddressBean implements Serializable {
        private String address_id;
        /**
         * used is a String, not a boolean, so callers compare its text rather than testing it as a
         * flag.
         */
        private String used;
        private String address_type;
        private String province;
        private String city;
        private String district;
        private String address;
        private String consignee;
        private String mobile;
        private String tel;
        private String country;

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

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

        public void setTel(String tel) {
            this.tel = tel;
        }
    }

    /**
     * Holds a list of label/value options plus a separate checked String; nothing here links the
     * two, so any lookup of checked among the values is done by callers.
     */
    public static class DeliveryDefaultMethodBean implements Serializable {
        private List<DefaultListBean> default_list;
        private String checked;

        public List<DefaultListBean> getDefault_list() {
            return default_list;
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

            public String getValue() {
                return value;
            }
        }
    }

    public static class GoodsBean implements Serializable {
        private String shop_name;
        private String image;
        private String goods_name;
        /**
         * The field is spelled acticity_price and its getter matches; a name-matching mapper fills
         * it only under that exact key.
         */
        private String acticity_price;
        private String unit;
        private String number;

        public String getShop_name() {
            return shop_name;
        }

        public String getImage() {
            return image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getActicity_price() {
            return acticity_price;
        }

        public String getUnit() {
            return unit;
        }

        public String getNumber() {
            return number;
        }
    }

    /**
     * Both amounts are Strings, so arithmetic needs parsing first: new BigDecimal("12.50") keeps
     * the cents exactly, while a null value throws NullPointerException and a blank one throws
     * NumberFormatException.
     */
    public static class TotalBean implements Serializable {
        private String total;
        private String pay_total;

        public String getTotal() {
            return total;
        }

        public String getPay_total() {
            return pay_total;
        }
    }
}
