/*
 * Binds the attribute filter tabs in search. Each tab shows either its own title or the name of
 * the attribute chosen for it, cut to four characters. When the tab is selected it gets an up
 * arrow, main-color tint and a translucent main-color background; otherwise it gets a down arrow
 * and fixed gray colors.
 */
package com.evdania.ddshop.adapter.search;

import app.resources.DrawableRes2;
import app.resources.LayoutRes;

import android.graphics.Color;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.search.CategoryAndBrandBean;
import com.evdania.ddshop.databinding.SearchOtherAttrItemBinding;
import com.evdania.ddshop.util.CommonUtils;

public class SearchOtherAttrAdapter extends BaseRvAdapter<CategoryAndBrandBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return LayoutRes.search_other_attr_item;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ViewDataBinding binding, CategoryAndBrandBean data) {
        SearchOtherAttrItemBinding codeBinding = (SearchOtherAttrItemBinding) binding;
        String title;
        // Once an attribute has been chosen, its name replaces the tab title. For example, a
        // "Brand" tab with a chosen attribute named "Acme" shows "Acme".
        if (data.getSelectedAttribute()==null){
            title=data.getTitle();
        }else{
            title=data.getSelectedAttribute().getName();
        }
        // Titles longer than four characters are cut to four and followed by "..." ("Material"
        // becomes "Mate..."); a null title is shown as it is.
        if (title != null && title.length() > 4) {
            title = title.substring(0, 4) + "...";
        }
        codeBinding.attrTv.setText(title);
        // Each branch sets the arrow image, the tint, the background and the text color, so no
        // state from a reused row remains.
        if (data.isSelected()) {
            codeBinding.ivAttrIcon.setImageResource(DrawableRes2.icon_filter_attr_up);
            codeBinding.ivAttrIcon.setColorFilter(CommonUtils.getMainColor());
            // The background uses the main color at 0.3 alpha.
            codeBinding.sllAttrLayout.setSolid(CommonUtils.getMainAlphaColor(0.3f));
            codeBinding.attrTv.setTextColor(CommonUtils.getMainColor());
        } else {
            codeBinding.attrTv.setTextColor(Color.parseColor("#333333"));
            codeBinding.ivAttrIcon.setColorFilter(Color.parseColor("#333333"));
            codeBinding.sllAttrLayout.setSolid(Color.parseColor("#FFF3F4F6"));
            codeBinding.ivAttrIcon.setImageResource(DrawableRes2.icon_attr_filter_dowm);
        }
    }
}
