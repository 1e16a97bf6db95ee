/*
 * Gathers what is needed to share one promoted goods item: the link and texts for the share card,
 * the goods image, name and prices, the sharer's name and portrait, a QR code string, activity
 * ids, and a nested block for a mini-program share. Most fields have both a getter and a setter,
 * so a caller can fill or adjust the share card before use. shop_price, is_promote, the activity
 * fields, app_logo and goods_sn have getters only and take values solely through reflection or
 * deserialization. Two nested types carry the same six mini-program fields, but share_wechat_mini
 * is typed as the DTO, which is the only one with setters.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

public class GoodsPromoteShareInfoBean implements Serializable {
    private String url;
    private String share_title;
    private String share_desc;
    private String goods_thumb;
    /**
     * Holds the nested object by reference: setShare_wechat_mini swaps in a new one, while the
     * DTO's own setters change it for every holder of that same instance.
     */
    private ShareWechatMiniDTO share_wechat_mini;
    private String goods_name;
    private String name;
    private String portrait;
    /**
     * shop_price and price are both Strings, so comparing them as text misorders values: "100.00"
     * sorts before "99.00" because '1' precedes '9'.
     */
    private String shop_price;
    private String unit;
    private String time;
    /**
     * qrCode breaks the snake_case pattern of its neighbours, so a mapper matching by field name
     * looks for the key qrCode, not qr_code.
     */
    private String qrCode;
    private String price;
    /**
     * Primitive boolean, so a missing value reads as false; under JavaBeans naming, isIs_promote
     * maps to the property is_promote.
     */
    private boolean is_promote;
    private String gift_activity_id;
    private String favourable_activity_id;
    private String favourable_activity_type;
    private String activity_name;
    private String app_logo;
    private String goods_sn;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public ShareWechatMiniDTO getShare_wechat_mini() {
        return share_wechat_mini;
    }

    public void setShare_wechat_mini(ShareWechatMiniDTO share_wechat_mini) {
        this.share_wechat_mini = share_wechat_mini;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isIs_promote() {
        return is_promote;
    }

    public String getGift_activity_id() {
        return gift_activity_id;
    }

    public String getFavourable_activity_id() {
        return favourable_activity_id;
    }

    public String getFavourable_activity_type() {
        return favourable_activity_type;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public String getApp_logo() {
        return app_logo;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    /**
     * Has the same six fields as ShareWechatMiniDTO but is read-only; mini_program_type is an int,
     * so an absent value reads as 0.
     */
    public static class ShareWechatMiniBean implements Serializable {
        private String user_name;
        private String web_path_url;
        private String path;
        private String hd_image_data;
        private boolean with_share_ticket;
        private int mini_program_type;

        public String getUser_name() {
            return user_name;
        }

        public String getWeb_path_url() {
            return web_path_url;
        }

        public String getPath() {
            return path;
        }

        public String getHd_image_data() {
            return hd_image_data;
        }

        public boolean isWith_share_ticket() {
            return with_share_ticket;
        }

        public int getMini_program_type() {
            return mini_program_type;
        }
    }

    /**
     * Mutable counterpart with a setter on every field, so a caller can build one and pass it to
     * setShare_wechat_mini.
     */
    public static class ShareWechatMiniDTO implements Serializable {
        /**
         * An int, not a String: it cannot hold a value above 2147483647, and an absent value reads
         * as 0, which callers cannot tell apart from an explicit 0.
         */
        private int mini_program_type;
        private String hd_image_data;
        private String path;
        /**
         * Primitive boolean, defaulting to false when never set.
         */
        private boolean with_share_ticket;
        private String user_name;
        private String web_path_url;

        public int getMini_program_type() {
            return mini_program_type;
        }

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

        public boolean isWith_share_ticket() {
            return with_share_ticket;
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
