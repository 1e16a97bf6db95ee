/*
 * Holds the data for one live notice: text about the session, its time in raw and formatted forms,
 * booking counts and flags, the anchor and shop, share fields, and two lists. The goods list holds
 * LvGoodsBean items and the records list holds RecordsBean rows. RecordsBean implements
 * MultiItemEntity from the BaseRecyclerViewAdapterHelper library, so a multi-type adapter can read
 * getItemType to pick each row's layout. All values pass through getters and setters with no
 * checks or conversion.
 */
package com.evdania.ddshop.bean.viewer;

import com.example.vhalllib.bean.LvGoodsBean;
import java.io.Serializable;
import java.util.List;

public class LiveNoticeData implements Serializable {
    private String msg;
    /**
     * The list is stored by reference. Java serialization of this object also writes every
     * element, so the elements must be serializable themselves or writing fails.
     */
    private List<LvGoodsBean> goods;
    private List<RecordsBean> records;
    private String notice_desc;
    /**
     * The raw live_time sits next to live_time_format, and nothing here keeps the two in step, so
     * a setter call on one leaves the other unchanged.
     */
    private String live_time;
    private String booking_people;
    /**
     * It is held as a String here, while LiveSquareItemBean.DataBean holds living_status as an
     * int, so code that moves values between the two must convert.
     */
    private String living_status;
    private String alias;
    private String seller_id;
    /**
     * Primitive booleans such as this one and is_booking default to false, so a missing value
     * can't be told apart from an explicit false.
     */
    private boolean is_show_booking;
    private String title;
    private String poster;
    private String live_time_format;
    private String anchor_name;
    private String shop_name;
    private String portrait;
    /**
     * This flag is text rather than a boolean, so callers compare its string value.
     */
    private String is_attension;
    private boolean is_booking;
    /**
     * The service_time value is a separate String from live_time, and no relation between the two
     * is enforced here.
     */
    private String service_time;
    private String share_url;
    private String share_title;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<LvGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<LvGoodsBean> goods) {
        this.goods = goods;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public String getNotice_desc() {
        return notice_desc;
    }

    public void setNotice_desc(String notice_desc) {
        this.notice_desc = notice_desc;
    }

    public String getLive_time() {
        return live_time;
    }

    public void setLive_time(String live_time) {
        this.live_time = live_time;
    }

    public String getBooking_people() {
        return booking_people;
    }

    public void setBooking_people(String booking_people) {
        this.booking_people = booking_people;
    }

    public String getLiving_status() {
        return living_status;
    }

    public void setLiving_status(String living_status) {
        this.living_status = living_status;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public boolean isIs_show_booking() {
        return is_show_booking;
    }

    public void setIs_show_booking(boolean is_show_booking) {
        this.is_show_booking = is_show_booking;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getLive_time_format() {
        return live_time_format;
    }

    public void setLive_time_format(String live_time_format) {
        this.live_time_format = live_time_format;
    }

    public String getAnchor_name() {
        return anchor_name;
    }

    public void setAnchor_name(String anchor_name) {
        this.anchor_name = anchor_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getIs_attension() {
        return is_attension;
    }

    public void setIs_attension(String is_attension) {
        this.is_attension = is_attension;
    }

    /**
     * Unlike isIs_show_booking, this boolean getter uses the get prefix, so any code that finds
     * the accessor by name must use getIs_booking.
     */
    public boolean getIs_booking() {
        return is_booking;
    }

    public void setIs_booking(boolean is_booking) {
        this.is_booking = is_booking;
    }

    public String getService_time() {
        return service_time;
    }

    public void setService_time(String service_time) {
        this.service_time = service_time;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    /**
     * getItemType returns the stored itemType, which stays 0 unless setItemType is called, so
     * every record maps to the same adapter view type until one is assigned.
     */
    public static class RecordsBean implements Serializable, com.chad.library.adapter.base.entity.MultiItemEntity {
        private int itemType;
        /**
         * The viewer count is text, so a caller that needs a number must parse it and handle null.
         */
        private String live_user_number;
        private String live_time;
        private String poster;
        private String title;
        private String portrait;
        private String anchor_name;
        private String h5_url;

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getLive_user_number() {
            return live_user_number;
        }

        public void setLive_user_number(String live_user_number) {
            this.live_user_number = live_user_number;
        }

        public String getLive_time() {
            return live_time;
        }

        public void setLive_time(String live_time) {
            this.live_time = live_time;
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

        public String getH5_url() {
            return h5_url;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }
    }
}
