/*
 * Binds rows of an order payment summary, each with a title, content text, an optional arrow icon
 * and an optional button.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.OrderMoneyBean;

public class PayOrderMoneyAdapter extends BaseQuickAdapter<OrderMoneyBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder holder, OrderMoneyBean orderMoneyBean) {
        ImageView ivOrderRight = holder.getView(IdRes.iv_order_right);
        TextView tvOrderBtn = holder.getView(IdRes.tv_order_btn);
        TextView tvOrderTitle = holder.getView(IdRes.tv_order_title);
        TextView tvOrderDetails = holder.getView(IdRes.tv_order_details);
        // When the button is shown, it takes over the row: the arrow and the details are hidden
        // even if isShowClickTriangle is true.
        ivOrderRight.setVisibility(orderMoneyBean.isShowClickTriangle() ? View.VISIBLE : View.GONE);
        tvOrderBtn.setVisibility(orderMoneyBean.isShowBtn() ? View.VISIBLE : View.GONE);
        tvOrderTitle.setText(orderMoneyBean.getTilte());
        tvOrderDetails.setText(orderMoneyBean.getContent());
        // Content is red when flagged, dark gray otherwise.
        tvOrderDetails.setTextColor(Color.parseColor(orderMoneyBean.isShowRedContent() ? "#F71111" : "#333333"));
        // Visibility is reset on every bind, because a reused view may have been hidden by an
        // earlier button row.
        tvOrderDetails.setVisibility(View.VISIBLE);
        if (orderMoneyBean.isShowBtn()) {
            ivOrderRight.setVisibility(View.GONE);
            tvOrderDetails.setVisibility(View.GONE);
        }
    }

    protected PayOrderMoneyAdapter() {
        super(0);
    }
}
