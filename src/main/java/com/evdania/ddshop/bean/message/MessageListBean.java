/*
 * Models an entry with text, link and read-state strings, a goods_count number and a nested list
 * of ChatListBean, each of which holds its own list of NotifyListBean lines. Data goes down
 * through three levels: the entry, its chat items and their notification lines. Every list is held
 * by the reference passed in, so changing one seen through a getter changes it for all holders.
 * Nothing is computed; getters return fields as set.
 */
package com.evdania.ddshop.bean.message;

import java.io.Serializable;
import java.util.List;

public class MessageListBean implements Serializable {
    private String referer;
    private String title;
    private String created_at_format;
    private String content;
    private String image_url;
    /**
     * goods_count is an int and reads 0 when unset, while is_read is a string, so read state is
     * tested by comparing text, and unset means null.
     */
    private int goods_count;
    private String is_read;
    /**
     * app_url and http_url are separate strings with no fallback between them; callers choose
     * which to use and must handle either being null.
     */
    private String app_url;
    private String http_url;
    private String button;
    /**
     * Null until setList runs, not an empty list, so iteration needs a null check.
     */
    private List<ChatListBean> list;
    private String notify_item_id;

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreated_at_format() {
        return created_at_format;
    }

    public void setCreated_at_format(String created_at_format) {
        this.created_at_format = created_at_format;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public String getHttp_url() {
        return http_url;
    }

    public void setHttp_url(String http_url) {
        this.http_url = http_url;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public List<ChatListBean> getList() {
        return list;
    }

    public void setList(List<ChatListBean> list) {
        this.list = list;
    }

    public String getNotify_item_id() {
        return notify_item_id;
    }

    public void setNotify_item_id(String notify_item_id) {
        this.notify_item_id = notify_item_id;
    }

    /**
     * A chat item with its own notify_list and an int not_read_count; the count is stored as set
     * and is not derived from notify_list, so the two can disagree.
     */
    public static class ChatListBean implements Serializable {
        private String icon;
        private String name;
        private List<NotifyListBean> notify_list;
        private int not_read_count;
        private String chat_url;
        private String seller_id;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<NotifyListBean> getNotify_list() {
            return notify_list;
        }

        public void setNotify_list(List<NotifyListBean> notify_list) {
            this.notify_list = notify_list;
        }

        public int getNot_read_count() {
            return not_read_count;
        }

        public void setNot_read_count(int not_read_count) {
            this.not_read_count = not_read_count;
        }

        public String getChat_url() {
            return chat_url;
        }

        public void setChat_url(String chat_url) {
            this.chat_url = chat_url;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        /**
         * Innermost level, with a send_time_format string and a title, both kept as set; the time
         * is text, so nothing here parses or orders it.
         */
        public static class NotifyListBean implements Serializable {
            private String send_time_format;
            private String title;

            public String getSend_time_format() {
                return send_time_format;
            }

            public void setSend_time_format(String send_time_format) {
                this.send_time_format = send_time_format;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
