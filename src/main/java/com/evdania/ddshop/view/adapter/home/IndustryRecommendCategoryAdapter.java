/*
 * Renders a row of recommended-category tabs, each labelled with the bean's cat_alars text, with
 * one tab highlighted. Callers change the highlight through selectItem, which rewrites the
 * selected flag on every bean and rebinds the list. convert then draws each tab from that flag.
 * The wrapContent flag, set at construction, decides whether tabs size to their text with a gap or
 * fill their slot.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.Dimens;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.PublicCustomDataBean;

import java.util.List;

public class IndustryRecommendCategoryAdapter extends BaseQuickAdapter<PublicCustomDataBean.RecommendCatBean, BaseViewHolder> {

    /**
     * Read on every bind, so changing this public field only shows after the next rebind.
     */
    public boolean wrapContent;//true时宽度自适应并设置右边距

    public IndustryRecommendCategoryAdapter(List<PublicCustomDataBean.RecommendCatBean> data, boolean wrapContent) {
        super(LayoutRes.item_rv_industry_chain_recommend_cat_layout, data);
        this.wrapContent = wrapContent;
    }


    /**
     * 选中item
     */
    public void selectItem(int position) {
        // Clears every flag first so at most one bean ends up selected; position must be within
        // 0..size-1 or get throws IndexOutOfBoundsException, and on an empty list every call
        // throws.
        for (int i = 0; i < this.getData().size(); i++) {
            this.getData().get(i).setSelected(false);
        }

        this.getData().get(position).setSelected(true);
        notifyDataSetChanged();
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, PublicCustomDataBean.RecommendCatBean item) {
        TextView titleText = holder.getView(IdRes.tv_category_title);
        titleText.setText(item.getCat_alars());

        // Height is always MATCH_PARENT; only the width and the right margin depend on
        // wrapContent, so each tab gets fresh params on every bind.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(wrapContent ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (wrapContent) {
            layoutParams.setMargins(0, 0, (int) getContext().getResources().getDimension(Dimens.dp_15), 0);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        holder.getView(IdRes.ll_item_content).setLayoutParams(layoutParams);
        // Selected tabs show the indicator with 14sp bold text, others hide it and use 13sp normal
        // text (setTextSize with a bare number is in sp).
        if (item.isSelected()) {
            holder.setVisible(IdRes.iv_indicator, true);
            titleText.setTextSize(14);
            titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.setVisible(IdRes.iv_indicator, false);
            titleText.setTextSize(13);
            titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
