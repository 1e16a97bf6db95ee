/*
 * Holds one page of live-square items as a list of DataBean entries. Each DataBean describes one
 * live session: poster, title, anchor, seller, booking counts and flags, a living_status int, and
 * a list of GoodsBean previews. DataBean implements MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library, so a multi-type adapter can read getItemType to choose
 * the row layout. Both nested types are static, so they are created without an outer instance.
 */
package com.evdania.ddshop.bean.viewer;

import java.io.Serializable;
import java.util.List;

public class LiveSquareItemBean implements Serializable {
    /**
     * The list is null until setData is called, so a page with no items can be either null or an
     * empty list, and callers must handle both.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable, com.chad.library.adapter.base.entity.MultiItemEntity {
        /**
         * This defaults to 0, so every entry uses the same view type until setItemType assigns
         * another.
         */
        private int itemType;
        private List<GoodsBean> goods;
        /**
         * Primitive booleans here default to false, so an absent value reads the same as false.
         */
        private boolean is_current_platform;
        private String is_attension;
        /**
         * The view value is stored as a String, so any numeric use requires parsing by the caller.
         */
        private String view;
        private String live_time;
        private String live_time_format;
        /**
         * The booking count is kept as text next to the is_show_booking and is_booking flags, and
         * no rule ties them together here.
         */
        private String booking_people;
        private boolean is_show_booking;
        private boolean is_booking;
        /**
         * This is an int here but a String in LiveNoticeData, so values moved between the two
         * types need a conversion, and the default when unset is 0.
         */
        private int living_status;
        private String poster;
        private String title;
        private String portrait;
        private String anchor_name;
        private String seller_id;
        /**
         * The id and seller_id values are separate strings, and nothing here links or checks them.
         */
        private String id;
        private String alias;

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public boolean isIs_current_platform() {
            return is_current_platform;
        }

        public void setIs_current_platform(boolean is_current_platform) {
            this.is_current_platform = is_current_platform;
        }

        public String getIs_attension() {
            return is_attension;
        }

        public void setIs_attension(String is_attension) {
            this.is_attension = is_attension;
        }

        public String getView() {
            return view;
        }

        public void setView(String view) {
            this.view = view;
        }

        public String getLive_time() {
            return live_time;
        }

        public void setLive_time(String live_time) {
            this.live_time = live_time;
        }

        public String getLive_time_format() {
            return live_time_format;
        }

        public void setLive_time_format(String live_time_format) {
            this.live_time_format = live_time_format;
        }

        public String getBooking_people() {
            return booking_people;
        }

        public void setBooking_people(String booking_people) {
            this.booking_people = booking_people;
        }

        public boolean isIs_show_booking() {
            return is_show_booking;
        }

        public void setIs_show_booking(boolean is_show_booking) {
            this.is_show_booking = is_show_booking;
        }

        public boolean isIs_booking() {
            return is_booking;
        }

        public void setIs_booking(boolean is_booking) {
            this.is_booking = is_booking;
        }

        public int getLiving_status() {
            return living_status;
        }

        public void setLiving_status(int living_status) {
            this.living_status = living_status;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getAnchor_name() {
            return anchor_name;
        }

        public void setAnchor_name(String anchor_name) {
            this.anchor_name = anchor_name;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAlias() {
            return alias;
        }

        /**
         * A reduced goods preview with only thumbnail, name and price, all text. It is a type
         * distinct from StoreStreetGoodsBean, so moving data between the two means copying field
         * by field.
         */
        public static class GoodsBean implements Serializable {
            private String goods_thumb;
            private String goods_name;
            private String shop_price;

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

            public String getShop_price() {
                return shop_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }
        }

        public static class ViewBean implements Serializable {
        }
    }
}
