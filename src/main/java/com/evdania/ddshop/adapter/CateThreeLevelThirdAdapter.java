/*
 * Binds the bottom level of the category tree as grid cells, each with a name and a logo; clicks
 * are attached by CateThreeLevelSecondAdapter, not here.
 */
package com.evdania.ddshop.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class CateThreeLevelThirdAdapter extends BaseQuickAdapter<CateThreeLevelBean, BaseViewHolder> {

    public CateThreeLevelThirdAdapter(List<CateThreeLevelBean> data) {
        super(LayoutRes.item_rv_cate_three_level_children_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CateThreeLevelBean item) {

        helper.setText(IdRes.tv_cat_name, item.getName());
        ImageView iv = (ImageView) helper.getView(IdRes.iv_logo);
        // Image loading is delegated to GlideEngine with the row's context and the logo URL from
        // the bean.
        GlideEngine.loadImage(getContext(), item.getLogo(), iv, 10);


    }
}
