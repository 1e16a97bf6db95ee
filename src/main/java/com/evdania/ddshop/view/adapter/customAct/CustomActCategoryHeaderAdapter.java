/*
 * Binds category tabs, each showing the category name on a rounded background. An item whose class
 * equals "active" gets white text on the app's main colour. Every other item gets dark grey text
 * on the main colour at 10% alpha, so the selected tab stands out against a tint of the same hue.
 */
package com.evdania.ddshop.view.adapter.customAct;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.customact.CustomActCategoryBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

public class CustomActCategoryHeaderAdapter extends BaseQuickAdapter<CustomActCategoryBean.CategoriesBean, BaseViewHolder> {
    public CustomActCategoryHeaderAdapter(List<CustomActCategoryBean.CategoriesBean> categories) {
        super(LayoutRes.item_custom_act_category_header,categories);
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, CustomActCategoryBean.CategoriesBean categoriesBean) {
        // The literal is on the left of equals, so a null class value simply takes the unselected
        // branch.
        if ("active".equals(categoriesBean.getClassX())){
            baseViewHolder.setTextColor(IdRes.tv_item_category_name, Color.WHITE);
            ((ShapeLinearLayout)baseViewHolder.getView(IdRes.sll_header_layout)).setSolid(CommonUtils.getMainColor());
        }else {
            baseViewHolder.setTextColor(IdRes.tv_item_category_name, Color.parseColor("#333333"));
            ((ShapeLinearLayout)baseViewHolder.getView(IdRes.sll_header_layout)).setSolid(CommonUtils.getAlphaColor(CommonUtils.getMainColor(), 0.1f));
        }
        baseViewHolder.setText(IdRes.tv_item_category_name, categoriesBean.getCat_name());

    }
}
