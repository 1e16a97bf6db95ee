/*
 * One page of an article list: the entries in data and a separate total, an int that reads 0 when
 * unset. Each DataBean holds title, time, click count, file URL, type, id and a need-login flag;
 * click_count is its only field with a setter, so it is the one entry value callers can change
 * after loading.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class ArticleListBean implements Serializable {
    private List<DataBean> data;
    private int total;

    public List<DataBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public static class DataBean implements Serializable {
        private String title;
        private String add_time;
        private String click_count;
        private String file_url;
        private String article_type;
        private boolean need_login;
        private String article_id;

        public String getTitle() {
            return title;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getClick_count() {
            return click_count;
        }

        public void setClick_count(String click_count) {
            this.click_count = click_count;
        }

        public String getFile_url() {
            return file_url;
        }

        public String getArticle_type() {
            return article_type;
        }

        public boolean isNeed_login() {
            return need_login;
        }

        public String getArticle_id() {
            return article_id;
        }
    }
}
