/*
 * Holds a supermarket page: a title, a static image, banners, an img1 image strip, share settings
 * and a category tree with goods. DataBeanXX is recursive and nests child categories through
 * secondCatArr. Each node may carry a DataBean page of goods that reuses
 * SupermarketRecommendBean.DataBean rows together with a total count. The share and banner classes
 * mirror those in SpecialClassificationBean and TrialCenterBean but are separate types, and
 * everything is exposed only through getters.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class SupermarketBean implements Serializable {
    /**
     * A single image, unlike the banner and img1 lists.
     */
    private StaticImgBean static_img;
    private ShareDataBean share_data;
    private String page_title;
    private List<BannerBean> banner;
    private List<Img1Bean> img1;
    private List<DataBeanXX> data;

    public StaticImgBean getStatic_img() {
        return static_img;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public String getPage_title() {
        return page_title;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<Img1Bean> getImg1() {
        return img1;
    }

    public List<DataBeanXX> getData() {
        return data;
    }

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

    public static class DataBeanXX implements Serializable {
        private String cat_name;
        /**
         * cat_id is an int here, while the other category beans in this package keep ids as
         * Strings.
         */
        private int cat_id;
        /**
         * Children reuse DataBeanXX itself, so a walk over the tree recurses through
         * getSecondCatArr until it meets a null or empty list.
         */
        private List<DataBeanXX> secondCatArr;
        /**
         * The goods page for this category; null when the node was given none.
         */
        private DataBean data;

        public String getCat_name() {
            return cat_name;
        }

        public int getCat_id() {
            return cat_id;
        }

        public List<DataBeanXX> getSecondCatArr() {
            return secondCatArr;
        }

        public DataBean getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            private List<SupermarketRecommendBean.DataBean> data;
            /**
             * Stored as given and not computed from the size of data, so the two need not match.
             */
            private int total;

            public List<SupermarketRecommendBean.DataBean> getData() {
                return data;
            }

            public int getTotal() {
                return total;
            }
        }
    }

    /**
     * img1 entries and static_img share the same app_path plus image shape but are distinct types.
     */
    public static class Img1Bean implements Serializable {
        private String app_path;
        private String image;

        public String getApp_path() {
            return app_path;
        }

        public String getImage() {
            return image;
        }
    }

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
         * Repeats the mini program block of the other page beans field for field; instances cannot
         * be used in place of one another across those classes.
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

    public static class StaticImgBean implements Serializable {
        private String app_path;
        private String image;

        public String getApp_path() {
            return app_path;
        }

        public String getImage() {
            return image;
        }
    }
}
