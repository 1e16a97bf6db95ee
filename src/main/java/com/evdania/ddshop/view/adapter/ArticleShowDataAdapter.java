/*
 * Binds article entries as title-and-time rows, hiding the divider view only on the first row.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ArticleIndexBean;

import java.util.List;

public class ArticleShowDataAdapter extends BaseQuickAdapter<ArticleIndexBean.ExpertsData, BaseViewHolder> {

    public ArticleShowDataAdapter(@Nullable List<ArticleIndexBean.ExpertsData> data) {
        super(LayoutRes.rv_item_article_show_item_data, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ArticleIndexBean.ExpertsData item) {
        helper.setText(IdRes.tv_title, item.getTitle());
        helper.setText(IdRes.tv_time, item.getShow_add_time());
        // getItemPosition finds the item's index in the adapter's data. Index 0 hides the divider
        // and every other index shows it, so a recycled first row turns it back on when rebound
        // further down.
        int i = getItemPosition(item);
        if (i == 0) {
            helper.setGone(IdRes.view_divider, true);
        } else {
            helper.setVisible(IdRes.view_divider, true);
        }
    }
}
