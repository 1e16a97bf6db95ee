/*
 * Binds the left category list, coloring each name by its isSelected() flag, and reports the
 * selected row through getSelectedPosition.
 */
package com.evdania.ddshop.view.adapter.category;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

public class LeftCategoryAdapter extends BaseQuickAdapter<CateThreeLevelBean, BaseViewHolder> {

    public LeftCategoryAdapter(List<CateThreeLevelBean> dataList) {

        super(LayoutRes.item_left_category_layout, dataList);

    }

    @Override
    public void convert(BaseViewHolder helper, CateThreeLevelBean item) {

        helper.setText(IdRes.tv_cat_name, item.getName());
        // rl_is_selected is set GONE for every row, selected or not; selection shows only through
        // the name color.
        helper.setGone(IdRes.rl_is_selected, true);
        if(item.isSelected()){
            ((TextView) helper.getView(IdRes.tv_cat_name)).setTextColor(CommonUtils.getMainColor());
        }else{
            ((TextView) helper.getView(IdRes.tv_cat_name)).setTextColor(Color.parseColor("#FF666666"));
        }
    }

    /**
     * Scans from the start and returns the first selected index, so flags [false, true, true] give
     * 1. Null data, an empty list or no selected item all return 0, the same result as a selected
     * first row.
     */
    public int getSelectedPosition(){
        if(getData() == null){
            return 0;
        }else {
            for (int i = 0; i < getData().size(); i++) {
                if(getData().get(i).isSelected()){
                    return i;
                }
            }
        }
        return 0;
    }

}
