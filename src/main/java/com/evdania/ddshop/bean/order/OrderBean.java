/*
 * Models an order list reply: a user_buy_sell marker, a has_recommend flag and order_list, which
 * holds the order rows and their paging meta. Each row bundles order_info, group data, goods
 * lines, pre_info, logistics, a button list and payment_info, so a single row carries an order
 * together with its goods and buttons. Nearly every field is read-only; only GroupBean lets code
 * change end_time and timeFlag after loading.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {
    /**
     * Kept as a string, so any branch on it compares text; this class defines no fixed set of
     * values for it.
     */
    private String user_buy_sell;
    private OrderListBean order_list;
    /**
     * Primitive boolean, so it reads false when never set.
     */
    private boolean has_recommend;

    public String getUser_buy_sell() {
        return user_buy_sell;
    }

    public OrderListBean getOrder_list() {
        return order_list;
    }

    public boolean isHas_recommend() {
        return has_recommend;
    }

    public static class OrderListBean implements Serializable {
        /**
         * The full OrderBean.OrderListBean.DataBean path names the same nested DataBean declared
         * below.
         */
        private List<OrderBean.OrderListBean.DataBean> data;
        /**
         * This is OrderListBean's own MetaBean, not ResponseBean.MetaBean; its pagination carries
         * only total_pages, so there is no per_page here.
         */
        private MetaBean meta;

        public List<OrderBean.OrderListBean.DataBean> getData() {
            return data;
        }

        public MetaBean getMeta() {
            return meta;
        }

        /**
         * One order row; each part has its own nested type, and any part is null when never set,
         * so check each before reading into it.
         */
        public static class DataBean implements Serializable {
            private OrderInfoBean order_info;
            private GroupBean group;
            private List<GoodsBean> goods;
            private PreInfoBean pre_info;
            private LogisticsBean logistics;
            /**
             * Each button pairs an alias with display text; the list is null when never set.
             */
            private List<ButtonBean> button;
            private PaymentInfoBean payment_info;

            public OrderInfoBean getOrder_info() {
                return order_info;
            }

            public GroupBean getGroup() {
                return group;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public PreInfoBean getPre_info() {
                return pre_info;
            }

            public LogisticsBean getLogistics() {
                return logistics;
            }

            public List<ButtonBean> getButton() {
                return button;
            }

            public PaymentInfoBean getPayment_info() {
                return payment_info;
            }

            public static class ButtonBean implements Serializable {
                private String alias;
                private String text;

                public String getAlias() {
                    return alias;
                }

                public String getText() {
                    return text;
                }
            }

            /**
             * One goods line of an order, carried together with its gift details.
             */
            public static class GoodsBean implements Serializable {
                /**
                 * is_gift is a string while is_show_after_sales is an int, so the two flags need
                 * different checks: one compares text, the other compares a number.
                 */
                private String is_gift;
                private String goods_id;
                private String image;
                private String goods_number;
                private String goods_name;
                private String goods_price;
                private String unit;
                private int is_show_after_sales;
                private String goods_attr;
                /**
                 * Gift entries reuse GoodsDetailV4Bean.GiveGoods; the list is null when never set,
                 * and gift_total_number is kept as text.
                 */
                private List<com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.GiveGoods> gift_list;
                private String gift_total_number;

                public String getIs_gift() {
                    return is_gift;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public String getImage() {
                    return image;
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

                public String getUnit() {
                    return unit;
                }

                public int getIs_show_after_sales() {
                    return is_show_after_sales;
                }

                public String getGoods_attr() {
                    return goods_attr;
                }

                public List<com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.GiveGoods> getGift_list() {
                    return gift_list;
                }

                public String getGift_total_number() {
                    return gift_total_number;
                }
            }

            /**
             * Group data for an order: share data, now_time and end_time as strings, a list of
             * default_portrait strings and a timeFlag.
             */
            public static class GroupBean implements Serializable {
                private OrderBean.OrderListBean.DataBean.GroupBean.ShareDataBean share_data;
                /**
                 * Both times are strings, so code that works out a remaining time must parse them;
                 * nothing here keeps them in step.
                 */
                private String now_time;
                private String end_time;
                private List<String> default_portrait;
                /**
                 * timeFlag is not derived from now_time or end_time; it starts false and changes
                 * only through setTimeFlag.
                 */
                private boolean timeFlag;

                public OrderBean.OrderListBean.DataBean.GroupBean.ShareDataBean getShare_data() {
                    return share_data;
                }

                public String getNow_time() {
                    return now_time;
                }

                public String getEnd_time() {
                    return end_time;
                }

                /**
                 * One of only two setters in this whole model, so code can overwrite the end time
                 * after loading.
                 */
                public void setEnd_time(String end_time) {
                    this.end_time = end_time;
                }

                public List<String> getDefault_portrait() {
                    return default_portrait;
                }

                public boolean isTimeFlag() {
                    return timeFlag;
                }

                public void setTimeFlag(boolean timeFlag) {
                    this.timeFlag = timeFlag;
                }

                /**
                 * Share title, description and url, parallel to ShareBean's fields but a separate
                 * type, so the values must be copied across by hand to build a ShareBean.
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

            /**
             * Wraps ship_info, so reading a status needs two null checks, first on logistics and
             * then on ship_info.
             */
            public static class LogisticsBean implements Serializable {
                private ShipInfoBean ship_info;

                public ShipInfoBean getShip_info() {
                    return ship_info;
                }

                public static class ShipInfoBean implements Serializable {
                    private String context;
                    private String status;

                    public String getContext() {
                        return context;
                    }

                    public String getStatus() {
                        return status;
                    }
                }
            }

            /**
             * Core order facts: ids, order_sn, add_time, order_amount, type, shop_name and
             * seller_id, plus a display msg with its gray flag and the flags use_h5_apply_ship and
             * show_evaluate.
             */
            public static class OrderInfoBean implements Serializable {
                private String order_id;
                private String address_id;
                /**
                 * A boolean, while delivery_apply is a string, so the two are read differently and
                 * neither is derived from the other.
                 */
                private boolean use_h5_apply_ship;
                private String delivery_apply;
                private String order_sn;
                private String add_time;
                private String msg;
                /**
                 * msg_gray is a separate primitive boolean beside msg; it reads false when never
                 * set.
                 */
                private boolean msg_gray;
                /**
                 * The amount is text, so adding amounts across orders needs each one parsed.
                 */
                private String order_amount;
                private String type;
                private String shop_name;
                private boolean show_evaluate;
                private String seller_id;

                public String getOrder_id() {
                    return order_id;
                }

                public String getAddress_id() {
                    return address_id;
                }

                public boolean isUse_h5_apply_ship() {
                    return use_h5_apply_ship;
                }

                public String getDelivery_apply() {
                    return delivery_apply;
                }

                public String getOrder_sn() {
                    return order_sn;
                }

                public String getAdd_time() {
                    return add_time;
                }

                public String getMsg() {
                    return msg;
                }

                public boolean isMsg_gray() {
                    return msg_gray;
                }

                public String getOrder_amount() {
                    return order_amount;
                }

                public String getType() {
                    return type;
                }

                public String getShop_name() {
                    return shop_name;
                }

                public boolean isShow_evaluate() {
                    return show_evaluate;
                }

                public String getSeller_id() {
                    return seller_id;
                }
            }

            /**
             * pay_code and mobile_phone are read-only strings.
             */
            public static class PaymentInfoBean implements Serializable {
                private String pay_code;
                private String mobile_phone;

                public String getPay_code() {
                    return pay_code;
                }

                public String getMobile_phone() {
                    return mobile_phone;
                }
            }

            /**
             * Pre-sale details: pre_sale_type, deposit and balance messages with their formatted
             * prices, msg_desc and a logistics description.
             */
            public static class PreInfoBean implements Serializable {
                private String pre_sale_type;
                private String msg_desc;
                private String balance_msg;
                private String deposit_msg;
                /**
                 * The _format fields hold text as given; they are not computed from other fields
                 * here.
                 */
                private String deposit_price_format;
                private String balance_price_format;
                private String logistics_desc;

                public String getPre_sale_type() {
                    return pre_sale_type;
                }

                public String getMsg_desc() {
                    return msg_desc;
                }

                public String getBalance_msg() {
                    return balance_msg;
                }

                public String getDeposit_msg() {
                    return deposit_msg;
                }

                public String getDeposit_price_format() {
                    return deposit_price_format;
                }

                public String getBalance_price_format() {
                    return balance_price_format;
                }

                public String getLogistics_desc() {
                    return logistics_desc;
                }
            }
        }

        /**
         * Paging for the order list; getPagination() returns null when never set, so check it
         * before reading total_pages.
         */
        public static class MetaBean implements Serializable {
            private PaginationBean pagination;

            public PaginationBean getPagination() {
                return pagination;
            }

            public static class PaginationBean implements Serializable {
                /**
                 * An int that reads 0 when never set, so a loop over pages would then run zero
                 * times.
                 */
                private int total_pages;

                public int getTotal_pages() {
                    return total_pages;
                }
            }
        }
    }
}
