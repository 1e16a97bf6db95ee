/*
 * Shows one review photo per cell, loading the URL string through the shared goods-image loader.
 * Used as the nested grid of the reviewed-items list.
 */
package com.evdania.ddshop.view.adapter.order;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * 已评价
 */

public class CommentHasCommentImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommentHasCommentImageAdapter(List<String> data) {
        super(LayoutRes.item_common_has_comment_image_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(IdRes.iv_image);
        GlideEngine.loadGoodsImage(getContext(), item, imageView);
    }

}
