/*
 * Holds the data for one checkout: goods grouped by shop, delivery and payment choices, address,
 * totals, usable and unusable coupons and bonuses, and group-buying, region-limit, invalid-goods,
 * pre-sale and store details. Every nested class is static and implements Serializable, because
 * Java serialization needs each object it reaches from the top bean to be serializable. Most
 * fields are private and have getters only, so they are filled by deserialization or reflection.
 * The few setters change selection flags, checked values, payment fields, use plans and price
 * totals in place. Amounts, ids, times and many flags are Strings, and no code here parses them.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsOrderCheckoutDirectBean implements Serializable {
    /**
     * Each GoodsBeanX is one shop's group: shop_name, seller_id and that shop's goods list.
     * Reaching a single item takes two list levels.
     */
    private List<GoodsBeanX> goods;
    /**
     * Holds the same shape as delivery_type_options below, but each uses its own DefaultListBean
     * class, so an option from one list cannot be stored in the other.
     */
    private DeliveryDefaultMethodBean delivery_default_method;
    private DeliveryTypeOptionsBean delivery_type_options;
    private TotalBean total;
    /**
     * Zero or more payment choices. Each PaymentMethodBean keeps its own selected flag, and
     * nothing here stops two of them being marked selected at once.
     */
    private List<PaymentMethodBean> paymentMethod;
    private AddressBean address;
    /**
     * The qualified name refers to the same nested GroupBuyingBean as an unqualified one would;
     * the prefix changes nothing.
     */
    private GoodsOrderCheckoutDirectBean.GroupBuyingBean groupBuying;
    /**
     * The id lists are plain Strings, separate from the couponsList objects, each of which also
     * carries its own couponId. Nothing here keeps the two in step.
     */
    private List<String> couponId;
    private List<CouponListBean> couponsList;
    /**
     * Unusable coupons have their own element type with limit text and goods. It has no selected
     * flag, only canClick.
     */
    private List<CannotUseCouponListBean> cannotUseCouponList;
    private List<String> bonusId;
    private List<BonusListBean> bonusList;
    private List<CannotUseBonusListBean> cannotUseBonusList;
    private GoodsOrderCheckoutDirectBean.RegionLimitInfo regionLimitInfo;
    private GoodsOrderCheckoutDirectBean.InvalidationGoodsBean invalidationGoods;
    /**
     * A primitive, so it reads false if the value is never set.
     */
    private boolean showPlan;
    private PreSaleBean pre_sale;
    /**
     * Written with fully qualified names, but it is the same SellerStoreBean nested below.
     */
    private java.util.List<com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean.SellerStoreBean> seller_store;

    public List<GoodsBeanX> getGoods() {
        return goods;
    }

    public DeliveryDefaultMethodBean getDelivery_default_method() {
        return delivery_default_method;
    }

    public DeliveryTypeOptionsBean getDelivery_type_options() {
        return delivery_type_options;
    }

    public TotalBean getTotal() {
        return total;
    }

    public List<PaymentMethodBean> getPaymentMethod() {
        return paymentMethod;
    }

    public AddressBean getAddress() {
        return address;
    }

    public GoodsOrderCheckoutDirectBean.GroupBuyingBean getGroupBuying() {
        return groupBuying;
    }

    public List<String> getCouponId() {
        return couponId;
    }

    public List<CouponListBean> getCouponsList() {
        return couponsList;
    }

    public List<CannotUseCouponListBean> getCannotUseCouponList() {
        return cannotUseCouponList;
    }

    public List<String> getBonusId() {
        return bonusId;
    }

    public List<BonusListBean> getBonusList() {
        return bonusList;
    }

    public List<CannotUseBonusListBean> getCannotUseBonusList() {
        return cannotUseBonusList;
    }

    public GoodsOrderCheckoutDirectBean.RegionLimitInfo getRegionLimitInfo() {
        return regionLimitInfo;
    }

    public GoodsOrderCheckoutDirectBean.InvalidationGoodsBean getInvalidationGoods() {
        return invalidationGoods;
    }

    public boolean isShowPlan() {
        return showPlan;
    }

    public PreSaleBean getPre_sale() {
        return pre_sale;
    }

    public java.util.List<com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean.SellerStoreBean> getSeller_store() {
        return seller_store;
    }

    /**
     * Every address part, including used and address_type, is a String with only a getter, so it
     * stays as delivered.
     */
    public static class AddressBean implements Serializable {
        private String address_id;
        private String used;
        private String address_type;
        private String province;
        private String city;
        private String district;
        private String address;
        private String consignee;
        private String mobile;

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
    }

    /**
     * canUse is an int, not a boolean, and the start field is spelled starTime here while the
     * coupon classes use startTime. Code that maps this class by field name must keep both
     * spellings.
     */
    public static class BonusListBean implements Serializable {
        private String bonusId;
        private int canUse;
        private String money;
        private String starTime;
        private String endTime;
        private String minAmount;
        private String name;
        private String limitInfo;
        private boolean selected;
        private String isAdditivity;
        private String is_new_guest;

        public String getBonusId() {
            return bonusId;
        }

        public int getCanUse() {
            return canUse;
        }

        public String getMoney() {
            return money;
        }

        public String getStarTime() {
            return starTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public String getName() {
            return name;
        }

        public String getLimitInfo() {
            return limitInfo;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * The only setter in this class. It flips the flag on the shared object, so any list
         * holding the same instance, including one in GoodsOrderCalculatePriceBean, sees the
         * change.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getIsAdditivity() {
            return isAdditivity;
        }

        public String getIs_new_guest() {
            return is_new_guest;
        }
    }

    /**
     * Its goods list borrows CannotUseCouponListBean.GoodsBean, so unusable bonuses and unusable
     * coupons share one goods element type, and a change to that class affects both.
     */
    public static class CannotUseBonusListBean implements Serializable {
        private String starTime;
        private String endTime;
        private String minAmount;
        private String name;
        private String limitInfo;
        private String limitDesc;
        private List<CannotUseCouponListBean.GoodsBean> goods;
        private String limitTitle;
        private boolean canClick;
        private String money;
        private String is_new_guest;

        public String getStarTime() {
            return starTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public String getName() {
            return name;
        }

        public String getLimitInfo() {
            return limitInfo;
        }

        public String getLimitDesc() {
            return limitDesc;
        }

        public List<CannotUseCouponListBean.GoodsBean> getGoods() {
            return goods;
        }

        public String getLimitTitle() {
            return limitTitle;
        }

        public boolean isCanClick() {
            return canClick;
        }

        /**
         * The only mutable field here. It changes the object in place and leaves the limit texts
         * untouched.
         */
        public void setCanClick(boolean canClick) {
            this.canClick = canClick;
        }

        public String getMoney() {
            return money;
        }

        public String getIs_new_guest() {
            return is_new_guest;
        }
    }

    /**
     * Carries the limit title, description and info strings plus the goods tied to the coupon.
     * canClick is the only field a caller can change.
     */
    public static class CannotUseCouponListBean implements Serializable {
        private String startTime;
        private String endTime;
        private String minAmount;
        private String unit;
        private String name;
        private String shopName;
        private String limitInfo;
        private String limitTitle;
        private boolean canClick;
        private String limitDesc;
        private List<GoodsBean> goods;
        private String desc;
        private String money;
        private String is_new_guest;

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public String getUnit() {
            return unit;
        }

        public String getName() {
            return name;
        }

        public String getShopName() {
            return shopName;
        }

        public String getLimitInfo() {
            return limitInfo;
        }

        public String getLimitTitle() {
            return limitTitle;
        }

        public boolean isCanClick() {
            return canClick;
        }

        public void setCanClick(boolean canClick) {
            this.canClick = canClick;
        }

        public String getLimitDesc() {
            return limitDesc;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getDesc() {
            return desc;
        }

        public String getMoney() {
            return money;
        }

        public String getIs_new_guest() {
            return is_new_guest;
        }

        /**
         * Five read-only Strings per item. number and shop_price stay text, so any sum over a
         * goods list needs parsing elsewhere.
         */
        public static class GoodsBean implements Serializable {
            private String goods_thumb;
            private String number;
            private String goods_name;
            private String shop_price;
            private String unit;

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getNumber() {
                return number;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getUnit() {
                return unit;
            }
        }
    }

    /**
     * Each usable coupon carries its own couponId and a totalDiscountAmount String. selected is
     * the only field with a setter.
     */
    public static class CouponListBean implements Serializable {
        private String money;
        private String startTime;
        private String endTime;
        private String minAmount;
        private String unit;
        private String name;
        private String shopName;
        private String limitInfo;
        private boolean selected;
        private String isAdditivity;
        private String is_new_guest;
        private String desc;
        private String couponId;
        private String totalDiscountAmount;

        public String getMoney() {
            return money;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public String getUnit() {
            return unit;
        }

        public String getName() {
            return name;
        }

        public String getShopName() {
            return shopName;
        }

        public String getLimitInfo() {
            return limitInfo;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getIsAdditivity() {
            return isAdditivity;
        }

        public String getIs_new_guest() {
            return is_new_guest;
        }

        public String getDesc() {
            return desc;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getTotalDiscountAmount() {
            return totalDiscountAmount;
        }
    }

    /**
     * checked is a String with a setter, while the options list is read-only. Replacing checked
     * does not check it against any value in default_list.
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

        /**
         * label, value and message are read-only Strings; value is a String here but an int in the
         * use-plan options.
         */
        public static class DefaultListBean implements Serializable {
            private String label;
            private String value;
            private String message;

            public String getLabel() {
                return label;
            }

            public String getValue() {
                return value;
            }

            public String getMessage() {
                return message;
            }
        }
    }

    /**
     * A copy of DeliveryDefaultMethodBean's structure as a separate class. Changes made to one
     * must be repeated in the other to keep them alike.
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

        public static class DefaultListBean implements Serializable {
            private String label;
            private String value;
            private String message;

            public String getLabel() {
                return label;
            }

            public String getValue() {
                return value;
            }

            public String getMessage() {
                return message;
            }
        }
    }

    /**
     * Has no fields. Inside GoodsBeanX, the simple name GoodsBean means GoodsBeanX's own nested
     * class, which shadows this one.
     */
    public static class GoodsBean implements Serializable {
    }

    public static class GoodsBeanX implements Serializable {
        private String shop_name;
        /**
         * Because of that shadowing, this list holds GoodsBeanX.GoodsBean items with full goods
         * data, not the empty GoodsBean declared above.
         */
        private List<GoodsBean> goods;
        private String seller_id;

        public String getShop_name() {
            return shop_name;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getSeller_id() {
            return seller_id;
        }

        /**
         * One line item. Price, count and ids are Strings, and region_limit, use_plan and
         * use_plan_type are nested objects that may be null if they are never set.
         */
        public static class GoodsBean implements Serializable {
            private String goods_thumb;
            private String goods_name;
            private String goods_attr;
            private String basis_contact;
            private String basis_cost_price;
            private RegionLimitBean region_limit;
            private String number;
            private String shop_price;
            private String unit;
            private String act_type;
            private List<UsePlan> use_plan;
            private String goods_id;
            private UsePlanTypeBean use_plan_type;
            /**
             * Reuses GoodsDetailV4Bean.GiveGoods. give_good_total_number is a separate String, so
             * nothing here keeps it equal to this list's size.
             */
            private List<GoodsDetailV4Bean.GiveGoods> give_good_list;
            private String give_good_total_number;

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_attr() {
                return goods_attr;
            }

            public String getBasis_contact() {
                return basis_contact;
            }

            public String getBasis_cost_price() {
                return basis_cost_price;
            }

            public RegionLimitBean getRegion_limit() {
                return region_limit;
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

            public String getAct_type() {
                return act_type;
            }

            public List<UsePlan> getUse_plan() {
                return use_plan;
            }

            /**
             * Stores the given list reference as is, so later changes to the caller's list show up
             * here, and passing null clears it.
             */
            public void setUse_plan(List<UsePlan> use_plan) {
                this.use_plan = use_plan;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public UsePlanTypeBean getUse_plan_type() {
                return use_plan_type;
            }

            public List<GoodsDetailV4Bean.GiveGoods> getGive_good_list() {
                return give_good_list;
            }

            public String getGive_good_total_number() {
                return give_good_total_number;
            }

            /**
             * Holds only is_limit, as a String flag; the checkout-wide RegionLimitInfo below is a
             * separate object.
             */
            public static class RegionLimitBean implements Serializable {
                private String is_limit;

                public String getIs_limit() {
                    return is_limit;
                }
            }

            /**
             * Both number and time are mutable Strings with setters, so an entry can be edited in
             * place inside the use_plan list.
             */
            public static class UsePlan implements Serializable {
                private String number;
                private String time;

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }

            /**
             * Unlike the delivery option beans, both checked and each option value are ints here
             * and every field has a setter.
             */
            public static class UsePlanTypeBean implements Serializable {
                private int checked;
                /**
                 * Within UsePlanTypeBean, DefaultListBean resolves to its own nested class, not
                 * the delivery ones, so these items carry int values.
                 */
                private List<DefaultListBean> default_list;

                public int getChecked() {
                    return checked;
                }

                public void setChecked(int checked) {
                    this.checked = checked;
                }

                public List<DefaultListBean> getDefault_list() {
                    return default_list;
                }

                public void setDefault_list(List<DefaultListBean> default_list) {
                    this.default_list = default_list;
                }

                public static class DefaultListBean implements Serializable {
                    private String label;
                    private int value;
                    private String message;

                    public String getLabel() {
                        return label;
                    }

                    public void setLabel(String label) {
                        this.label = label;
                    }

                    public int getValue() {
                        return value;
                    }

                    public void setValue(int value) {
                        this.value = value;
                    }

                    public String getMessage() {
                        return message;
                    }

                    public void setMessage(String message) {
                        this.message = message;
                    }

                    /**
                     * Has no fields, and the message field next to it is a plain String rather
                     * than this type.
                     */
                    public static class MessageBean implements Serializable {
                    }
                }
            }
        }
    }

    public static class GroupBuyingBean implements Serializable {
        private List<String> portrait;
        /**
         * An int, so it reads 0 when not set; that cannot be told apart from an actual count of
         * zero.
         */
        private int surplus_number;

        public List<String> getPortrait() {
            return portrait;
        }

        public int getSurplus_number() {
            return surplus_number;
        }
    }

    /**
     * deleteGoods and soldOut have identical fields but separate classes, so code handling both
     * must treat each type on its own. canDone is a primitive that defaults to false.
     */
    public static class InvalidationGoodsBean implements Serializable {
        private List<DeleteGoodsBean> deleteGoods;
        private List<SoldOutBean> soldOut;
        private boolean canDone;

        public List<DeleteGoodsBean> getDeleteGoods() {
            return deleteGoods;
        }

        public List<SoldOutBean> getSoldOut() {
            return soldOut;
        }

        public boolean isCanDone() {
            return canDone;
        }

        public static class DeleteGoodsBean implements Serializable {
            private String goods_id;
            private String goods_name;
            private String goods_thumb;
            private String number;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getNumber() {
                return number;
            }
        }

        public static class SoldOutBean implements Serializable {
            private String goods_id;
            private String goods_name;
            private String goods_thumb;
            private String number;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getNumber() {
                return number;
            }
        }
    }

    /**
     * code, id, selected and name all have setters, but desc does not, so desc stays as delivered.
     */
    public static class PaymentMethodBean implements Serializable {
        private String code;
        private String id;
        private boolean selected;
        private String name;
        private String desc;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Prices arrive already formatted as text, and the pay window bounds are Strings, so comparing
     * times needs parsing elsewhere.
     */
    public static class PreSaleBean implements Serializable {
        private String deposit_price_format;
        private String balance_price_format;
        private String pay_start_time;
        private String pay_end_time;

        public String getDeposit_price_format() {
            return deposit_price_format;
        }

        public String getBalance_price_format() {
            return balance_price_format;
        }

        public String getPay_start_time() {
            return pay_start_time;
        }

        public String getPay_end_time() {
            return pay_end_time;
        }
    }

    /**
     * isLimit and allTheFailure are Strings, not booleans, and message is a String even though
     * MessageBean is declared inside this class.
     */
    public static class RegionLimitInfo implements Serializable {
        private String isLimit;
        private String allTheFailure;
        private String message;

        public String getIsLimit() {
            return isLimit;
        }

        public String getAllTheFailure() {
            return allTheFailure;
        }

        public String getMessage() {
            return message;
        }

        public static class MessageBean implements Serializable {
        }
    }

    /**
     * Five read-only Strings per store, with id as text.
     */
    public static class SellerStoreBean implements Serializable {
        private String name;
        private String address;
        private String id;
        private String contact;
        private String phone;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getId() {
            return id;
        }

        public String getContact() {
            return contact;
        }

        public String getPhone() {
            return phone;
        }
    }

    /**
     * A wider totals type than GoodsOrderCalculatePriceBean's, adding integral, integral_money and
     * gb_coupon. Setters only assign their own field, so calling setCoupon does not change total;
     * the caller must set total too.
     */
    public static class TotalBean implements Serializable {
        private String coupon;
        private String goodsPrice;
        private String bonus;
        private String ship_price;
        private String groupPrice;
        private String integral;
        private String integral_money;
        private String fullReduction;
        private String total;
        private String deposit;
        private String gb_coupon;

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getBonus() {
            return bonus;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public String getShip_price() {
            return ship_price;
        }

        public void setShip_price(String ship_price) {
            this.ship_price = ship_price;
        }

        public String getGroupPrice() {
            return groupPrice;
        }

        public void setGroupPrice(String groupPrice) {
            this.groupPrice = groupPrice;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getIntegral_money() {
            return integral_money;
        }

        public void setIntegral_money(String integral_money) {
            this.integral_money = integral_money;
        }

        public String getFullReduction() {
            return fullReduction;
        }

        public void setFullReduction(String fullReduction) {
            this.fullReduction = fullReduction;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        /**
         * gb_coupon is the only field in this class without a setter, so it cannot be changed
         * after delivery except by reflection.
         */
        public String getGb_coupon() {
            return gb_coupon;
        }
    }
}
