/*
 * Holds a shop search result: a list of ListBeanX shops, each with its own coupons, a VR factory
 * badge, rank data and a nested list of StoreStreetGoodsBean goods. For shop_rank it borrows
 * SearchResultEntity.ListBean.HeatInfoBean instead of defining its own type. Fields carry no
 * defaults, so object and list getters return null and int getters return 0 until the setters run.
 */
package com.evdania.ddshop.bean;

import com.evdania.ddshop.bean.store.StoreStreetGoodsBean;

import java.io.Serializable;
import java.util.List;

public class SearchShopBean implements Serializable {
    /**
     * No initializer, so getList returns null until setList is called.
     */
    private List<ListBeanX> list;
    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    /**
     * One shop. focus_counts is kept as a String, while is_ziying and rank are ints that default
     * to 0.
     */
    public static class ListBeanX implements Serializable{
        /**
         * coupons : [{"coupon_id":"128","desc":"每满5-20减"}]
         * focus_counts : 0
         * is_ziying : 0
         * main_cate :
         * rank : 0
         * seller_id : 64286
         * shop_logo : 2018/02/07/6833620bd78192d90460134de0e6c678_4318.jpg
         * shop_rank : {"heat_name":"","hot_rank":"","label":"","target_url":""}
         * shop_sign : 呱呱派
         * vr_factory : {"is_show":true,"label":"VR实拍工厂"}
         */

        private String focus_counts;
        private int is_ziying;
        private String main_cate;
        private int rank;
        private String seller_id;
        private String shop_logo;
        private String shop_name;
        /**
         * Uses the same type as a product's heat_info in SearchResultEntity, so the shop rank has
         * the same four text fields.
         */
        private SearchResultEntity.ListBean.HeatInfoBean shop_rank;
        private String shop_sign;
        private VrFactoryBean vr_factory;
        private List<SearchStoreCouponBean> coupons;
        /**
         * This inner list holds goods, while the outer SearchShopBean.list holds shops. Both
         * getters are named getList but return different element types.
         */
        private List<StoreStreetGoodsBean> list;

        public List<SearchStoreCouponBean> getCoupons() {
            return coupons;
        }

        public String getFocus_counts() {
            return focus_counts;
        }

        public int getIs_ziying() {
            return is_ziying;
        }

        public List<StoreStreetGoodsBean> getList() {
            return list;
        }

        public String getMain_cate() {
            return main_cate;
        }

        public int getRank() {
            return rank;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_name() {
            return shop_name;
        }

        public SearchResultEntity.ListBean.HeatInfoBean getShop_rank() {
            return shop_rank;
        }

        public String getShop_sign() {
            return shop_sign;
        }

        public VrFactoryBean getVr_factory() {
            return vr_factory;
        }

        public void setCoupons(List<SearchStoreCouponBean> coupons) {
            this.coupons = coupons;
        }

        public void setFocus_counts(String focus_counts) {
            this.focus_counts = focus_counts;
        }

        public void setIs_ziying(int is_ziying) {
            this.is_ziying = is_ziying;
        }

        public void setList(List<StoreStreetGoodsBean> list) {
            this.list = list;
        }

        public void setMain_cate(String main_cate) {
            this.main_cate = main_cate;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setShop_rank(SearchResultEntity.ListBean.HeatInfoBean shop_rank) {
            this.shop_rank = shop_rank;
        }

        public void setShop_sign(String shop_sign) {
            this.shop_sign = shop_sign;
        }

        public void setVr_factory(VrFactoryBean vr_factory) {
            this.vr_factory = vr_factory;
        }

    }

    /**
     * Badge data for a shop. The primitive is_show reads false until setIs_show runs, and label is
     * null until set.
     */
    public static class VrFactoryBean implements Serializable{
        /**
         * is_show : true
         * label : VR实拍工厂
         */

        private boolean is_show;
        private String label;

        public String getLabel() {
            return label;
        }

        public boolean isIs_show() {
            return is_show;
        }

        public void setIs_show(boolean is_show) {
            this.is_show = is_show;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    /**
     * Holds only a coupon id and a description, which is fewer fields than SearchResultEntity's
     * CouponInfoBean with its type field. The two are not interchangeable.
     */
    public static class SearchStoreCouponBean implements Serializable{
        /**
         * coupon_id : 128
         * desc : 每满5-20减
         */

        private String coupon_id;
        private String desc;

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getDesc() {
            return desc;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
