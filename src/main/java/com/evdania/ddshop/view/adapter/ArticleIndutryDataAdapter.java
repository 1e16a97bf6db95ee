/*
 * Binds meeting entries to cards showing place, title and start time, with a cover image whose top
 * corners are rounded.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.ArticleIndexBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ArticleIndutryDataAdapter extends BaseQuickAdapter<ArticleIndexBean.MeetingBean, BaseViewHolder> {

    public ArticleIndutryDataAdapter(@Nullable List<ArticleIndexBean.MeetingBean> data) {
        super(LayoutRes.rv_item_indutry_show_data, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ArticleIndexBean.MeetingBean item) {
        ShapeTextView tv_status = helper.getView(IdRes.tv_status);
        // The status badge is always hidden here, though its text is still filled from the item's
        // status text.
        tv_status.setVisibility(View.GONE);
        tv_status.setText(item.getStatus_text());
        // Place comes from getPlace, while ArticleMeetingDataAdapter shows getAddress for the same
        // bean type.
        helper.setText(IdRes.tv_place, item.getPlace());
        helper.setText(IdRes.tv_title, item.getTitle());
        helper.setText(IdRes.tv_time, item.getStart_time());
        // The radius is 10dp converted to pixels, and only the top corners are rounded, leaving
        // the bottom corners square.
        GlideEngine.loadImage(getContext(), item.getCover_picture(), helper.getView(IdRes.iv_image), ScreenUtil.dip2px(10.0F), RoundedCornersTransformation.CornerType.TOP);
    }
}
