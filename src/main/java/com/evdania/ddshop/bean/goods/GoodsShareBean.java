/*
 * Describes one goods item for sharing by combining product data (name, serial, prices, unit,
 * thumbnail), shop data, category and brand ids, activity ids, share texts and a nested
 * mini-program block. Nearly every field has a getter and a setter, so callers can build an
 * instance field by field, or receive one filled by reflection or deserialization and then edit
 * it. The last four fields, name, portrait, time and qrCode, have setters and no getters, so their
 * values leave the object only through serialization or reflection. The nested types are
 * Serializable so the share_wechat_mini member travels with the outer object.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the computed one changes with any field change, and copies
 * serialized earlier stop reading back.
 */
public class GoodsShareBean implements Serializable {
    /**
     * isIs_promote_good is the accessor for this primitive flag; under JavaBeans naming the
     * property comes out as is_promote_good, and it reads false when never set.
     */
    private boolean is_promote_good;
    /**
     * shop_price and price are separate Strings with no rule tying them together. Any comparison
     * needs both parsed first: "100.00" against "99.00" compares correctly only as numbers,
     * because as text "100.00" sorts first.
     */
    private String shop_price;
    private String price;
    private String unit;
    private String goods_thumb;
    private String goods_name;
    private String goods_sn;
    private String shop_name;
    private String url;
    private String app_logo;
    private ShareWechatMiniDTO share_wechat_mini;
    private String title;
    private String desc;
    private String shop_type;
    private String shop_id;
    /**
     * rank is the only int among mostly String fields; it defaults to 0 when unset and holds at
     * most 2147483647.
     */
    private int rank;
    /**
     * goodsId and brandName use camelCase while the category and brand id fields use snake_case,
     * so a name-matching mapper needs each spelling exactly as written.
     */
    private String goodsId;
    private String brandName;
    /**
     * Category ids and names come in first/second pairs; nothing here checks that an id matches
     * its name, so when changing one, callers set both together.
     */
    private String goods_first_cate_id;
    private String goods_first_cate;
    private String goods_second_cate_id;
    private String goods_second_cate;
    private String brand_id;
    /**
     * Activity ids and the activity type are plain Strings that stay null when absent, and an
     * empty String is a different value from null, so a presence check must handle both.
     */
    private String gift_activity_id;
    private String favourable_activity_id;
    private String favourable_activity_type;
    /**
     * goods_url is a separate field from url; each has its own getter and setter, and neither is
     * derived from the other.
     */
    private String goods_url;
    private String activity_name;
    private String name;
    private String portrait;
    private String time;
    private String qrCode;

    public boolean isIs_promote_good() {
        return is_promote_good;
    }

    public void setIs_promote_good(boolean is_promote_good) {
        this.is_promote_good = is_promote_good;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getApp_logo() {
        return app_logo;
    }

    public void setApp_logo(String app_logo) {
        this.app_logo = app_logo;
    }

    public ShareWechatMiniDTO getShare_wechat_mini() {
        return share_wechat_mini;
    }

    public void setShare_wechat_mini(ShareWechatMiniDTO share_wechat_mini) {
        this.share_wechat_mini = share_wechat_mini;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getShop_type() {
        return shop_type;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getGoods_first_cate_id() {
        return goods_first_cate_id;
    }

    public void setGoods_first_cate_id(String goods_first_cate_id) {
        this.goods_first_cate_id = goods_first_cate_id;
    }

    public String getGoods_first_cate() {
        return goods_first_cate;
    }

    public void setGoods_first_cate(String goods_first_cate) {
        this.goods_first_cate = goods_first_cate;
    }

    public String getGoods_second_cate_id() {
        return goods_second_cate_id;
    }

    public void setGoods_second_cate_id(String goods_second_cate_id) {
        this.goods_second_cate_id = goods_second_cate_id;
    }

    public String getGoods_second_cate() {
        return goods_second_cate;
    }

    public void setGoods_second_cate(String goods_second_cate) {
        this.goods_second_cate = goods_second_cate;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getGift_activity_id() {
        return gift_activity_id;
    }

    public void setGift_activity_id(String gift_activity_id) {
        this.gift_activity_id = gift_activity_id;
    }

    public String getFavourable_activity_id() {
        return favourable_activity_id;
    }

    public void setFavourable_activity_id(String favourable_activity_id) {
        this.favourable_activity_id = favourable_activity_id;
    }

    public String getFavourable_activity_type() {
        return favourable_activity_type;
    }

    public void setFavourable_activity_type(String favourable_activity_type) {
        this.favourable_activity_type = favourable_activity_type;
    }

    public String getGoods_url() {
        return goods_url;
    }

    public void setGoods_url(String goods_url) {
        this.goods_url = goods_url;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * A read-only variant holding five of the DTO's six fields, without with_share_ticket.
     */
    public static class ShareWechatMiniBean implements Serializable {
        private String web_path_url;
        private int mini_program_type;
        private String user_name;
        private String path;
        private String hd_image_data;

        public String getWeb_path_url() {
            return web_path_url;
        }

        public int getMini_program_type() {
            return mini_program_type;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getPath() {
            return path;
        }

        public String getHd_image_data() {
            return hd_image_data;
        }
    }

    /**
     * The type stored in share_wechat_mini; every field has a setter, so a caller can assemble the
     * block before calling setShare_wechat_mini.
     */
    public static class ShareWechatMiniDTO implements Serializable {
        private int mini_program_type;
        private String hd_image_data;
        private String path;
        /**
         * with_share_ticket has a setter but no getter in this type, so it is written here and
         * read only through serialization or reflection.
         */
        private boolean with_share_ticket;
        private String user_name;
        private String web_path_url;

        public int getMini_program_type() {
            return mini_program_type;
        }

        /**
         * Primitive int, so it cannot be left empty: a DTO built without calling this holds 0.
         */
        public void setMini_program_type(int mini_program_type) {
            this.mini_program_type = mini_program_type;
        }

        public String getHd_image_data() {
            return hd_image_data;
        }

        public void setHd_image_data(String hd_image_data) {
            this.hd_image_data = hd_image_data;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setWith_share_ticket(boolean with_share_ticket) {
            this.with_share_ticket = with_share_ticket;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getWeb_path_url() {
            return web_path_url;
        }

        public void setWeb_path_url(String web_path_url) {
            this.web_path_url = web_path_url;
        }
    }
}
