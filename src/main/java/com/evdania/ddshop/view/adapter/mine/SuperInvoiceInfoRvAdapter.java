/*
 * Fills one order row of an invoice detail list by copying seven string fields of OrderInfoBean
 * into the matching text views, with no formatting.
 */
package com.evdania.ddshop.view.adapter.mine;

import app.resources.IdRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.SuperInvoiceInfoBean;

public class SuperInvoiceInfoRvAdapter extends BaseQuickAdapter<SuperInvoiceInfoBean.OrderInfoBean, BaseViewHolder> {


    @Override
    public void convert(BaseViewHolder helper, SuperInvoiceInfoBean.OrderInfoBean item) {
        helper.setText(IdRes.text_order_no,item.getOrder_sn());
        helper.setText(IdRes.text_order_name,item.getGoods_name());
        helper.setText(IdRes.text_order_price,item.getPrice_app());
        helper.setText(IdRes.text_order_num,item.getRecevie_amount_app());
        helper.setText(IdRes.text_order_money,item.getMoney_total());
        helper.setText(IdRes.text_order_open_money,item.getBill_apply_money());
        helper.setText(IdRes.text_order_sum_money,item.getDecr_money());
    }

    /**
     * Being protected, this constructor can only be called from a subclass or from code in this
     * package.
     */
    protected SuperInvoiceInfoRvAdapter() {
        super(0);
    }
}
