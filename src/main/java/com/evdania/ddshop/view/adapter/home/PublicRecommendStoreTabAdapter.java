/*
 * Draws the store category tabs, taking the highlighted or normal colour pair from each bean's
 * selected flag. The adapter keeps no selection state of its own, so changing which tab is
 * selected needs the affected rows to be rebound.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.home.PublicCustomDataBean;

import java.util.List;

/**
 * 首页推荐店铺分类Tab适配器
 */
public class PublicRecommendStoreTabAdapter extends BaseQuickAdapter<PublicCustomDataBean.RecommendCatBean, BaseViewHolder> {

    public PublicRecommendStoreTabAdapter(List<PublicCustomDataBean.RecommendCatBean> catData) {
        super(LayoutRes.public_rv_recommend_store_tab_layout, catData);
    }

    @Override
    public void convert(BaseViewHolder holder, PublicCustomDataBean.RecommendCatBean catData) {
        ShapeTextView tv_tab = holder.getView(IdRes.tv_tab);
        // Text colour and fill are both set in each branch, so a recycled tab fully drops its
        // previous state.
        if (catData.isSelected()) {
            tv_tab.setTextColor(Color.parseColor("#FFF71111"));
            tv_tab.setMSolid(Color.parseColor("#FFFFF1F1"));
        } else {
            tv_tab.setTextColor(Color.parseColor("#FF3D3D3D"));
            tv_tab.setMSolid(Color.parseColor("#FFF7F7F7"));
        }
        tv_tab.setText(catData.getCat_name());
    }
}
