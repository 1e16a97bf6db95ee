/*
 * Shows industry categories, each row holding a title and a horizontal nested list of child
 * categories. Each bind builds a fresh child adapter over the row's data and routes its item
 * clicks to onChildClick. That method marks the tapped child selected, clears the rest and
 * redraws. It then reports the selection with the parent's show id and the child id to the
 * listener stored by setOnChildSelectedListener.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ArticleIndustryCategoryBean;

import java.util.List;

public class ArticleIndustryAdapter extends BaseQuickAdapter<ArticleIndustryCategoryBean.AIndustryShowData, BaseViewHolder> {

    public ArticleIndustryAdapter(@Nullable List<ArticleIndustryCategoryBean.AIndustryShowData> data) {
        super(LayoutRes.rv_item_industry_show_data, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ArticleIndustryCategoryBean.AIndustryShowData item) {
        helper.setText(IdRes.tv_title, item.getmShowTitle());
        // A new child adapter is made on every bind, so a recycled row always shows only this
        // item's children.
        ArticleIndutryChildShowAdapter ArticleIndutryChildShowAdapter = new ArticleIndutryChildShowAdapter(item.getData());//行业分类
        RecyclerView rv_children_industry = helper.getView(IdRes.recyclerView_data);//行业分类
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_children_industry.setLayoutManager(linearLayoutManager);
        rv_children_industry.setAdapter(ArticleIndutryChildShowAdapter);
        // The lambda captures this row's child adapter and item, so a click reports this row's
        // parent id.
        ArticleIndutryChildShowAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            onChildClick(ArticleIndutryChildShowAdapter, item, baseQuickAdapter, view, position);
        });
    }

    /**
     * 子分类
     */
    public final void onChildClick(ArticleIndutryChildShowAdapter ArticleIndutryChildShowAdapter, ArticleIndustryCategoryBean.AIndustryShowData item, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The loop sets the selected flag on exactly one child. childId resets on each pass, so
        // the listener fires at most once, on the pass where i equals position and the child id is
        // non-empty. Example: with three children and position 1, passes 0 and 2 only clear flags,
        // and pass 1 sets the flag and reports.
        for (int i = 0; i < ArticleIndutryChildShowAdapter.getData().size(); i++) {
            String childId = "";
            if (i == position) {
                childId = ArticleIndutryChildShowAdapter.getData().get(i).getChildId();
                ArticleIndutryChildShowAdapter.getData().get(i).setSelected(true);
            } else {
                ArticleIndutryChildShowAdapter.getData().get(i).setSelected(false);
            }
            // Redraws the child list so its adapter recolours the selected title.
            ArticleIndutryChildShowAdapter.notifyDataSetChanged();
            if (childSelectedListener != null && !TextUtils.isEmpty(childId)) {
                childSelectedListener.onChildSelected(item.getShowId(), childId);
            }
        }

    }

    public void setOnChildSelectedListener(OnChildSelectedListener listener) {
        childSelectedListener = listener;
    }

    /**
     * Stays null until set; with no listener, a tap only changes the selection.
     */
    public ArticleIndustryAdapter.OnChildSelectedListener childSelectedListener;

    public interface OnChildSelectedListener {
        void onChildSelected(String showId, String childId);
    }

}
