/*
 * Holds the full detail of one auction item: status and timing strings, price and quantity values,
 * counts, and seller and shop data. It also holds lists of ladder prices, bid logs, banner images
 * and attribute pairs, plus nested share and buried-data blocks. Almost every value, including
 * flags, counts, prices and times, is a String, so callers must parse the text before comparing or
 * doing arithmetic. Every field has a getter but only eight have setters, so those eight are the
 * only values a caller can change on an existing instance.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class BiddingDetailBean implements Serializable {
    private String auction_status;
    /**
     * The only primitive field in the outer class, so it reads false when never set, while every
     * String field reads null.
     */
    private boolean guest_forbid_see;
    private String participate_code;
    /**
     * Like every is_ field here, this is a String and not a boolean, so a check must compare its
     * text rather than test it as a flag.
     */
    private String end_time_format;
    private String is_award;
    private String stream_beat;
    private String order_id;
    private String my_total;
    private String unit;
    private String reason;
    /**
     * Each entry pairs a price with an amount. The list is never initialised here, so it is null
     * rather than empty until filled; check for null before iterating.
     */
    private List<LadderPriceBean> ladder_price;
    private String is_hide_price;
    private String type;
    private String total;
    private String activity_price;
    private String amount;
    private String start_price;
    /**
     * Kept apart from start_price. Only start_price has a setter, so changing it leaves this value
     * as it was.
     */
    private String auction_start_price;
    private String is_enroll;
    private String white_list_deposit;
    private String id;
    /**
     * Times are stored as unparsed strings, and end_time_format is a separate field; nothing in
     * this class keeps the two in step.
     */
    private String end_time;
    private String server_time;
    private String start_time;
    private String sign;
    private String is_ziying;
    private String views;
    private String seckill_code;
    private String goods_name;
    /**
     * Bid history held in this bean's own LogsBean type; setLogs can replace the whole list at
     * once.
     */
    private List<LogsBean> logs;
    /**
     * Counts are strings too. To add to count, my_count or apply_count, a caller must parse the
     * text, do the arithmetic, and pass the result back as text to the matching setter.
     */
    private String count;
    private String hide_price_to_bidder;
    private String wap_logo;
    private String shop_name;
    private String focus_counts;
    private String goods_counts;
    private String rank;
    private String seller_id;
    /**
     * Null when never set, so read share_url and the other share fields only after checking this
     * block exists.
     */
    private ShareDataBean share_data;
    private String mode;
    private String invite_type;
    private String per_person_number;
    private String timer;
    private String deposit;
    private String increase;
    private String limit_number;
    private String auction_multiple;
    private String start_number;
    private String surplus_number;
    private List<GoodsBannerBean> goods_banner;
    /**
     * A separate block whose shop_name, starting_price and other fields repeat outer values. The
     * outer setters never touch it, so after an update the two copies can differ.
     */
    private BuriedDataBean buried_data;
    private String deposit_instructions;
    private String content;
    /**
     * Attribute name and value pairs kept in list order; null, not empty, when never set.
     */
    private List<AttrArrayBean> attr_array;
    private String related_help;
    private String goods_id;
    private String server_is_show;
    private String kf_tel;
    private String promise;
    private String apply_count;
    private String my_count;
    private String is_remind;
    private String mode_name;
    private String auction_type_info;
    private String pop_title;
    private String apply_total;
    private String min_apply_number;
    private String minimum_number;
    private String is_retention;
    private String retention_price_info;
    private String is_delay;
    private String delay_info;
    private String delay_period;

    /**
     * Each getter returns the stored field itself. A list obtained here is the same instance the
     * bean holds, so edits to it change the bean.
     */
    public String getAuction_status() {
        return auction_status;
    }

    /**
     * Uses the is prefix because the field is boolean; it returns false when the value was never
     * set.
     */
    public boolean isGuest_forbid_see() {
        return guest_forbid_see;
    }

    public String getParticipate_code() {
        return participate_code;
    }

    public String getEnd_time_format() {
        return end_time_format;
    }

    public String getIs_award() {
        return is_award;
    }

    public String getStream_beat() {
        return stream_beat;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getMy_total() {
        return my_total;
    }

    public String getUnit() {
        return unit;
    }

    public String getReason() {
        return reason;
    }

    public List<LadderPriceBean> getLadder_price() {
        return ladder_price;
    }

    public String getIs_hide_price() {
        return is_hide_price;
    }

    public String getType() {
        return type;
    }

    public String getTotal() {
        return total;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public String getAmount() {
        return amount;
    }

    public String getStart_price() {
        return start_price;
    }

    public String getAuction_start_price() {
        return auction_start_price;
    }

    public String getIs_enroll() {
        return is_enroll;
    }

    public String getWhite_list_deposit() {
        return white_list_deposit;
    }

    public String getId() {
        return id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getServer_time() {
        return server_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getSign() {
        return sign;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    public String getViews() {
        return views;
    }

    public String getSeckill_code() {
        return seckill_code;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public List<LogsBean> getLogs() {
        return logs;
    }

    public String getCount() {
        return count;
    }

    public String getHide_price_to_bidder() {
        return hide_price_to_bidder;
    }

    public String getWap_logo() {
        return wap_logo;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getFocus_counts() {
        return focus_counts;
    }

    public String getGoods_counts() {
        return goods_counts;
    }

    public String getRank() {
        return rank;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public String getMode() {
        return mode;
    }

    public String getInvite_type() {
        return invite_type;
    }

    public String getPer_person_number() {
        return per_person_number;
    }

    public String getTimer() {
        return timer;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getIncrease() {
        return increase;
    }

    public String getLimit_number() {
        return limit_number;
    }

    public String getAuction_multiple() {
        return auction_multiple;
    }

    public String getStart_number() {
        return start_number;
    }

    public String getSurplus_number() {
        return surplus_number;
    }

    public List<GoodsBannerBean> getGoods_banner() {
        return goods_banner;
    }

    public BuriedDataBean getBuried_data() {
        return buried_data;
    }

    public String getDeposit_instructions() {
        return deposit_instructions;
    }

    public String getContent() {
        return content;
    }

    public List<AttrArrayBean> getAttr_array() {
        return attr_array;
    }

    public String getRelated_help() {
        return related_help;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getServer_is_show() {
        return server_is_show;
    }

    public String getKf_tel() {
        return kf_tel;
    }

    public String getPromise() {
        return promise;
    }

    public String getApply_count() {
        return apply_count;
    }

    public String getMy_count() {
        return my_count;
    }

    public String getIs_remind() {
        return is_remind;
    }

    public String getMode_name() {
        return mode_name;
    }

    public String getAuction_type_info() {
        return auction_type_info;
    }

    public String getPop_title() {
        return pop_title;
    }

    public String getApply_total() {
        return apply_total;
    }

    public String getMin_apply_number() {
        return min_apply_number;
    }

    public String getMinimum_number() {
        return minimum_number;
    }

    public String getIs_retention() {
        return is_retention;
    }

    public String getRetention_price_info() {
        return retention_price_info;
    }

    public String getIs_delay() {
        return is_delay;
    }

    public String getDelay_info() {
        return delay_info;
    }

    public String getDelay_period() {
        return delay_period;
    }

    /**
     * Each setter assigns its argument as given with no check. Passing null clears the field, and
     * no other field is recalculated.
     */
    public void setMy_count(String my_count) {
        this.my_count = my_count;
    }

    /**
     * Stores the caller's list reference, not a copy, so later edits to that list show through
     * getLogs.
     */
    public void setLogs(List<LogsBean> logs) {
        this.logs = logs;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Among the price fields only activity_price and start_price can be changed.
     * auction_start_price and the buried-data starting_price keep the values they were loaded
     * with.
     */
    public void setActivity_price(String activity_price) {
        this.activity_price = activity_price;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApply_count(String apply_count) {
        this.apply_count = apply_count;
    }

    /**
     * Views are text, so counting up means parsing, adding and passing the new text back through
     * this setter.
     */
    public void setViews(String views) {
        this.views = views;
    }

    /**
     * One bid record with the same six fields as BiddingLogsBean.DataBean, but as a separate type.
     * Moving records between the two means copying each field by hand.
     */
    public static class LogsBean implements Serializable {
        private String is_myself;
        private String participate_code;
        private String status;
        private String add_time;
        private String price;
        private String number;

        public String getIs_myself() {
            return is_myself;
        }

        public String getParticipate_code() {
            return participate_code;
        }

        public String getStatus() {
            return status;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getPrice() {
            return price;
        }

        public String getNumber() {
            return number;
        }
    }

    /**
     * One banner entry holding only a thumbnail URL string; goods_banner keeps these in list
     * order.
     */
    public static class GoodsBannerBean implements Serializable {
        private String thumb_url;

        public String getThumb_url() {
            return thumb_url;
        }
    }

    /**
     * One displayed attribute as a name and value pair, both strings, with no check that either is
     * set.
     */
    public static class AttrArrayBean implements Serializable {
        private String attr_name;
        private String attr_value;

        public String getAttr_name() {
            return attr_name;
        }

        public String getAttr_value() {
            return attr_value;
        }
    }

    /**
     * Shop, goods, activity and bidding fields grouped on their own. Every field is a String with
     * a getter and no setter in this class.
     */
    public static class BuriedDataBean implements Serializable {
        private String shop_type;
        private String shop_id;
        private String shop_name;
        private String auction_good_id;
        private String auction_good_name;
        private String jp_method;
        private String jp_type;
        private String send_auction_company_id;
        private String send_auction_company_name;
        private String attend_customer;
        private String jp_activity_id;
        private String jp_activity_name;
        private String activity_start_time;
        private String activity_end_time;
        private String activity_state;
        private String surety;
        private String starting_price;
        private String auction_volume;
        private String bid_number_limit;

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

        public String getJp_method() {
            return jp_method;
        }

        public String getJp_type() {
            return jp_type;
        }

        public String getSend_auction_company_id() {
            return send_auction_company_id;
        }

        public String getSend_auction_company_name() {
            return send_auction_company_name;
        }

        public String getAttend_customer() {
            return attend_customer;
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

        public String getSurety() {
            return surety;
        }

        public String getStarting_price() {
            return starting_price;
        }

        public String getAuction_volume() {
            return auction_volume;
        }

        public String getBid_number_limit() {
            return bid_number_limit;
        }
    }

    /**
     * A share URL, title and description plus a ShareWechatMiniBean from another package.
     * Serializing this bean also requires that type to implement Serializable.
     */
    public static class ShareDataBean implements Serializable {
        private String share_url;
        private String share_title;
        private String share_desc;
        private com.evdania.ddshop.bean.ShareWechatMiniBean share_wechat_mini;

        public String getShare_url() {
            return share_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public com.evdania.ddshop.bean.ShareWechatMiniBean getShare_wechat_mini() {
            return share_wechat_mini;
        }
    }

    public static class GoodsNameBean implements Serializable {
    }

    /**
     * One ladder step as a price and an amount, both kept as strings.
     */
    public static class LadderPriceBean implements Serializable {
        private String price;
        private String amount;

        public String getPrice() {
            return price;
        }

        public String getAmount() {
            return amount;
        }
    }
}
