/*
 * Holds the result data for an order: message, title, status, a button label and URL, recommended
 * goods, seller bank details, share data, gift and subscription objects, and delivery-related
 * fields. No field has a setter or is assigned in this class, so values arrive through
 * deserialization or reflection and are read through getters. Each nested class is static and
 * implements Serializable, as Java serialization needs for the objects it reaches.
 */
package com.evdania.ddshop.bean.goods;

import java.util.List;
import com.evdania.ddshop.bean.order.OrderGiftInfo;
import com.evdania.ddshop.bean.order.WxSubscribeBean;
import java.io.Serializable;

public class GoodsOrderDoneSuccessBean implements Serializable {
    private String message;
    /**
     * A String, not a boolean, so any check on it means comparing text; RecommendBean keeps its
     * own is_ziying the same way.
     */
    private String is_ziying;
    private List<RecommendBean> recommend;
    private GoodsOrderDoneSuccessBean.SellerBankInfoBean seller_bank_info;
    private ShareDataBean share_data;
    private String button_title;
    /**
     * gift_info and wechat_subscribe use types from the order package and are held by reference
     * exactly as delivered.
     */
    private OrderGiftInfo gift_info;
    private WxSubscribeBean wechat_subscribe;
    private String button_url;
    private String title;
    /**
     * Held as one raw String; nothing here parses it.
     */
    private String data;
    private String is_integral;
    private String is_partial_payment;
    private String status;
    /**
     * A primitive, so it reads false when never set, unlike the String flags around it, which read
     * null.
     */
    private boolean use_app_apply_ship;
    private String address_id;
    private String delivery_apply;

    public String getMessage() {
        return message;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public GoodsOrderDoneSuccessBean.SellerBankInfoBean getSeller_bank_info() {
        return seller_bank_info;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public String getButton_title() {
        return button_title;
    }

    public OrderGiftInfo getGift_info() {
        return gift_info;
    }

    public WxSubscribeBean getWechat_subscribe() {
        return wechat_subscribe;
    }

    public String getButton_url() {
        return button_url;
    }

    public String getTitle() {
        return title;
    }

    public String getData() {
        return data;
    }

    /**
     * Returns the String field unchanged, and it may be null; the is prefix does not make it a
     * boolean.
     */
    public String isIs_integral() {
        return is_integral;
    }

    public String getIs_partial_payment() {
        return is_partial_payment;
    }

    public String getStatus() {
        return status;
    }

    public boolean isUse_app_apply_ship() {
        return use_app_apply_ship;
    }

    public String getAddress_id() {
        return address_id;
    }

    public String getDelivery_apply() {
        return delivery_apply;
    }

    /**
     * Has no fields, and nothing in this class refers to it.
     */
    public static class DeleteGoodsBean implements Serializable {
    }

    /**
     * Has no fields; the top-level message field is a plain String.
     */
    public static class MessageBean implements Serializable {
    }

    /**
     * is_group is a primitive boolean, but is_ziying is a String, so the two flags are checked in
     * different ways.
     */
    public static class RecommendBean implements Serializable {
        private String goods_id;
        private String image;
        private String goods_name;
        private String unit;
        private String sign;
        private boolean is_group;
        private String shop_price;
        private String is_ziying;
        private String act_type;
        private String shop_name;
        private String attribute_source;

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

        public boolean isIs_group() {
            return is_group;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getIs_ziying() {
            return is_ziying;
        }

        public String getAct_type() {
            return act_type;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getAttribute_source() {
            return attribute_source;
        }
    }

    /**
     * Bank details stay as read-only Strings; branch_no is text, so leading zeros are kept.
     */
    public static class SellerBankInfoBean implements Serializable {
        private String seller_com;
        private String bank_account;
        private String open_bank;
        private String branch_no;
        private String comment;

        public String getSeller_com() {
            return seller_com;
        }

        public String getBank_account() {
            return bank_account;
        }

        public String getOpen_bank() {
            return open_bank;
        }

        public String getBranch_no() {
            return branch_no;
        }

        public String getComment() {
            return comment;
        }
    }

    /**
     * Title, description and URL are Strings; share_wechat_mini nests the extra share settings and
     * may be null.
     */
    public static class ShareDataBean implements Serializable {
        private String share_title;
        private String share_desc;
        private String share_url;
        private ShareWechatMiniBean share_wechat_mini;

        public String getShare_title() {
            return share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public String getShare_url() {
            return share_url;
        }

        public ShareWechatMiniBean getShare_wechat_mini() {
            return share_wechat_mini;
        }

        /**
         * mini_program_type is an int that reads 0 when unset, with_share_ticket is a primitive
         * boolean that reads false, and hd_image_data is held as a single String.
         */
        public static class ShareWechatMiniBean implements Serializable {
            private int mini_program_type;
            private String path;
            private boolean with_share_ticket;
            private String user_name;
            private String hd_image_data;
            private String web_path_url;

            public int getMini_program_type() {
                return mini_program_type;
            }

            public String getPath() {
                return path;
            }

            public boolean isWith_share_ticket() {
                return with_share_ticket;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getHd_image_data() {
                return hd_image_data;
            }

            public String getWeb_path_url() {
                return web_path_url;
            }
        }
    }
}
