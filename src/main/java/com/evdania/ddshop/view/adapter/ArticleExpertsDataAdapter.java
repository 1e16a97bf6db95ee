/*
 * Binds expert entries to rows, showing each title and loading each image from its file URL
 * through the shared Glide helper.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ArticleIndexBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class ArticleExpertsDataAdapter extends BaseQuickAdapter<ArticleIndexBean.ExpertsData, BaseViewHolder> {

    /**
     * Fixes the row layout; the caller supplies the list to show.
     */
    public ArticleExpertsDataAdapter(@Nullable List<ArticleIndexBean.ExpertsData> data) {
        super(LayoutRes.rv_item_article_experts_data, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ArticleIndexBean.ExpertsData item) {
        helper.setText(IdRes.tv_experts_name, item.getTitle());
        // Uses the row view's own context to load the image into that row's image view.
        GlideEngine.loadUrlImage(helper.itemView.getContext(), item.getFile_url(),
                helper.getView(IdRes.iv_experts_image));

    }
}
