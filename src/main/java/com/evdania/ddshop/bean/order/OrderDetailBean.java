/*
 * Models an order's detail data as a tree of read-only beans: the order's status, times, buyer
 * address and price breakdown, with nested beans for goods, group buying, pre-sale phases,
 * payments, help buttons, sharing, shipping and company remittance. Apart from PlatformBean's
 * setters and one PayDetailsBean constructor, nothing in this code assigns the fields, so their
 * values can only come from reflection, such as deserialization. Every nested bean implements
 * Serializable so the whole tree can go through Java serialization. Money amounts and most times
 * are Strings, left to callers to parse.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;

public class OrderDetailBean implements Serializable {
    /**
     * A field that receives no value keeps Java's default: null for Strings, lists and beans, 0
     * for the int fields and false for the booleans.
     */
    private String order_title;
    private OrderDetailBean.CompanyRemitBean company_remit;
    private String type;
    private String shop_name;
    private String shop_id;
    /**
     * The fully qualified spelling names the same type as List<GoodsBean>, the nested class below.
     */
    private java.util.List<com.evdania.ddshop.bean.order.OrderDetailBean.GoodsBean> goods;
    private String service_phone;
    private String postscript;
    private String how_oos;
    private String delivery_method;
    /**
     * Stored apart from dealer_ship_name and dealer_message; the class does not tie them together,
     * so each can be set or null on its own.
     */
    private boolean is_dealer_order;
    private String dealer_ship_name;
    /**
     * Group-buying state, stored separately from the is_group and group_discount fields further
     * down; none is derived from another.
     */
    private GroupBean group;
    private String pay_name;
    private String pay_time;
    /**
     * One entry per payment record with its own amount, type and time, apart from the single
     * pay_name and pay_time above.
     */
    private java.util.List<com.evdania.ddshop.bean.order.OrderDetailBean.PayDetailsBean> pay_details;
    private int deliverynum;
    private List<PlatformBean> help_button_data;
    /**
     * Resolves to OrderDetailBean.ShareDataBean, which has share_id; the group's share_data uses
     * GroupBean's own ShareDataBean, which has none.
     */
    private ShareDataBean share_data;
    /**
     * An int here, while OrderDetailRecommendBean and OrderRUGoodsBean keep is_ziying as a String,
     * so comparisons differ between them.
     */
    private int is_ziying;
    private String appOrderSign;
    private boolean canshare;
    private List<String> order_refund_certificates;
    private String order_sn;
    private String delivery_apply;
    private String order_id;
    private boolean show_ship;
    /**
     * Paired with the show_ship flag above, which is stored separately and not derived from
     * whether this bean is null.
     */
    private ShipInfoBean ship_info;
    private String end_time;
    /**
     * Both end_time and server_time are Strings, so comparing them needs parsing, unlike
     * GroupBean's int end_time and now_time.
     */
    private String server_time;
    private String orderstatus;
    private String order_add_time;
    private String shipping_time;
    private String receive_time;
    /**
     * Only the flag; consignee, mobile and address below hold the values themselves.
     */
    private boolean is_show_receipt_address;
    private String consignee;
    private String mobile;
    private String address;
    private DealerMessageBean dealer_message;
    /**
     * Reuses the seller store type from the goods checkout bean.
     */
    private GoodsOrderCheckoutDirectBean.SellerStoreBean seller_store;
    private String pre_sale_type;
    private PreSaleBean pre_sale;
    private String first_deposit_time;
    private String last_balance_time;
    /**
     * The price breakdown is kept as received; nothing here checks that goods_amount, shipping_fee
     * and the deductions add up to order_amount.
     */
    private String money_paid;
    private String goods_amount;
    private String shipping_fee;
    private String discount;
    private String coupon;
    private String bonus;
    private String integral;
    private boolean is_group;
    private String group_discount;
    private String order_amount;
    private boolean show_discount_money;
    private String discount_money;
    private String gb_coupon;

    public String getOrder_title() {
        return order_title;
    }

    public OrderDetailBean.CompanyRemitBean getCompany_remit() {
        return company_remit;
    }

    public String getType() {
        return type;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_id() {
        return shop_id;
    }

    public java.util.List<com.evdania.ddshop.bean.order.OrderDetailBean.GoodsBean> getGoods() {
        return goods;
    }

    public String getService_phone() {
        return service_phone;
    }

    public String getPostscript() {
        return postscript;
    }

    public String getHow_oos() {
        return how_oos;
    }

    public String getDelivery_method() {
        return delivery_method;
    }

    public boolean isIs_dealer_order() {
        return is_dealer_order;
    }

    public String getDealer_ship_name() {
        return dealer_ship_name;
    }

    public GroupBean getGroup() {
        return group;
    }

    public String getPay_name() {
        return pay_name;
    }

    public String getPay_time() {
        return pay_time;
    }

    public java.util.List<com.evdania.ddshop.bean.order.OrderDetailBean.PayDetailsBean> getPay_details() {
        return pay_details;
    }

    public int getDeliverynum() {
        return deliverynum;
    }

    public List<PlatformBean> getHelp_button_data() {
        return help_button_data;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public int getIs_ziying() {
        return is_ziying;
    }

    public String getAppOrderSign() {
        return appOrderSign;
    }

    public boolean isCanshare() {
        return canshare;
    }

    public List<String> getOrder_refund_certificates() {
        return order_refund_certificates;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getDelivery_apply() {
        return delivery_apply;
    }

    public String getOrder_id() {
        return order_id;
    }

    public boolean isShow_ship() {
        return show_ship;
    }

    public ShipInfoBean getShip_info() {
        return ship_info;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getServer_time() {
        return server_time;
    }

    public String getOrderstatus() {
        return orderstatus;
    }

    public String getOrder_add_time() {
        return order_add_time;
    }

    public String getShipping_time() {
        return shipping_time;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public boolean isIs_show_receipt_address() {
        return is_show_receipt_address;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public DealerMessageBean getDealer_message() {
        return dealer_message;
    }

    public GoodsOrderCheckoutDirectBean.SellerStoreBean getSeller_store() {
        return seller_store;
    }

    public String getPre_sale_type() {
        return pre_sale_type;
    }

    public PreSaleBean getPre_sale() {
        return pre_sale;
    }

    public String getFirst_deposit_time() {
        return first_deposit_time;
    }

    public String getLast_balance_time() {
        return last_balance_time;
    }

    public String getMoney_paid() {
        return money_paid;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public String getDiscount() {
        return discount;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getBonus() {
        return bonus;
    }

    public String getIntegral() {
        return integral;
    }

    public boolean isIs_group() {
        return is_group;
    }

    public String getGroup_discount() {
        return group_discount;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public boolean isShow_discount_money() {
        return show_discount_money;
    }

    public String getDiscount_money() {
        return discount_money;
    }

    public String getGb_coupon() {
        return gb_coupon;
    }

    /**
     * The seller company's remittance details: company, account, bank, branch number and a note,
     * all Strings.
     */
    public static class CompanyRemitBean implements Serializable {
        private String seller_com;
        private String bank_account;
        private String open_bank;
        private String branch_no;
        private String note;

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

        public String getNote() {
            return note;
        }
    }

    /**
     * Three Strings named first, highlight and last; the class keeps them apart and does not join
     * them.
     */
    public static class DealerMessageBean implements Serializable {
        private String first;
        private String highlight;
        private String last;

        public String getFirst() {
            return first;
        }

        public String getHighlight() {
            return highlight;
        }

        public String getLast() {
            return last;
        }
    }

    /**
     * One ordered item. Quantity and price are Strings, so a line total such as goods_number 3
     * times goods_price 10.00 giving 30.00 must be parsed and computed by the caller.
     */
    public static class GoodsBean implements Serializable {
        private String goods_id;
        private String sku_id;
        private String image;
        private String unit;
        private String goods_number;
        private String goods_name;
        private String goods_price;
        private String goods_attr;
        private String is_show_after_sales;
        /**
         * Reuses GoodsDetailV4Bean.GiveGoods from the goods package; gift_total_number below is a
         * separate String, not computed from this list.
         */
        private List<com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.GiveGoods> gift_list;
        private String gift_total_number;
        private String value;

        public String getGoods_id() {
            return goods_id;
        }

        public String getSku_id() {
            return sku_id;
        }

        public String getImage() {
            return image;
        }

        public String getUnit() {
            return unit;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        /**
         * Kept as a String rather than a boolean, so callers compare its text.
         */
        public String getIs_show_after_sales() {
            return is_show_after_sales;
        }

        public List<com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.GiveGoods> getGift_list() {
            return gift_list;
        }

        public String getGift_total_number() {
            return gift_total_number;
        }

        public String getValue() {
            return value;
        }
    }

    public static class GroupBean implements Serializable {
        private String group_id;
        private int status;
        private List<String> portrait;
        /**
         * Within GroupBean this name resolves to the nested GroupBean.ShareDataBean, since a
         * member class shadows the outer one of the same simple name; that type lacks share_id.
         */
        private ShareDataBean share_data;
        private String miss_number;
        /**
         * Both are ints, so their difference needs no parsing: end_time 1000 with now_time 940
         * gives 60, in whatever unit the values use.
         */
        private int end_time;
        private int now_time;
        private boolean is_leader;

        public String getGroup_id() {
            return group_id;
        }

        public int getStatus() {
            return status;
        }

        public List<String> getPortrait() {
            return portrait;
        }

        public ShareDataBean getShare_data() {
            return share_data;
        }

        public String getMiss_number() {
            return miss_number;
        }

        public int getEnd_time() {
            return end_time;
        }

        public int getNow_time() {
            return now_time;
        }

        public boolean isIs_leader() {
            return is_leader;
        }

        public static class ShareDataBean implements Serializable {
            private String share_desc;
            private String share_url;
            private String share_title;

            public String getShare_desc() {
                return share_desc;
            }

            public String getShare_url() {
                return share_url;
            }

            public String getShare_title() {
                return share_title;
            }
        }
    }

    /**
     * One payment record; besides the no-argument constructor, a second one sets only
     * showRefundCertification.
     */
    public static class PayDetailsBean implements Serializable {
        private boolean showRefundCertification;
        private String pay_money;
        private String pay_type;
        private String pay_time;

        public boolean isShowRefundCertification() {
            return showRefundCertification;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getPay_time() {
            return pay_time;
        }

        /**
         * Declared explicitly because adding the one-argument constructor removes Java's implicit
         * default constructor, which reflective creators that need a no-argument constructor rely
         * on.
         */
        public PayDetailsBean() {
        }

        /**
         * Builds an entry carrying only the flag; pay_money, pay_type and pay_time stay null.
         */
        public PayDetailsBean(boolean showRefundCertification) {
            this.showRefundCertification = showRefundCertification;
        }
    }

    /**
     * Unlike the other nested beans every field has a setter, so entries can be created and filled
     * in code as well as loaded.
     */
    public static class PlatformBean implements Serializable {
        /**
         * Flags such as is_platform and chat_is_show are Strings, so callers compare text rather
         * than booleans.
         */
        private String is_platform;
        private String button_name;
        private String mobile_phone;
        private String chat_is_show;
        private String children_button_name;

        public String getIs_platform() {
            return is_platform;
        }

        public String getButton_name() {
            return button_name;
        }

        public String getMobile_phone() {
            return mobile_phone;
        }

        public String getChat_is_show() {
            return chat_is_show;
        }

        public String getChildren_button_name() {
            return children_button_name;
        }

        public void setIs_platform(String is_platform) {
            this.is_platform = is_platform;
        }

        public void setButton_name(String button_name) {
            this.button_name = button_name;
        }

        public void setMobile_phone(String mobile_phone) {
            this.mobile_phone = mobile_phone;
        }

        public void setChat_is_show(String chat_is_show) {
            this.chat_is_show = chat_is_show;
        }

        public void setChildren_button_name(String children_button_name) {
            this.children_button_name = children_button_name;
        }
    }

    /**
     * Pre-sale payment split into two phase beans; either is null if no value is filled in.
     */
    public static class PreSaleBean implements Serializable {
        private FirstPhaseBean first_phase;
        private SecondPhaseBean second_phase;

        public FirstPhaseBean getFirst_phase() {
            return first_phase;
        }

        public SecondPhaseBean getSecond_phase() {
            return second_phase;
        }

        /**
         * First phase: a status, its message and the deposit price, all Strings.
         */
        public static class FirstPhaseBean implements Serializable {
            private String status_message;
            private String status;
            private String deposit_price;

            public String getStatus_message() {
                return status_message;
            }

            public String getStatus() {
                return status;
            }

            public String getDeposit_price() {
                return deposit_price;
            }
        }

        /**
         * Second phase: the balance price with its payment window start and end, plus its own
         * status and message.
         */
        public static class SecondPhaseBean implements Serializable {
            private String status_message;
            private String pay_start_time;
            private String pay_end_time;
            private String status;
            private String balance_price;

            public String getStatus_message() {
                return status_message;
            }

            public String getPay_start_time() {
                return pay_start_time;
            }

            public String getPay_end_time() {
                return pay_end_time;
            }

            public String getStatus() {
                return status;
            }

            public String getBalance_price() {
                return balance_price;
            }
        }
    }

    /**
     * Order-level sharing data; the int share_id reads 0 when absent.
     */
    public static class ShareDataBean implements Serializable {
        private String share_url;
        private String share_title;
        private String share_desc;
        private int share_id;

        public String getShare_url() {
            return share_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public int getShare_id() {
            return share_id;
        }
    }

    /**
     * Same context and time fields as OrderLogisticsBean.DataBean.InfoBean, plus a title.
     */
    public static class ShipInfoBean implements Serializable {
        private String context;
        private String time;
        private String title;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }
    }
}
