/*
 * Loads each image URL string into the row's image view through GlideEngine, passing 10.0F.
 * GoodsCommentsAdapter uses it to fill the grid of review pictures.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class GoodsCommentsImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GoodsCommentsImageAdapter(List<String> data) {
        super(LayoutRes.item_goods_comments_image_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String s) {
        GlideEngine.loadImage(getContext(),s,holder.getView(IdRes.iv_image),10.0F);
    }
}
