/*
 * Renders each review filter tab as its name, plus the count in parentheses when one is present.
 * The selected tab is drawn in red bold and every other tab in grey normal weight.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsCommentsBean;

import java.util.List;

public class GoodsCommentsFilterTypeAdapter extends BaseQuickAdapter<GoodsCommentsBean.TitleBean, BaseViewHolder> {
    public GoodsCommentsFilterTypeAdapter(List<GoodsCommentsBean.TitleBean> data) {
        super(LayoutRes.item_goods_comment_filter_type_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsCommentsBean.TitleBean titleBean) {
        TextView textView = holder.getView(IdRes.tv_title);
        // Example: name "All" with count "12" gives "All(12)"; an empty or null count gives just
        // "All".
        textView.setText(titleBean.getName()+(TextUtils.isEmpty(titleBean.getCount())?"":("("+titleBean.getCount()+")")));
        // Both branches set colour and typeface, so a recycled view never keeps the previous tab's
        // style.
        if (titleBean.isSelected()){
            textView.setTextColor(Color.parseColor("#F71111"));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            textView.setTextColor(Color.parseColor("#3D3D3D"));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
