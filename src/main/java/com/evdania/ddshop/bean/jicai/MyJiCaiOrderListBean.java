/*
 * Wraps a list of MyJiCaiOrderBean rows with a hasPage flag that reads false until set; the list
 * is the caller's own reference and is null when unset.
 */
package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;
import java.util.List;

public class MyJiCaiOrderListBean implements Serializable {
    private List<MyJiCaiOrderBean> list;
    private boolean hasPage;

    public List<MyJiCaiOrderBean> getList() {
        return list;
    }

    public void setList(List<MyJiCaiOrderBean> list) {
        this.list = list;
    }

    public boolean isHasPage() {
        return hasPage;
    }

    public void setHasPage(boolean hasPage) {
        this.hasPage = hasPage;
    }
}
