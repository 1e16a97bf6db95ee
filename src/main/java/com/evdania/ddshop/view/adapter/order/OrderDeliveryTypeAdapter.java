package com.evdania.ddshop.view.adapter.order;

import app.resources.IdRes;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.DeliveryTypeBean;

/**
 * Lists delivery options. The selected one is drawn in #F71111, the others in #666666.
 */
public class OrderDeliveryTypeAdapter extends BaseQuickAdapter<DeliveryTypeBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, DeliveryTypeBean item) {
        holder.setText(IdRes.tv_name, item.getTitle());
        if (item.isSelected()) {
            holder.setTextColor(IdRes.tv_name, Color.parseColor("#F71111"));
        } else {
            holder.setTextColor(IdRes.tv_name, Color.parseColor("#666666"));
        }
        // The divider gets false only when getItemPosition(item) equals the last index of getData().
        if (getData().size() - 1 == getItemPosition(item)) {
            holder.setVisible(IdRes.view_divider_line, false);
        } else {
            holder.setVisible(IdRes.view_divider_line, true);
        }
    }

    protected OrderDeliveryTypeAdapter() {
        super(0);
    }
}
