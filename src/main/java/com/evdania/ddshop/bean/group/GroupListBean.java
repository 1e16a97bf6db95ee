/*
 * Read-only model of a group listing: a list of banner images, a list of group entries and share
 * data. Each DataBean pairs a goods id, group size and price with a nested GoodsBean that holds
 * the display fields, while ShareDataBean carries share text and a mini-program block typed by the
 * ShareWechatMiniBean of the parent bean package. No setters exist, so the class assigns none of
 * these fields itself, and a list or nested bean that was never filled comes back null.
 */
package com.evdania.ddshop.bean.group;

import java.io.Serializable;
import java.util.List;

public class GroupListBean implements Serializable {
    private List<GroupBannerBean> group_banner;
    private List<DataBean> data;
    private ShareDataBean share_data;

    public List<GroupBannerBean> getGroup_banner() {
        return group_banner;
    }

    public List<DataBean> getData() {
        return data;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public static class DataBean implements Serializable {
        private String goods_id;
        private GoodsBean goods;
        private String people_number;
        private String price;
        /**
         * An int, unlike the String fields beside it, so it reads 0 when unset rather than null.
         */
        private int is_group;

        public String getGoods_id() {
            return goods_id;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public String getPeople_number() {
            return people_number;
        }

        public String getPrice() {
            return price;
        }

        public int getIs_group() {
            return is_group;
        }

        public static class GoodsBean implements Serializable {
            private String goods_thumb;
            private String goods_name;
            private String shop_price;
            private String unit;
            private String sign;
            private String act_class;
            /**
             * Also an int that defaults to 0, while the other GoodsBean fields are Strings that
             * default to null.
             */
            private int is_ziying;
            private String attribute_source;

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getUnit() {
                return unit;
            }

            public String getSign() {
                return sign;
            }

            public String getAct_class() {
                return act_class;
            }

            public int getIs_ziying() {
                return is_ziying;
            }

            public String getAttribute_source() {
                return attribute_source;
            }
        }
    }

    public static class GroupBannerBean implements Serializable {
        private String image;

        public String getImage() {
            return image;
        }
    }

    public static class ShareDataBean implements Serializable {
        private String share_title;
        private String share_desc;
        private String share_url;
        /**
         * Fully qualified to the parent bean package; this is a different type from the
         * ShareWechatMiniBean classes nested inside the home beans, even where the field names
         * match.
         */
        private com.evdania.ddshop.bean.ShareWechatMiniBean share_wechat_mini;

        public String getShare_title() {
            return share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public String getShare_url() {
            return share_url;
        }

        public com.evdania.ddshop.bean.ShareWechatMiniBean getShare_wechat_mini() {
            return share_wechat_mini;
        }
    }

    /**
     * Declares no members, so an instance carries no data.
     */
    public static class CustomActivityInfoData implements Serializable {
    }
}
