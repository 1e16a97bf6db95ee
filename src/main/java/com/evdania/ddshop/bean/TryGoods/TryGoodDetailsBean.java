/*
 * Models the detail of one trial item as a tree of nested beans. The tree holds the activity
 * record (TryGoodsBean), share text with a mini-program block (ShareData), the goods with gallery
 * and attributes (GoodsBean), shop info, a list of WinPeopleBean entries and a separate list of
 * win number strings. Top-level scalars such as status, show_upload_button, server_time and
 * my_win_num are Strings, so their meaning and parsing belong to the code that reads them. Every
 * type here is a mutable holder with no validation: unset object fields stay null, and unset int
 * or boolean fields read as 0 or false.
 */
package com.evdania.ddshop.bean.TryGoods;

import java.io.Serializable;
import java.util.List;
import com.evdania.ddshop.bean.goods.GoodsDetailBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;

public class TryGoodDetailsBean implements Serializable {
    private TryGoodsBean try_goods;
    private ShareData share_data;
    private GoodsBean goods;
    /**
     * Raw text; the setter accepts any value, and no set of allowed states is enforced here.
     */
    private String status;
    /**
     * A String rather than a boolean, so callers decide which text means the button is shown.
     */
    private String show_upload_button;
    /**
     * Stored as unparsed text, so its format is whatever the setter or loader supplied.
     */
    private String server_time;
    /**
     * A single String kept apart from win_nums; this class never checks that it appears in that
     * list.
     */
    private String my_win_num;
    /**
     * Nothing links entries here to entries in users by index, and no rule forces the two lists to
     * have the same length.
     */
    private List<String> win_nums;
    private List<WinPeopleBean> users;
    /**
     * The qualified name resolves to the same nested ShopInfoBean declared below.
     */
    private TryGoodDetailsBean.ShopInfoBean shop_info;

    public TryGoodsBean getTry_goods() {
        return try_goods;
    }

    public void setTry_goods(TryGoodsBean try_goods) {
        this.try_goods = try_goods;
    }

    public ShareData getShare_data() {
        return share_data;
    }

