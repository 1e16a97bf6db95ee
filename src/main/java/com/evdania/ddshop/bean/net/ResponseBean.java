package com.evdania.ddshop.bean.net;

/**
 * The usual reply: code, message, data of type T, and for paged lists the paging meta.
 */
public class ResponseBean<T> extends BaseMessageBean {
    private T data;
    private MetaBean meta;

    public T getData() {
        return data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    /**
     * meta : {"pagination":{"total":25,"count":10,"per_page":10,"current_page":1,"total_pages":3}}
     */
    public static class MetaBean implements java.io.Serializable {
        private PaginationBean pagination;

        public PaginationBean getPagination() {
            return pagination;
        }
    }

    public static class PaginationBean implements java.io.Serializable {
        private int per_page;
        private int total_pages;

        public int getPer_page() {
            return per_page;
        }

        public int getTotal_pages() {
            return total_pages;
        }
    }
}
