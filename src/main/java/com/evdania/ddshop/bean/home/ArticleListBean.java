package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class ArticleListBean implements Serializable {
    private List data;
    private GoodsProbationBean.TotalBean total;

    public List getData() {
        return data;
    }

    public GoodsProbationBean.TotalBean getTotal() {
        return total;
    }

    public static class DataBean implements Serializable {
        private String title;
        private String add_time;
        private String click_count;
        private String file_url;
        private String article_type;

        public String getTitle() {
            return title;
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

        public String getArticle_type() {
            return article_type;
        }
    }
}
