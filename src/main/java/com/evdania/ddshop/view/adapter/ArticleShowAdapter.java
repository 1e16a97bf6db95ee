/*
 * Shows article sections, each row with a titled header, a single-column list of entries and a
 * "more" arrow with its text. The header background is red for one fixed title and blue for all
 * others. Tapping an entry opens its URL. Tapping the text forwards to the arrow, whose handler
 * posts the first entry's category id on the selected_dn_article_new event bus key.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;
import app.resources.DrawableRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ArticleIndexBean;
import com.evdania.ddshop.util.NavigateUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class ArticleShowAdapter extends BaseQuickAdapter<ArticleIndexBean.ArticleShowData, BaseViewHolder> {

    public ArticleShowAdapter(@Nullable List<ArticleIndexBean.ArticleShowData> data) {
        super(LayoutRes.rv_item_article_show_data, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ArticleIndexBean.ArticleShowData item) {

        // The literal is on the left of equals, so a null title falls to the blue branch instead
        // of throwing.
        if ("论文展示".equals(item.getTitle())) {
            helper.setBackgroundResource(IdRes.tv_data_title, DrawableRes.iv_article_red_bg);
        } else {
            helper.setBackgroundResource(IdRes.tv_data_title, DrawableRes.iv_article_blue_bg);
        }
        helper.setText(IdRes.tv_data_title, item.getTitle());
        // Rebuilt per bind, so each recycled row holds only this section's entries.
        ArticleShowDataAdapter articleShowDataAdapter = new ArticleShowDataAdapter(item.getData());
        RecyclerView rv_children_industry = helper.getView(IdRes.recyclerView_data);
        // A grid with one column lays the entries out as a vertical list.
        rv_children_industry.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rv_children_industry.setAdapter(articleShowDataAdapter);
        articleShowDataAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            onDataItemClick(articleShowDataAdapter, baseQuickAdapter, view, position);
        });

        View tv_all = helper.getView(IdRes.tv_experts_more);
        tv_all.setOnClickListener(v -> {
            triggerExpertsMore(helper, v);
        });
        View iv_to_all = helper.getView(IdRes.iv_experts_more);
        iv_to_all.setOnClickListener(v -> {
            onMoreClick(item, v);
        });

    }

    public static void onMoreClick(ArticleIndexBean.ArticleShowData item, View v) {

        // The first entry's category id stands for the whole section; a null or empty list posts
        // nothing.
        if (item.getData() != null && item.getData().size() > 0) {
            LiveEventBus.get("selected_dn_article_new").post(item.getData().get(0).getCat_id());
        }
    }

    /**
     * 点击取了全部按钮
     */
    private static void triggerExpertsMore(BaseViewHolder helper, View v) {
        // Fetches the arrow from the same holder, so this row's own handler runs with this row's
        // item.
        View moreView = helper.getView(IdRes.iv_experts_more);
        moreView.callOnClick();
    }


    /**
     * 列表详情
     */
    public final void onDataItemClick(ArticleShowDataAdapter articleShowDataAdapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Entries with an empty URL ignore the tap.
        if (TextUtils.isEmpty(articleShowDataAdapter.getData().get(position).getUrl())) {
            return;
        }
        NavigateUtils.navigate(getContext(), articleShowDataAdapter.getData().get(position).getUrl());
    }

}
