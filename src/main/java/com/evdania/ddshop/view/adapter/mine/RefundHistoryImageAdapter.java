/*
 * Shows each string in the list as an image in its own row, loaded through GlideEngine into
 * iv_image.
 */
package com.evdania.ddshop.view.adapter.mine;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import app.resources.DrawableRes;

/**
 * describe 退款历史图片列表的adapter
 */
public class RefundHistoryImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RefundHistoryImageAdapter(List<String> data) {
        super(LayoutRes.item_refund_history_image_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String s) {
        // lv_picture_default is passed as the placeholder while the image for the string loads.
        GlideEngine.loadImageWithPlaceHolder(getContext(), s, ((ImageView) holder.getView(IdRes.iv_image)), DrawableRes.lv_picture_default);
    }
}
