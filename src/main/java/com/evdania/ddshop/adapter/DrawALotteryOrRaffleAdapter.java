/*
 * Binds gift rows for a draw: each item shows its name in a ShapeTextView and loads its image
 * through GlideEngine.
 */
package com.evdania.ddshop.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.order.OrderGiftInfo;
import com.evdania.ddshop.util.glide.GlideEngine;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class DrawALotteryOrRaffleAdapter extends BaseQuickAdapter<OrderGiftInfo.GiftListBean, BaseViewHolder> {

    public DrawALotteryOrRaffleAdapter(List<OrderGiftInfo.GiftListBean> data) {
        super(LayoutRes.rv_item_draw_gift, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, OrderGiftInfo.GiftListBean item) {
        ShapeTextView shapeTextView = viewHolder.getView(IdRes.tv_gift_name);
        String name = item.getName();
        // Names longer than five characters drop to 9sp so they fit: a six-character name gets 9sp
        // and a five-character one gets 11sp. getName() must not be null.
        if (name.length() > 5){
           shapeTextView.setTextSize(9f);
        }else {
           shapeTextView.setTextSize(11f);
        }
        shapeTextView.setText(name);
        GlideEngine.loadUrlImage(getContext(),item.getImage(),viewHolder.getView(IdRes.iv_image_logo));
    }

}
