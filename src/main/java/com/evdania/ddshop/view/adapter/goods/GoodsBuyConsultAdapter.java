/*
 * Binds purchase-consultation rows: shop and user avatars as circles, the question, the reply and
 * both timestamps.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsBuyConsultBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class GoodsBuyConsultAdapter extends BaseQuickAdapter<GoodsBuyConsultBean, BaseViewHolder> {
    public GoodsBuyConsultAdapter(List<GoodsBuyConsultBean> data) {
        super(LayoutRes.item_goods_buy_consult_layouty, data);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsBuyConsultBean item) {
        // Both avatars use the same circle loader with the same #F71111 color argument.
        GlideEngine.loadCircleImageView(getContext(), item.getShop_portrait(), (ImageView) holder.getView(IdRes.iv_shop_portrait), true, Color.parseColor("#F71111"));
        GlideEngine.loadCircleImageView(getContext(), item.getUser_portrait(), (ImageView) holder.getView(IdRes.iv_user_portrait), true, Color.parseColor("#F71111"));

        // When reply_content is empty, a placeholder saying the merchant has not answered yet is
        // shown and updated_at is blanked, so updated_at only appears alongside a reply.
        holder.setText(IdRes.tv_content, item.getContent())
                .setText(IdRes.tv_reply_content, TextUtils.isEmpty(item.getReply_content()) ?"暂无回答，商家正飞速赶来":item.getReply_content())
                .setText(IdRes.tv_created_at, item.getCreated_at())
                .setText(IdRes.tv_updated_at, TextUtils.isEmpty(item.getReply_content()) ?"": item.getUpdated_at());
    }
}
