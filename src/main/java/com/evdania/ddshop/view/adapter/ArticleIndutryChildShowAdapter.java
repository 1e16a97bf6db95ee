/*
 * Shows child category names in a horizontal list. A title gets one colour when its item is
 * flagged selected and another otherwise, and the flag is set by ArticleIndustryAdapter's click
 * handler.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ArticleIndustryCategoryBean;

import java.util.List;

public class ArticleIndutryChildShowAdapter extends BaseQuickAdapter<ArticleIndustryCategoryBean.AIndustryShowData, BaseViewHolder> {

    public ArticleIndutryChildShowAdapter(@Nullable List<ArticleIndustryCategoryBean.AIndustryShowData> data) {
        super(LayoutRes.rv_item_indytry_show_item_data, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ArticleIndustryCategoryBean.AIndustryShowData item) {
        helper.setText(IdRes.tv_title, item.getChildName());

        // Both branches set a colour, so a recycled row never keeps a stale highlight.
        if (item.isSelected()) {
            helper.setTextColor(IdRes.tv_title, Color.parseColor("#5556FF"));
        } else {
            helper.setTextColor(IdRes.tv_title, Color.parseColor("#333333"));
        }
    }

}
