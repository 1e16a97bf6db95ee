/*
 * Groups a title, a showList flag, three strings and a list of
 * JiCaiGoodsDetailsBean.DisCountLadderBean rows, so it can carry the same ladder rows a goods
 * detail record holds, together with extra totals, in one serializable object.
 */
package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;
import java.util.List;

public class JiCaiDisCountAdapterBean implements Serializable {
    private String title;
    /**
     * Primitive, so it reads false until setShowList(true) is called.
     */
    private boolean showList;
    private String total_jicai_number;
    private String total_number;
    private String unit;
    /**
     * Holds the caller's list reference itself, and getList returns that same reference, so
     * changing a row's selected flag through it changes it for every holder of that row.
     */
    private List<JiCaiGoodsDetailsBean.DisCountLadderBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowList() {
        return showList;
    }

    public void setShowList(boolean showList) {
        this.showList = showList;
    }

    public String getTotal_jicai_number() {
        return total_jicai_number;
    }

    public void setTotal_jicai_number(String total_jicai_number) {
        this.total_jicai_number = total_jicai_number;
    }

    public String getTotal_number() {
        return total_number;
    }

    public void setTotal_number(String total_number) {
        this.total_number = total_number;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<JiCaiGoodsDetailsBean.DisCountLadderBean> getList() {
        return list;
    }

    public void setList(List<JiCaiGoodsDetailsBean.DisCountLadderBean> list) {
        this.list = list;
    }
}
