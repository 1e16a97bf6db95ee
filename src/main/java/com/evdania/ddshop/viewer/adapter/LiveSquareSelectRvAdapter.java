/*
 * Binds a single-layout list of platform labels used as a selection list. Each row starts with a
 * hidden check icon tinted in the app's main colour. Selected items then show that icon and colour
 * their label with the main colour, while unselected items get a grey label.
 */
package com.evdania.ddshop.viewer.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.viewer.LiveSquarePlatformBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

public class LiveSquareSelectRvAdapter extends BaseQuickAdapter<LiveSquarePlatformBean, BaseViewHolder> {

    public LiveSquareSelectRvAdapter(List<LiveSquarePlatformBean> data) {
        super(LayoutRes.rv_item_livesquare_select, data);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void convert(BaseViewHolder holder, LiveSquarePlatformBean item) {
        ImageView iv_selected = holder.getView(IdRes.iv_selected);
        // The icon is hidden on every bind and shown again only for selected items, so a reused
        // holder never keeps the previous row's check mark.
        iv_selected.setVisibility(View.GONE);
        Drawable mDrawable;
        // mutate gives this view its own drawable state, so the tint does not spread to other
        // views that load the same drawable resource.
        mDrawable = iv_selected.getDrawable().mutate();
        mDrawable.setTint(CommonUtils.getMainColor());
        TextView tv_label = holder.getView(IdRes.tv_label);
        tv_label.setText(item.getLabel());
        if (item.isSelected()) {
            iv_selected.setVisibility(View.VISIBLE);
            tv_label.setTextColor(CommonUtils.getMainColor());
        } else {
            tv_label.setTextColor(CommonUtils.getColor("#333333"));
        }
    }
}
