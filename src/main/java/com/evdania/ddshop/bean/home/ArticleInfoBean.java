/*
 * Describes an article detail: share data, a list of DetailBean entries, a collection of hot
 * articles, an article-kind flag and contribution contact fields. DetailBean holds one article's
 * text, counters and collect and like state, and links to the outer SubscribeBean; ShareDataBean
 * carries share text plus a ShareWechatMiniDTO. Setters exist only for share_data, for everything
 * in ShareDataBean and ShareWechatMiniDTO, for DetailBean's collect and like fields and for the
 * collect flags of both SubscribeBean classes, so those are the values callers can change after
 * the object is built.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class ArticleInfoBean implements Serializable {
    private ShareDataBean share_data;
    private List<ArticleInfoBean.DetailBean> detail;
    /**
     * Declared as Collection<? extends HotBean>, so code holding this reference can read entries
     * as HotBean but can add no element except null; there is no setter, and index access is not
     * promised.
     */
    private java.util.Collection<? extends com.evdania.ddshop.bean.home.ArticleInfoBean.HotBean> hot;
    /**
     * Held as a String rather than a boolean, so it is null, not false, when unset.
     */
    private String is_zixun_article;
    private String contribute_phone;
    private String contribute_email;

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public void setShare_data(ShareDataBean share_data) {
        this.share_data = share_data;
    }

    public List<ArticleInfoBean.DetailBean> getDetail() {
        return detail;
    }

    public java.util.Collection<? extends com.evdania.ddshop.bean.home.ArticleInfoBean.HotBean> getHot() {
        return hot;
    }

    public String getIs_zixun_article() {
        return is_zixun_article;
    }

    public String getContribute_phone() {
        return contribute_phone;
    }

    public String getContribute_email() {
        return contribute_email;
    }

    public static class DetailBean implements Serializable {
        /**
         * The fully qualified name selects the outer ArticleInfoBean.SubscribeBean; inside
         * DetailBean the simple name SubscribeBean would resolve to DetailBean's own nested class,
         * which has no image or id and no getter for its collect flag.
         */
        private com.evdania.ddshop.bean.home.ArticleInfoBean.SubscribeBean subscribe;
        private String article_type;
        private String title;
        private String add_time;
        private String author;
        private String click_count;
        private String description;
        private String content;
        private String file_url1;
        private String abstract_url;
        /**
         * Collect and like state and their counts are Strings and are the only DetailBean fields
         * with setters, so an update writes new text values; nothing here ties a flag to its
         * count.
         */
        private String is_collect;
        private String collect_num;
        private String is_like;
        private String like_num;
        private String article_type_sign;
        private String article_id;

        public com.evdania.ddshop.bean.home.ArticleInfoBean.SubscribeBean getSubscribe() {
            return subscribe;
        }

        public String getArticle_type() {
            return article_type;
        }

        public String getTitle() {
            return title;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getAuthor() {
            return author;
        }

        public String getClick_count() {
            return click_count;
        }

        public String getDescription() {
            return description;
        }

        public String getContent() {
            return content;
        }

        public String getFile_url1() {
            return file_url1;
        }

        public String getAbstract_url() {
            return abstract_url;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public void setCollect_num(String collect_num) {
            this.collect_num = collect_num;
        }

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public String getArticle_type_sign() {
            return article_type_sign;
        }

        public String getArticle_id() {
            return article_id;
        }

        /**
         * Declares no members, so an instance carries no data.
         */
        public static class MessageBean implements Serializable {
        }

        /**
         * DetailBean's own SubscribeBean holds a name and a collect flag; the subscribe field
         * above is typed with the outer SubscribeBean, so it never refers to an instance of this
         * class.
         */
        public static class SubscribeBean implements Serializable {
            private boolean is_collect;
            private String name;

            /**
             * No matching getter exists in this class, so the value set here cannot be read back
             * through its own methods.
             */
            public void setIs_collect(boolean is_collect) {
                this.is_collect = is_collect;
            }

            public String getName() {
                return name;
            }
        }
    }

    /**
     * One entry of the hot collection: article id, title, category name, time, click count and
     * file URL as text, plus a need-login flag that reads false when unset.
     */
    public static class HotBean implements Serializable {
        private boolean need_login;
        private String article_id;
        private String title;
        private String cat_name;
        private String add_time;
        private String click_count;
        private String file_url;

        public boolean isNeed_login() {
            return need_login;
        }

        public String getArticle_id() {
            return article_id;
        }

        public String getTitle() {
            return title;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getClick_count() {
            return click_count;
        }

        public String getFile_url() {
            return file_url;
        }
    }

    /**
     * Share payload with a getter and setter for URL, title, description, logo and a mini-program
     * block; unlike ArticleTypeBean.ShareDataBean, every field here can be changed after loading.
     */
    public static class ShareDataBean implements Serializable {
        private String share_url;
        private String share_title;
        private String share_desc;
        private String logo;
        /**
         * Typed as ShareWechatMiniDTO, the settable variant; the sibling ShareWechatMiniBean has
         * the same six fields but getters only.
         */
        private ShareWechatMiniDTO share_wechat_mini;

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public ShareWechatMiniDTO getShare_wechat_mini() {
            return share_wechat_mini;
        }

        public void setShare_wechat_mini(ShareWechatMiniDTO share_wechat_mini) {
            this.share_wechat_mini = share_wechat_mini;
        }

        /**
         * Getter-only counterpart of ShareWechatMiniDTO with the same six fields: web path URL, an
         * int mini program type, user name, path, image data as text and a share-ticket flag.
         */
        public static class ShareWechatMiniBean implements Serializable {
            private String web_path_url;
            private int mini_program_type;
            private String user_name;
            private String path;
            private String hd_image_data;
            private boolean with_share_ticket;

            public String getWeb_path_url() {
                return web_path_url;
            }

            public int getMini_program_type() {
                return mini_program_type;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getPath() {
                return path;
            }

            public String getHd_image_data() {
                return hd_image_data;
            }

            public boolean isWith_share_ticket() {
                return with_share_ticket;
            }
        }

        public static class ShareWechatMiniDTO implements Serializable {
            private String user_name;
            private String web_path_url;
            private String path;
            private String hd_image_data;
            private boolean with_share_ticket;
            /**
             * An int, so an unset type reads as 0 rather than null, unlike the String fields
             * above.
             */
            private int mini_program_type;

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

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getHd_image_data() {
                return hd_image_data;
            }

            public void setHd_image_data(String hd_image_data) {
                this.hd_image_data = hd_image_data;
            }

            public boolean isWith_share_ticket() {
                return with_share_ticket;
            }

            public void setWith_share_ticket(boolean with_share_ticket) {
                this.with_share_ticket = with_share_ticket;
            }

            public int getMini_program_type() {
                return mini_program_type;
            }

            public void setMini_program_type(int mini_program_type) {
                this.mini_program_type = mini_program_type;
            }
        }
    }

    /**
     * Subscription holder with image, name, id and a collect flag that has both getter and setter,
     * so a caller can flip the flag on an instance it already holds; DetailBean.subscribe refers
     * to this type.
     */
    public static class SubscribeBean implements Serializable {
        private String image;
        private String name;
        private boolean is_collect;
        private String id;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public void setIs_collect(boolean is_collect) {
            this.is_collect = is_collect;
        }

        public String getId() {
            return id;
        }
    }
}