    public void setShare_data(ShareData share_data) {
        this.share_data = share_data;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShow_upload_button() {
        return show_upload_button;
    }

    public void setShow_upload_button(String show_upload_button) {
        this.show_upload_button = show_upload_button;
    }

    public String getServer_time() {
        return server_time;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    public String getMy_win_num() {
        return my_win_num;
    }

    public void setMy_win_num(String my_win_num) {
        this.my_win_num = my_win_num;
    }

    public List<String> getWin_nums() {
        return win_nums;
    }

    public void setWin_nums(List<String> win_nums) {
        this.win_nums = win_nums;
    }

    public List<WinPeopleBean> getUsers() {
        return users;
    }

    public void setUsers(List<WinPeopleBean> users) {
        this.users = users;
    }

    public TryGoodDetailsBean.ShopInfoBean getShop_info() {
        return shop_info;
    }

    public void setShop_info(TryGoodDetailsBean.ShopInfoBean shop_info) {
        this.shop_info = shop_info;
    }

    /**
     * Distinct from the GoodsBean nested in TryGoodsListBean despite the shared simple name. The
     * two are not assignable to each other, and this one carries the gallery and attribute lists
     * that the other lacks.
     */
    public static class GoodsBean implements Serializable {
        private String goods_id;
        private String goods_subtitle;
        private String goods_desc;
        /**
         * A String, not a number, so any arithmetic or formatting of the price requires the reader
         * to parse it first.
         */
        private String market_price;
        /**
         * The element types come from the goods package, so serializing this bean also requires
         * the GoodsGalleryBean and GoodsDetailBean.GoodsAttrBean instances to be Serializable.
         */
        private List<GoodsGalleryBean> goods_gallery;
        private List<GoodsDetailBean.GoodsAttrBean> goods_attr;
        private String goods_name;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_subtitle() {
            return goods_subtitle;
        }

        public void setGoods_subtitle(String goods_subtitle) {
            this.goods_subtitle = goods_subtitle;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public void setGoods_desc(String goods_desc) {
            this.goods_desc = goods_desc;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public List<GoodsGalleryBean> getGoods_gallery() {
            return goods_gallery;
        }

        public void setGoods_gallery(List<GoodsGalleryBean> goods_gallery) {
            this.goods_gallery = goods_gallery;
        }

        public List<GoodsDetailBean.GoodsAttrBean> getGoods_attr() {
            return goods_attr;
        }

        public void setGoods_attr(List<GoodsDetailBean.GoodsAttrBean> goods_attr) {
            this.goods_attr = goods_attr;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }
    }

    /**
     * Has the same fields as TryGoodsListBean.ShareData but is a separate class; moving data
     * between the two means copying each field, because neither type converts to the other.
     */
    public static class ShareData implements Serializable {
        private String share_title;
        private String share_desc;
        private String share_url;
        private ShareWechatMiniBean share_wechat_mini;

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

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public ShareWechatMiniBean getShare_wechat_mini() {
            return share_wechat_mini;
        }

        public void setShare_wechat_mini(ShareWechatMiniBean share_wechat_mini) {
            this.share_wechat_mini = share_wechat_mini;
        }

        public static class ShareWechatMiniBean implements Serializable {
            /**
             * An int, so a value that was never set reads as 0 and cannot be told apart from an
             * explicit 0.
             */
            private int mini_program_type;
            /**
             * Held as an opaque String; this class does not decode or size-check it.
             */
            private String hd_image_data;
            private String path;
            /**
             * Reads as false when never set.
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

    public static class ShopInfoBean implements Serializable {
        private String shop_type;
        private String seller_id;
        private String shop_name;
        /**
         * Reads as 0 when never set, the same as an explicit zero.
         */
        private int rank;

        public String getShop_type() {
            return shop_type;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }
    }

    /**
     * A flat record of the activity's settings and counters, all Strings, including counts such as
     * try_logs_count, views and limit_number. Numeric comparisons therefore need parsing, and a
     * malformed value only shows up when the caller parses it. Many field names repeat those in
     * TryGoodsListBean's row DataBean, but the classes are unrelated.
     */
    public static class TryGoodsBean implements Serializable {
        private String content;
        /**
         * A String flag; the setter takes any text, and interpreting it is left to callers.
         */
        private String is_full;
        private String goods_id;
        /**
         * goods_id, seckill_id and act_id sit side by side, and nothing here links them or checks
         * them against each other.
         */
        private String seckill_id;
        private String buy_type;
        private String active_status;
        private String activity_price;
        private String type;
        private String goods_alias;
        private String goods_name;
        private String desc;
        private String unit;
        private String try_logs_count;
        private String views;
        private String limit_number;
        private String end_time;
        private String start_time;
        private String act_name;
        private String act_id;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIs_full() {
            return is_full;
        }

        public void setIs_full(String is_full) {
            this.is_full = is_full;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getSeckill_id() {
            return seckill_id;
        }

        public void setSeckill_id(String seckill_id) {
            this.seckill_id = seckill_id;
        }

        public String getBuy_type() {
            return buy_type;
        }

        public void setBuy_type(String buy_type) {
            this.buy_type = buy_type;
        }

        public String getActive_status() {
            return active_status;
        }

        public void setActive_status(String active_status) {
            this.active_status = active_status;
        }

        public String getActivity_price() {
            return activity_price;
        }

        public void setActivity_price(String activity_price) {
            this.activity_price = activity_price;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getGoods_alias() {
            return goods_alias;
        }

        public void setGoods_alias(String goods_alias) {
            this.goods_alias = goods_alias;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getTry_logs_count() {
            return try_logs_count;
        }

        public void setTry_logs_count(String try_logs_count) {
            this.try_logs_count = try_logs_count;
        }

        public String getViews() {
            return views;
        }

        public void setViews(String views) {
            this.views = views;
        }

        public String getLimit_number() {
            return limit_number;
        }

        public void setLimit_number(String limit_number) {
            this.limit_number = limit_number;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getAct_name() {
            return act_name;
        }

        public void setAct_name(String act_name) {
            this.act_name = act_name;
        }

        public String getAct_id() {
            return act_id;
        }

        public void setAct_id(String act_id) {
            this.act_id = act_id;
        }
    }

    /**
     * Two raw strings per entry; no masking or formatting of the phone value happens in this
     * class.
     */
    public static class WinPeopleBean implements Serializable {
        private String mobile_phone;
        private String portrait;

        public String getMobile_phone() {
            return mobile_phone;
        }

        public void setMobile_phone(String mobile_phone) {
            this.mobile_phone = mobile_phone;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }
    }
}
