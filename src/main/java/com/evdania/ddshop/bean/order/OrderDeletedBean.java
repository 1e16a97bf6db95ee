/*
 * Read-only record of a deleted order: ids, shop, amount, deletion time, a message and the goods.
 * Every value, amount and time included, stays a String, so callers parse them.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderDeletedBean implements Serializable {
    /**
     * Items reuse the goods type nested in OrderBean rather than a type of their own.
     */
    private List<OrderBean.OrderListBean.DataBean.GoodsBean> goods;
    private String deleted_time;
    private String order_sn;
    private String msg;
    private String shop_name;
    private String order_amount;
    private String seller_id;
    private String order_id;

    public List<OrderBean.OrderListBean.DataBean.GoodsBean> getGoods() {
        return goods;
    }

    public String getDeleted_time() {
        return deleted_time;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getMsg() {
        return msg;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getOrder_id() {
        return order_id;
    }
}
