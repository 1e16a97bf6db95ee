package com.evdania.ddshop.bean.net;

import java.util.List;

/**
 * Reply whose data is a list of T.
 */
public class ResponseListBean<T> extends BaseMessageBean {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
