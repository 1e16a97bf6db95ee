/*
 * Binds payment detail rows for an order. Each row shows either a refund certificate entry in the
 * main colour or a pay type, amount and time line, and the divider is hidden on the first payment
 * row.
 */
package com.evdania.ddshop.view.adapter.order;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderDetailBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

public class OrderDetailPayDetailAdapter extends BaseQuickAdapter<OrderDetailBean.PayDetailsBean, BaseViewHolder> {

    public OrderDetailPayDetailAdapter(List<OrderDetailBean.PayDetailsBean> list) {
        super(LayoutRes.item_order_pay_detail_layout, list);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderDetailBean.PayDetailsBean item) {

        // These defaults are reset on every bind so that a recycled view does not keep the
        // visibility from its previous row.
        holder.setGone(IdRes.ll_refund_certificates, true);
        holder.setGone(IdRes.view_divider_line, true);
        holder.setVisible(IdRes.ll_pay_details, true);

        if (item.isShowRefundCertification()) {
            holder.setGone(IdRes.ll_pay_details, true).setVisible(IdRes.ll_refund_certificates, true);
            holder.setTextColor(IdRes.tv_refund_certificates, CommonUtils.getMainColor());
        } else {
            // The amount gets "元" appended, so a pay_money of "12.50" shows as "12.50元".
            holder.setText(IdRes.tv_pay_from, item.getPay_type())
                    .setText(IdRes.tv_pay_money, item.getPay_money() + "元")
                    .setText(IdRes.tv_pay_time, item.getPay_time());

            // Only the row where getItemPosition(item) is 0 handles the divider differently from the others.
            if (getItemPosition(item) == 0) {
                holder.setGone(IdRes.view_divider_line, true);
            } else {
                holder.setVisible(IdRes.view_divider_line, true);
            }
        }


    }
}
