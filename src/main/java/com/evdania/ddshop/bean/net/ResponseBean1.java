package com.evdania.ddshop.bean.net;

/**
 * Reply of the collect and order-page lists, whose paging meta comes under "mate".
 */
public class ResponseBean1<T> extends BaseMessageBean {
    private T data;
    private ResponseBean.MetaBean mate;

    public T getData() {
        return data;
    }

    public ResponseBean.MetaBean getMate() {
        return mate;
    }
}
