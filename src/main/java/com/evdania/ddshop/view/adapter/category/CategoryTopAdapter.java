/*
 * Binds the top row of category chips, one ShapeTextView per CateThreeLevelBean showing its name.
 * Selected items take CommonUtils.getMainColor() for text and stroke, and
 * getMainSelectedColor(true) as fill. Unselected items use #333333 text with stroke and fill both
 * #ffffff, so the border matches the fill.
 */
package com.evdania.ddshop.view.adapter.category;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

public class CategoryTopAdapter extends BaseQuickAdapter<CateThreeLevelBean, BaseViewHolder> {

    public CategoryTopAdapter(List<CateThreeLevelBean> dataList) {

        super(LayoutRes.item_category_top_layout, dataList);

    }

    @Override
    public void convert(BaseViewHolder helper, CateThreeLevelBean item) {
        ShapeTextView tvCondition = (ShapeTextView) helper.getView(IdRes.tv_condition);
        // Both branches set text color, stroke and fill, so a recycled chip never keeps the
        // previous item's selection colors.
        if(item.isSelected()){
            tvCondition.setTextColor(CommonUtils.getMainColor());
            tvCondition.setMStroke(CommonUtils.getMainColor());
            tvCondition.setMSolid(CommonUtils.getMainSelectedColor(true));
        }else{
            tvCondition.setTextColor(Color.parseColor("#333333"));
            tvCondition.setMStroke(Color.parseColor("#ffffff"));
            tvCondition.setMSolid(Color.parseColor("#ffffff"));
        }
        tvCondition.setText(item.getName());
    }


}
