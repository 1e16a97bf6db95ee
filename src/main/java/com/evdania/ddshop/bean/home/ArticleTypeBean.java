/*
 * Lists article categories with a page title and share data. Each ContentBean pairs an int
 * category id with its name and has setters for both, while ShareDataBean and its nested
 * ShareWechatMiniBean expose getters only, so share values stay as they were filled.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class ArticleTypeBean implements Serializable {
    private List<ContentBean> content;
    private String page_title;
    private ShareDataBean share_data;

    public List<ContentBean> getContent() {
        return content;
    }

    public String getPage_title() {
        return page_title;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public static class ContentBean implements Serializable {
        /**
         * An int, so an unset id reads 0 and cannot be told apart from a real id of 0.
         */
        private int cat_id;
        private String cat_name;

        public int getCat_id() {
            return cat_id;
        }

        public void setCat_id(int cat_id) {
            this.cat_id = cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }
    }

    public static class ShareDataBean implements Serializable {
        private String share_title;
        private String share_desc;
        private String share_url;
        /**
         * Typed with the ShareWechatMiniBean nested in this class, a separate type from the
         * like-named classes in ArticleInfoBean and the parent bean package, even though the
         * fields match.
         */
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
             * Defaults to 0 when unset, unlike the String fields here that default to null.
             */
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
