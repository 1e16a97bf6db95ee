/*
 * Groups the data for one spell-group goods detail: a rule link, the goods, the current group's
 * state, recommended goods, an address string and share texts. Every class here has getters only,
 * so instances are filled through reflection or deserialization and are read-only to callers.
 * Lists come back as the stored references and are null when absent.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsSpellGroupDetailBean implements Serializable {
    private String group_rule_url;
    private GoodsBean goods;
    private GroupBean group;
    private List<RecommendBean> recommend;
    private String address;
    private ShareDataBean share_data;

    public String getGroup_rule_url() {
        return group_rule_url;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public GroupBean getGroup() {
        return group;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public String getAddress() {
        return address;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public static class GoodsBean implements Serializable {
        private String goods_id;
        private String attribute_source;
        private String goods_thumb;
        private String goods_name;
        private String sign;
        /**
         * act_type is an int here but a String in RecommendBean, so checks against it take a
         * number here and a text value there.
         */
        private int act_type;
        /**
         * is_group is a String, so a check needs text equality; writing it as
         * CONSTANT.equals(getIs_group()) also avoids a NullPointerException when the field is
         * null.
         */
        private String is_group;
        private String shop_price_format;
        private String unit;
        /**
         * people_number is a String, so using it as a count needs Integer.parseInt, which throws
         * NumberFormatException on null or non-digit text.
         */
        private String people_number;
        private String price_format;
        private String goods_attr;

        public String getGoods_id() {
            return goods_id;
        }

        public String getAttribute_source() {
            return attribute_source;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getSign() {
            return sign;
        }

        public int getAct_type() {
            return act_type;
        }

        public String getIs_group() {
            return is_group;
        }

        public String getShop_price_format() {
            return shop_price_format;
        }

        public String getUnit() {
            return unit;
        }

        public String getPeople_number() {
            return people_number;
        }

        public String getPrice_format() {
            return price_format;
        }

        public String getGoods_attr() {
            return goods_attr;
        }
    }

    public static class GroupBean implements Serializable {
        private String order_id;
        private int status;
        /**
         * Both flags are primitive booleans with the accessors isIs_join_group and isIs_leader,
         * and both read false when never set.
         */
        private boolean is_join_group;
        private boolean is_leader;
        /**
         * end_time and service_time are ints, so each holds at most 2147483647 and reads 0 when
         * absent; end_time - service_time is plain int arithmetic and goes negative when
         * service_time is larger, e.g. 100 - 130 gives -30.
         */
        private int end_time;
        private int service_time;
        /**
         * The getter returns the stored list of Strings, which is null when absent, and changes
         * made through it change this bean.
         */
        private List<String> portrait;
        private String msg;

        public String getOrder_id() {
            return order_id;
        }

        public int getStatus() {
            return status;
        }

        public boolean isIs_join_group() {
            return is_join_group;
        }

        public boolean isIs_leader() {
            return is_leader;
        }

        public int getEnd_time() {
            return end_time;
        }

        public int getService_time() {
            return service_time;
        }

        public List<String> getPortrait() {
            return portrait;
        }

        public String getMsg() {
            return msg;
        }
    }

    /**
     * Every field here is a String, including act_type, which GoodsBean holds as an int, so values
     * from the two types are not compared directly.
     */
    public static class RecommendBean implements Serializable {
        private String goods_id;
        private String image;
        private String goods_name;
        private String unit;
        private String sign;
        private String shop_price;
        private String is_ziying;
        private String is_group;
        private String act_type;
        private String attribute_source;
        private String people_number;
        private String price;

        public String getGoods_id() {
            return goods_id;
        }

        public String getImage() {
            return image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getUnit() {
            return unit;
        }

        public String getSign() {
            return sign;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getIs_ziying() {
            return is_ziying;
        }

        public String getIs_group() {
            return is_group;
        }

        public String getAct_type() {
            return act_type;
        }

        public String getAttribute_source() {
            return attribute_source;
        }

        public String getPeople_number() {
            return people_number;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * Holds three share Strings only; nothing here joins the title, description and URL into one
     * message.
     */
    public static class ShareDataBean implements Serializable {
        private String share_title;
        private String share_desc;
        private String share_url;

        public String getShare_title() {
            return share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public String getShare_url() {
            return share_url;
        }
    }
}
