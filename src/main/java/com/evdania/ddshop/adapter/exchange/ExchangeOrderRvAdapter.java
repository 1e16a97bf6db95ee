/*
 * Binds ExchangeOrderBean records into rv_exchange_item_order rows. Each row shows shop and goods
 * details when present, the order and received quantities, and a time. A logs button appears only
 * when the order has log entries. A status label and a submit button are styled from the order's
 * status and number. The submit visibility is set twice: first from the number, then overridden by
 * the status.
 */
package com.evdania.ddshop.adapter.exchange;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.mine.ExchangeOrderBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class ExchangeOrderRvAdapter extends BaseQuickAdapter<ExchangeOrderBean, BaseViewHolder> {


    public ExchangeOrderRvAdapter(List<ExchangeOrderBean> data) {
        super(LayoutRes.rv_exchange_item_order, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ExchangeOrderBean item) {
        // Shop and goods are each optional; their views are bound only when the nested object is
        // present.
        if (item.getShop() != null) {
            holder.setText(IdRes.tv_shop_name, item.getShop().getShop_name());
        }

        if (item.getGoods() != null) {
            Context context = holder.itemView.getContext();
            GlideEngine.loadGoodsImage(context, item.getGoods().getGoods_thumb(), holder.getViewOrNull(IdRes.iv_goods_thumb));
            holder.setText(IdRes.tv_goods_name, item.getGoods().getGoods_name());
            holder.setText(IdRes.tv_goods_attrs, item.getGoods().getGoods_attr());
            // The attrs line is hidden when empty and shown again otherwise, since recycled
            // holders may carry the opposite state.
            if (TextUtils.isEmpty(item.getGoods().getGoods_attr())) {
                holder.setGone(IdRes.tv_goods_attrs, true);
            } else {
                holder.setVisible(IdRes.tv_goods_attrs, true);
            }
        }
        // Both quantities are prefixed with "x ", e.g. a number of 3 shows as "x 3".
        holder.setText(IdRes.tv_goods_number, "x " + item.getNumber());
        holder.setText(IdRes.tv_receive_quantity, "x " + item.getReceive_quantity());
        holder.setText(IdRes.tv_time, item.getExpiration_time());
        // A null list and an empty list both hide stv_logs; it shows only when at least one log
        // exists.
        if (item.getLogs() != null && item.getLogs().size() > 0) {
            holder.setVisible(IdRes.stv_logs, true);
        } else {
            holder.setGone(IdRes.stv_logs, true);
        }
        if (item.getLogs() != null && item.getLogs().size() > 0) {
            holder.setVisible(IdRes.stv_logs, true);
        } else {
            holder.setGone(IdRes.stv_logs, true);
        }

        // Compares the number as the string "0"; this result is final only for the "待提货" status,
        // as the status branch below hides submit in every other case.
        if ("0".equals(item.getNumber())) {
            holder.setGone(IdRes.stv_submit, true);
        } else holder.setVisible(IdRes.stv_submit, true);
        // The layout must hold a ShapeTextView under tv_msg; otherwise statusTv is null and the
        // calls below throw.
        ShapeTextView statusTv = holder.getViewOrNull(IdRes.tv_msg);
        //待提货 状态 #FFF3F3 背景色  红色字体
        if ("提货完成".equals(item.getStatus())) {
            statusTv.setMSolid(Color.parseColor("#F2FBF8"));
            statusTv.setTextColor(Color.parseColor("#06B67A"));
            holder.setGone(IdRes.stv_submit, true);
        } else if ("待提货".equals(item.getStatus())) {
            statusTv.setMSolid(Color.parseColor("#FFF3F3"));
            statusTv.setTextColor(Color.parseColor("#F71111"));
        } else {
            //其他状态  #F2F2F2  背景  字体颜色 #999999
            statusTv.setMSolid(Color.parseColor("#F2F2F2"));
            statusTv.setTextColor(Color.parseColor("#999999"));
            holder.setGone(IdRes.stv_submit, true);
        }
        statusTv.setText(item.getStatus());
    }

}
