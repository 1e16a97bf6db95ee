/*
 * One row of MyJiCaiOrderListBean's list, holding a nested JiCaiGoodsBean, four strings and two
 * booleans that readers get through isCan_cancel and isCan_pay.
 */
package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;
import java.util.List;

public class MyJiCaiOrderBean implements Serializable {
    private JiCaiGoodsBean goods;
    private String order_sn;
    private String add_time;
    private String order_status;
    /**
     * Both flags are primitive, so a row never given values reads false for each, and nothing here
     * ties them to order_status.
     */
    private boolean can_cancel;
    private boolean can_pay;
    /**
     * order_id and order_sn are separate strings set by separate setters; the class keeps no link
     * between them.
     */
    private String order_id;

    public JiCaiGoodsBean getGoods() {
        return goods;
    }

    public void setGoods(JiCaiGoodsBean goods) {
        this.goods = goods;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public boolean isCan_cancel() {
        return can_cancel;
    }

    public void setCan_cancel(boolean can_cancel) {
        this.can_cancel = can_cancel;
    }

    public boolean isCan_pay() {
        return can_pay;
    }

    public void setCan_pay(boolean can_pay) {
        this.can_pay = can_pay;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
