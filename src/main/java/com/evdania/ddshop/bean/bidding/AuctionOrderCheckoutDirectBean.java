/*
 * Describes one direct checkout for an auction item: the goods, an address, delivery method
 * options, delivery type options, payment methods, an agreement link and a block of buried_data
 * fields. The top-level fields have only getters, so setters appear only on the nested beans,
 * where a choice or an address can be changed in place. Three nested types are named
 * DefaultListBean, and they are distinct classes, so a list of one cannot be passed where another
 * is expected. Every nested type is Serializable because serializing the checkout walks every
 * field.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class AuctionOrderCheckoutDirectBean implements Serializable {
    private GoodsBean goods;
    private DeliveryDefaultMethodBean delivery_default_method;
    private DeliveryTypeOptionsBean delivery_type_options;
    private String agree_url;
    /**
     * Named in camel case while its siblings use underscores, so anything that matches fields by
     * name must use this exact spelling.
     */
    private List<PaymentMethodBean> paymentMethod;
    private BuriedDataBean buried_data;
    private AddressBean address;

    public GoodsBean getGoods() {
        return goods;
    }

    public DeliveryDefaultMethodBean getDelivery_default_method() {
        return delivery_default_method;
    }

    public DeliveryTypeOptionsBean getDelivery_type_options() {
        return delivery_type_options;
    }

    public String getAgree_url() {
        return agree_url;
    }

    public List<PaymentMethodBean> getPaymentMethod() {
        return paymentMethod;
    }

    public BuriedDataBean getBuried_data() {
        return buried_data;
    }

    public AddressBean getAddress() {
        return address;
    }

    /**
     * Every field has a setter, but the outer class has no setAddress, so changing the address
     * means mutating the instance that getAddress returns; if that is null, there is nothing to
     * change.
     */
    public static class AddressBean implements Serializable {
        private String address_id;
        /**
         * used is a string, not a boolean, so it is compared as text.
         */
        private String used;
        private String address_type;
        private String province;
        private String city;
        private String district;
        private String address;
        private String consignee;
        private String mobile;
        private String country;
        private String tel;

        public String getAddress_id() {
            return address_id;
        }

        public String getUsed() {
            return used;
        }

        public String getAddress_type() {
            return address_type;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddress() {
            return address;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCountry() {
            return country;
        }

        public String getTel() {
            return tel;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public void setUsed(String used) {
            this.used = used;
        }

        public void setAddress_type(String address_type) {
            this.address_type = address_type;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }

    /**
     * Goods for checkout, where nearly every field is a read-only string. use_plan is the only
     * field a caller can replace, and use_plan_type is reached through its getter and changed
     * through its own setChecked.
     */
    public static class GoodsBean implements Serializable {
        private String goods_thumb;
        private String goods_name;
        private String goods_attr;
        private String goods_id;
        private String number;
        private String shop_price;
        private String unit;
        private String region_limit;
        private String act_type;
        /**
         * The same UsePlan type as the goods checkout bean, so plan entries can move between the
         * two without conversion.
         */
        private List<com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> use_plan;
        private UsePlanTypeBean use_plan_type;
        /**
         * give_good_list is a single string rather than a list, and give_good_total_number is text
         * as well.
         */
        private String give_good_list;
        private String give_good_total_number;
        private String shop_name;
        private String deposit_format;

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getNumber() {
            return number;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getUnit() {
            return unit;
        }

        public String getRegion_limit() {
            return region_limit;
        }

        public String getAct_type() {
            return act_type;
        }

        public List<com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> getUse_plan() {
            return use_plan;
        }

        public UsePlanTypeBean getUse_plan_type() {
            return use_plan_type;
        }

        public String getGive_good_list() {
            return give_good_list;
        }

        public String getGive_good_total_number() {
            return give_good_total_number;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getDeposit_format() {
            return deposit_format;
        }

        public void setUse_plan(List<com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> use_plan) {
            this.use_plan = use_plan;
        }

        /**
         * A choice group with an int checked and a list of options whose value is also an int,
         * while the delivery groups below hold both as strings, so code shared between them must
         * convert. When checked is absent it reads as 0.
         */
        public static class UsePlanTypeBean implements Serializable {
            private int checked;
            private List<DefaultListBean> default_list;

            public int getChecked() {
                return checked;
            }

            public List<DefaultListBean> getDefault_list() {
                return default_list;
            }

            public void setChecked(int checked) {
                this.checked = checked;
            }

            /**
             * Unlike the two delivery DefaultListBean classes, this one has setters and an int
             * value, so its options can be built or edited in code.
             */
            public static class DefaultListBean implements Serializable {
                private String label;
                private int value;
                private String message;

                public String getLabel() {
                    return label;
                }

                public int getValue() {
                    return value;
                }

                public String getMessage() {
                    return message;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public void setValue(int value) {
                    this.value = value;
                }

                public void setMessage(String message) {
                    this.message = message;
                }
            }
        }
    }

    /**
     * Twelve read-only strings; total_amount and the activity times are text, so any sum or time
     * comparison needs parsing first.
     */
    public static class BuriedDataBean implements Serializable {
        private String shop_type;
        private String shop_id;
        private String shop_name;
        private String auction_good_id;
        private String auction_good_name;
        private String jp_activity_id;
        private String jp_activity_name;
        private String activity_start_time;
        private String activity_end_time;
        private String activity_state;
        private String auction_good_url;
        private String total_amount;

        public String getShop_type() {
            return shop_type;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getAuction_good_id() {
            return auction_good_id;
        }

        public String getAuction_good_name() {
            return auction_good_name;
        }

        public String getJp_activity_id() {
            return jp_activity_id;
        }

        public String getJp_activity_name() {
            return jp_activity_name;
        }

        public String getActivity_start_time() {
            return activity_start_time;
        }

        public String getActivity_end_time() {
            return activity_end_time;
        }

        public String getActivity_state() {
            return activity_state;
        }

        public String getAuction_good_url() {
            return auction_good_url;
        }

        public String getTotal_amount() {
            return total_amount;
        }
    }

    /**
     * An option group whose checked is a settable string while its option list has no setter, so
     * the choice changes through setChecked and the list itself cannot be swapped.
     */
    public static class DeliveryDefaultMethodBean implements Serializable {
        private List<DefaultListBean> default_list;
        /**
         * Both checked and each option's value are strings here, so equality between them is text
         * equality: "1" and " 1" differ.
         */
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

        /**
         * Its own nested option type with getters only, so default_list cannot hold
         * DeliveryTypeOptionsBean or UsePlanTypeBean options even though the fields look alike.
         */
        public static class DefaultListBean implements Serializable {
            private String value;
            private String label;
            private String message;

            public String getValue() {
                return value;
            }

            public String getLabel() {
                return label;
            }

            public String getMessage() {
                return message;
            }
        }
    }

    /**
     * The same shape as DeliveryDefaultMethodBean, a settable string checked over an option list,
     * but a separate class. No shared type declares getChecked, so code that handles both must be
     * written for each type.
     */
    public static class DeliveryTypeOptionsBean implements Serializable {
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

        /**
         * Separate from the other two option classes, with a string value and getters only.
         */
        public static class DefaultListBean implements Serializable {
            private String value;
            private String label;
            private String message;

            public String getValue() {
                return value;
            }

            public String getLabel() {
                return label;
            }

            public String getMessage() {
                return message;
            }
        }
    }

    /**
     * A payment choice with a setter for every field, so the list can be marked in code. Nothing
     * here keeps only one entry selected, so clearing the others when one is picked is left to
     * callers.
     */
    public static class PaymentMethodBean implements Serializable {
        private boolean selected;
        private String name;
        private String code;
        private String id;

        public boolean isSelected() {
            return selected;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getId() {
            return id;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
