/*
 * Models a points-mall goods listing: a wrapper holding a ListBean with the goods rows, an
 * integral_num string and an int time, plus share settings that include a WeChat mini-program
 * block. Data moves through getters and setters only; no method computes, validates or copies
 * anything. Share settings can sit in two places, on the wrapper and inside ListBean, and the two
 * fields are independent references. Every type implements Serializable with no declared
 * serialVersionUID, so adding, removing or renaming a field changes the computed version and
 * breaks reading instances serialized before the change.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;
import java.util.List;

public class IntegralMallListBean implements Serializable {
    /**
     * Null until setList is called, so code reading getList().getData() must null-check both
     * levels.
     */
    private ListBean list;
    /**
     * Independent of list.share_data. Setting one does not fill the other, so code that reads the
     * share block must know which of the two was populated.
     */
    private ListBean.ShareData share_data;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public ListBean.ShareData getShare_data() {
        return share_data;
    }

    public void setShare_data(ListBean.ShareData share_data) {
        this.share_data = share_data;
    }

    public static class ListBean implements Serializable {
        /**
         * getData returns this exact list and setData stores the given reference, so edits made
         * through either are seen by every holder. For Java serialization, the list's runtime
         * class must itself be serializable (ArrayList is); otherwise writing throws
         * NotSerializableException.
         */
        private List<DataBean> data;
        private ShareData share_data;
        /**
         * Text, not a number: any numeric use needs parsing first, and the value stays null until
         * it is set.
         */
        private String integral_num;
        /**
         * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit
         * zero.
         */
        private int time;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public ShareData getShare_data() {
            return share_data;
        }

        public void setShare_data(ShareData share_data) {
            this.share_data = share_data;
        }

        public String getIntegral_num() {
            return integral_num;
        }

        public void setIntegral_num(String integral_num) {
            this.integral_num = integral_num;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        /**
         * Has the same fields as IntegralMallSearchBean.DataBean plus shop_price, yet it is a
         * separate type. Values cannot be assigned across the two without copying field by field.
         */
        public static class DataBean implements Serializable {
            private String goods_id;
            private String goods_thumb;
            private String goods_name;
            private String integral_num;
            private String integral_money;
            private String unit;
            /**
             * The price is kept as text, like the integral fields, in whatever format was stored.
             */
            private String shop_price;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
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

            public String getIntegral_num() {
                return integral_num;
            }

            public void setIntegral_num(String integral_num) {
                this.integral_num = integral_num;
            }

            public String getIntegral_money() {
                return integral_money;
            }

            public void setIntegral_money(String integral_money) {
                this.integral_money = integral_money;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getShop_price() {
                return shop_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }
        }

        /**
         * Carries title, description and URL text alongside the mini-program block. Unlike
         * IntegralShopDetailBean.ShareData, this type has a share_url field.
         */
        public static class ShareData implements Serializable {
            private ShareWechatMiniBean share_wechat_mini;
            private String share_desc;
            private String share_title;
            private String share_url;

            public ShareWechatMiniBean getShare_wechat_mini() {
                return share_wechat_mini;
            }

            public void setShare_wechat_mini(ShareWechatMiniBean share_wechat_mini) {
                this.share_wechat_mini = share_wechat_mini;
            }

            public String getShare_desc() {
                return share_desc;
            }

            public void setShare_desc(String share_desc) {
                this.share_desc = share_desc;
            }

            public String getShare_title() {
                return share_title;
            }

            public void setShare_title(String share_title) {
                this.share_title = share_title;
            }

            public String getShare_url() {
                return share_url;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            public static class ShareWechatMiniBean implements Serializable {
                /**
                 * The primitive fields here default to 0 and false when never set, while the
                 * String fields default to null.
                 */
                private int mini_program_type;
                private String hd_image_data;
                private String path;
                /**
                 * Because its getter has the is prefix, JavaBeans-style tools see this as the
                 * boolean property with_share_ticket.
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
    }
}
