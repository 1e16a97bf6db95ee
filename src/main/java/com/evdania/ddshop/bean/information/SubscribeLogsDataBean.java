/*
 * Wraps one page of SubscribeLogsBean rows with its ResponseBean.MetaBean paging data; both stay
 * null until set, so check getData before iterating.
 */
package com.evdania.ddshop.bean.information;

import com.evdania.ddshop.bean.net.ResponseBean.MetaBean;
import java.io.Serializable;
import java.util.List;

public class SubscribeLogsDataBean implements Serializable {
    private MetaBean meta;
    private List<SubscribeLogsBean> data;

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public List<SubscribeLogsBean> getData() {
        return data;
    }

    public void setData(List<SubscribeLogsBean> data) {
        this.data = data;
    }
}
