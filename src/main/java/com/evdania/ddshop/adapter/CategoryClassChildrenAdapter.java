/*
 * Shows each IntegralClass as a single label in the rv_category_class_children row, setting its
 * text and a fixed colour on every bind.
 */
package com.evdania.ddshop.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallNewIndexBean;

import java.util.List;

public class CategoryClassChildrenAdapter extends BaseQuickAdapter<IntegralMallNewIndexBean.IntegralClass, BaseViewHolder> {
    public CategoryClassChildrenAdapter(List<IntegralMallNewIndexBean.IntegralClass> data) {
        super(LayoutRes.rv_category_class_children, data);
    }

    @Override
    public void convert(BaseViewHolder holder, final IntegralMallNewIndexBean.IntegralClass item) {
        // getItemPosition looks the item up in the adapter data; both branches set the same colour
        // and label, so the first item renders like the rest.
        if (getItemPosition(item) == 0) {
            holder.setTextColor(IdRes.tv_category_lable, Color.parseColor("#666666"))
                    .setText(IdRes.tv_category_lable, item.getLabel())
            ;
        } else {
            //显示名称
            holder.setTextColor(IdRes.tv_category_lable, Color.parseColor("#666666"))
                    .setText(IdRes.tv_category_lable, item.getLabel()
                    );
        }
    }
}
