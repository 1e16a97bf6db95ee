/*
 * Holds a special category page: a title, banner images with in-app paths, share settings and a
 * goods list. The share block nests a ShareWechatMiniBean holding mini program details. DataBean
 * rows describe goods much like the home recommendation cards but with their own field types.
 * Nothing has a setter, so the page is read-only once built.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class SpecialClassificationBean implements Serializable {
    private ShareDataBean share_data;
    private String title;
    private List<BannerBean> banner;
    private List<DataBean> data;

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public String getTitle() {
        return title;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The same image plus app_path shape is declared again inside SupermarketBean and
     * TrialCenterBean as separate types, so values do not pass between them without copying.
     */
    public static class BannerBean implements Serializable {
        private String image;
        private String app_path;

        public String getImage() {
            return image;
        }

        public String getApp_path() {
            return app_path;
        }
    }

    public static class DataBean implements Serializable {
        /**
         * The goods id and the price are Strings, as in the other goods beans.
         */
        private String goods_id;
        private String image;
        private String goods_name;
        private String unit;
        private String sign;
        private String shop_price;
        /**
         * is_ziying is an int here, while SupermarketRecommendBean.DataBean and
         * PublicHomeRecommendGoodsBean keep it as a String; code moving values between these beans
         * must convert.
         */
        private int is_ziying;
        private boolean is_group;
        private String act_type;
        private String shop_name;
        private String seller_id;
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

        public String getShop_price() {
            return shop_price;
        }

        public int getIs_ziying() {
            return is_ziying;
        }

        public boolean isIs_group() {
            return is_group;
        }

        public String getAct_type() {
            return act_type;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getAttribute_source() {
            return attribute_source;
        }
    }

    /**
     * Share payload: title, description and URL, plus a nested mini program block.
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

        public static class ShareWechatMiniBean implements Serializable {
            /**
             * mini_program_type is an int that defaults to 0 when absent; with_share_ticket
             * defaults to false.
             */
            private int mini_program_type;
            private String path;
            private boolean with_share_ticket;
            private String user_name;
            /**
             * A String; this class does not fix or check its encoding.
             */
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
