/*
 * Models the home page: side advertising content, a nav block with a background image, a list of
 * PublicPageBean sections, a last-recommend flag and a name. MenuBean is the wide item type; it
 * extends ComponentItemBaseData and implements MultiItemEntity so it can report a view type to an
 * adapter of that library. Its fields cover goods, shops, articles, video, prices, labels and
 * links, and any field not filled stays null, 0 or false. The other nested classes hold only
 * image, icon, URL or shop-name strings, and content is the only outer field with a setter.
 */
package com.evdania.ddshop.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class HomePageBean implements Serializable {
    private SideAdvertisingContentBean side_advertising_content;
    private HomeNavContentBean home_nav_content;
    private List<PublicPageBean> content;
    /**
     * Held as a String, so it is null rather than false when unset.
     */
    private String is_last_recommend;
    private String name;

    public SideAdvertisingContentBean getSide_advertising_content() {
        return side_advertising_content;
    }

    public HomeNavContentBean getHome_nav_content() {
        return home_nav_content;
    }

    public List<PublicPageBean> getContent() {
        return content;
    }

    /**
     * Replaces the section list reference; this is the only setter on the outer class.
     */
    public void setContent(List<PublicPageBean> content) {
        this.content = content;
    }

    public String getIs_last_recommend() {
        return is_last_recommend;
    }

    public String getName() {
        return name;
    }

    /**
     * Declares no fields of its own; only its nested DataBean holds an image string.
     */
    public static class ActivityImgBean implements Serializable {

        public static class DataBean implements Serializable {
            private String image;

            public String getImage() {
                return image;
            }
        }
    }

    public static class HomeNavContentBean implements Serializable {
        private BaseDataBean base_data;

        public BaseDataBean getBase_data() {
            return base_data;
        }

        public static class BaseDataBean implements Serializable {
            private String home_bg_image;

            public String getHome_bg_image() {
                return home_bg_image;
            }
        }
    }

    /**
     * Groups DownBeanX and UpBeanX, each holding one image string; the outer class itself holds no
     * data.
     */
    public static class ImgbottomBean implements Serializable {

        public static class DownBeanX implements Serializable {
            private String image;

            public String getImage() {
                return image;
            }
        }

        public static class UpBeanX implements Serializable {
            private String image;

            public String getImage() {
                return image;
            }
        }
    }

    /**
     * Groups DownBean with its single image string and holds no data itself.
     */
    public static class ImgtopBean implements Serializable {

        public static class DownBean implements Serializable {
            private String image;

            public String getImage() {
                return image;
            }
        }
    }

    /**
     * Inherits child_cate_id from ComponentItemBaseData; of its own fields only name and page have
     * setters, so they are the only MenuBean values callers can set.
     */
    public static class MenuBean extends ComponentItemBaseData implements Serializable, MultiItemEntity {
        private String image;
        private String gif;
        private String name;
        private String title;
        private String cate_name;
        private String img;
        private String move_img;
        /**
         * Has a setter but no getter, so the value written by setPage cannot be read back through
         * this class.
         */
        private int page;
        private String url;
        private String title_style;
        private String icon;
        private String label_bg_color;
        private String label;
        private boolean is_ad;
        private String article_id;
        private String id;
        private String h5_url;
        private String type;
        private String subtitle;
        private String subtitle_font_color;
        /**
         * Recursive: each element is another MenuBean, so custom items can nest as deep as the
         * data goes, and a reader walking them must handle null at each level.
         */
        private List<HomePageBean.MenuBean> custom_data;
        /**
         * A list of inner lists of ChannelItemDataBean; the outer list and each inner list can be
         * null or empty independently of one another.
         */
        private List<List<ComponentItemBaseData.ChannelItemDataBean>> up_down_data;
        private List<ComponentItemBaseData.ChannelItemDataBean> price_data;
        /**
         * Both flags default to false when unset, so a missing value reads the same as an explicit
         * false.
         */
        private boolean is_login;
        private boolean is_need_vip;
        private String goods_thumb;
        private String goods_name;
        private String shop_name;
        private String hot_value;
        private String shop_logo;
        private String file_url;
        private String address;
        private String add_time;
        private String cover_picture;
        private String status;
        private String status_text;
        private String poster;
        private String goods_price;
        /**
         * Ints that default to 0, while other amounts such as goods_price, rate, hot_value and
         * click_count are Strings that default to null.
         */
        private int limit_total;
        private int sold_quantity;
        private String rate;
        private String meeting_link;
        private String video_url;
        private String index_price;
        private String change;
        private String created_at;
        private String click_count;
        private String chain;
        private String alias;
        /**
         * No setter or constructor assigns itemType, so within the shown code getItemType returns
         * 0 unless the field is filled from outside these methods.
         */
        private int itemType;

        public String getImage() {
            return image;
        }

        public String getGif() {
            return gif;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public String getCate_name() {
            return cate_name;
        }

        public String getImg() {
            return img;
        }

        public String getMove_img() {
            return move_img;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle_style() {
            return title_style;
        }

        public String getIcon() {
            return icon;
        }

        public String getLabel_bg_color() {
            return label_bg_color;
        }

        public String getLabel() {
            return label;
        }

        public boolean isIs_ad() {
            return is_ad;
        }

        public String getArticle_id() {
            return article_id;
        }

        public String getId() {
            return id;
        }

        public String getH5_url() {
            return h5_url;
        }

        public String getType() {
            return type;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getSubtitle_font_color() {
            return subtitle_font_color;
        }

        public List<HomePageBean.MenuBean> getCustom_data() {
            return custom_data;
        }

        public List<List<ComponentItemBaseData.ChannelItemDataBean>> getUp_down_data() {
            return up_down_data;
        }

        public List<ComponentItemBaseData.ChannelItemDataBean> getPrice_data() {
            return price_data;
        }

        public boolean isIs_login() {
            return is_login;
        }

        public boolean isIs_need_vip() {
            return is_need_vip;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getHot_value() {
            return hot_value;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getFile_url() {
            return file_url;
        }

        public String getAddress() {
            return address;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getCover_picture() {
            return cover_picture;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getPoster() {
            return poster;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public int getLimit_total() {
            return limit_total;
        }

        public int getSold_quantity() {
            return sold_quantity;
        }

        public String getRate() {
            return rate;
        }

        public String getMeeting_link() {
            return meeting_link;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getIndex_price() {
            return index_price;
        }

        public String getChange() {
            return change;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getClick_count() {
            return click_count;
        }

        public String getChain() {
            return chain;
        }

        public String getAlias() {
            return alias;
        }

        /**
         * Implements the MultiItemEntity contract by returning the stored value unchanged, so any
         * view type a caller needs must already be in itemType.
         */
        @Override
        public int getItemType() {
            return itemType;
        }
    }

    /**
     * Side advertising entry with a target URL and an icon, both read-only strings.
     */
    public static class SideAdvertisingContentBean implements Serializable {
        private String url;
        private String icon;

        public String getUrl() {
            return url;
        }

        public String getIcon() {
            return icon;
        }
    }

    /**
     * Store entry with an image and a shop name, both read-only strings.
     */
    public static class StoreBean implements Serializable {
        private String image;
        private String shop_name;

        public String getImage() {
            return image;
        }

        public String getShop_name() {
            return shop_name;
        }
    }
}
