/*
 * Renders news-category tabs, each labelled with cat_name, with one tab highlighted by indicator,
 * colour, size and weight. selectItem keeps a single selected flag across the beans and rebinds
 * everything, and convert draws from that flag. The wrapContent flag chooses text-sized tabs with
 * a right gap or full-width tabs. Text sizes also follow the app-wide big-size mode from
 * CommonUtils.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.Dimens;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.PublicNewsCateShowBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

/**
 * 资讯分类adapter
 */
public class NewsCategoryAdapter extends BaseQuickAdapter<PublicNewsCateShowBean, BaseViewHolder> {
    /**
     * Fixed at construction but public; a change only applies to tabs bound afterwards.
     */
    public boolean wrapContent;//true时宽度自适应并设置右边距

    public NewsCategoryAdapter(List<PublicNewsCateShowBean> data, boolean wrapContent) {
        super(LayoutRes.item_rv_news_cate_layout, data);
        this.wrapContent = wrapContent;
    }

    /**
     * 选中item
     */
    public void selectItem(int position) {
        // Leaves exactly one bean selected; position outside 0..size-1 makes get throw
        // IndexOutOfBoundsException, and on an empty list every call throws.
        for (int i = 0; i < this.getData().size(); i++) {
            this.getData().get(i).setSelected(false);
        }

        this.getData().get(position).setSelected(true);
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PublicNewsCateShowBean item) {
        TextView titleText = holder.getView(IdRes.tv_category_title);
        titleText.setText(item.getCat_name());

        // Height is always MATCH_PARENT; width and the dp_15 right margin are chosen together from
        // wrapContent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(wrapContent ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (wrapContent) {
            layoutParams.setMargins(0, 0, (int) getContext().getResources().getDimension(Dimens.dp_15), 0);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        holder.getView(IdRes.ll_item_content).setLayoutParams(layoutParams);
        if (item.isSelected()) {
            holder.setVisible(IdRes.iv_indicator, true);
            // Selected text is 16sp in big-size mode and 15sp otherwise, against 15sp and 13sp
            // when unselected, so the size step between states is 1sp in big mode and 2sp in
            // normal mode.
            titleText.setTextSize(CommonUtils.isBigSizeMode() ? 16 : 15);
            titleText.setTextColor(Color.parseColor("#333333"));
            titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            // Colour, indicator, size and typeface are all reset in this branch because a reused
            // holder may still carry the selected styling.
            titleText.setTextColor(Color.parseColor("#666666"));
            holder.setVisible(IdRes.iv_indicator, false);
            titleText.setTextSize(CommonUtils.isBigSizeMode() ? 15 : 13);
            titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
