/*
 * Binds one child cell of a right-side category grid. The logo is loaded through GlideEngine with
 * app_nopic as the placeholder, and the name is set as text.
 */
package com.evdania.ddshop.view.adapter.category;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class RightCategorySecondAdapter extends BaseQuickAdapter<CateThreeLevelBean, BaseViewHolder> {

    public RightCategorySecondAdapter(List<CateThreeLevelBean> dataList) {
        super(LayoutRes.item_right_category_second_layout, dataList);

    }

    @Override
    public void convert(BaseViewHolder helper, CateThreeLevelBean item) {
        // ll_cat is made visible and tv_brand_name hidden on every bind, so each cell uses the
        // same category layout whatever its type.
        helper.setVisible(IdRes.ll_cat, true);

        helper.setGone(IdRes.tv_brand_name, true);

        GlideEngine.loadImageWithPlaceHolder(getContext(), item.getLogo(), (ImageView) helper.getView(IdRes.iv_logo), DrawableRes.app_nopic);
        helper.setText(IdRes.tv_cat_name,item.getName());


    }

}
