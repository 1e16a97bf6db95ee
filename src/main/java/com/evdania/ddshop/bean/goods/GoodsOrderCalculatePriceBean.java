/*
 * Holds order price data: a breakdown of totals, an integral amount pair, and the chosen and
 * offered bonus and coupon lists. No constructor, setter or other method assigns any field, so
 * values arrive only through Java deserialization or reflection and are then read through plain
 * getters. The bonus and coupon list elements reuse the nested types of
 * GoodsOrderCheckoutDirectBean, so changing those classes changes the shape of this one as well.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsOrderCalculatePriceBean implements Serializable {
    /**
     * Uses this class's own TotalBean, which has no setters and lacks the integral, integral_money
     * and gb_coupon fields that GoodsOrderCheckoutDirectBean.TotalBean carries.
     */
    private TotalBean total;
    private IntegralBean integral;
    /**
     * Named bonus_id with an underscore, while the checkout bean spells its matching list bonusId;
     * coupon_id below differs in the same way.
     */
    private List<String> bonus_id;
    /**
     * A selected flag set on one of these shared elements stays on that object, because
     * BonusListBean.setSelected changes it in place.
     */
    private List<GoodsOrderCheckoutDirectBean.BonusListBean> bonusList;
    private List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean> cannotUseBonusList;
    private List<String> coupon_id;
    private List<GoodsOrderCheckoutDirectBean.CouponListBean> couponsList;
    private List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean> cannotUseCouponList;

    public TotalBean getTotal() {
        return total;
    }

    public IntegralBean getIntegral() {
        return integral;
    }

    public List<String> getBonus_id() {
        return bonus_id;
    }

    public List<GoodsOrderCheckoutDirectBean.BonusListBean> getBonusList() {
        return bonusList;
    }

    public List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean> getCannotUseBonusList() {
        return cannotUseBonusList;
    }

    public List<String> getCoupon_id() {
        return coupon_id;
    }

    public List<GoodsOrderCheckoutDirectBean.CouponListBean> getCouponsList() {
        return couponsList;
    }

    public List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean> getCannotUseCouponList() {
        return cannotUseCouponList;
    }

    /**
     * Both values are Strings and stay unparsed here; nothing ties integral_money to integral.
     */
    public static class IntegralBean implements Serializable {
        private String integral;
        private String integral_money;

        public String getIntegral() {
            return integral;
        }

        public String getIntegral_money() {
            return integral_money;
        }
    }

    /**
     * Eight money figures held as Strings. Nothing here parses or sums them, so total is not
     * derived from goodsPrice, bonus, coupon or the other fields.
     */
    public static class TotalBean implements Serializable {
        private String total;
        private String goodsPrice;
        private String bonus;
        private String coupon;
        private String deposit;
        private String groupPrice;
        private String fullReduction;
        private String ship_price;

        public String getTotal() {
            return total;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getBonus() {
            return bonus;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getGroupPrice() {
            return groupPrice;
        }

        public String getFullReduction() {
            return fullReduction;
        }

        public String getShip_price() {
            return ship_price;
        }
    }
}
