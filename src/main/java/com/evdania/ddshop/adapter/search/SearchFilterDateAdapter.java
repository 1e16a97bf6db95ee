/*
 * Binds date filter chips, painting each chip's fill, border and text from the item's selected
 * flag.
 */
package com.evdania.ddshop.adapter.search;

import app.resources.LayoutRes;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.search.FilterDateBean;
import com.evdania.ddshop.databinding.SearchFilterDateItemBinding;
import com.evdania.ddshop.util.CommonUtils;

public class SearchFilterDateAdapter extends BaseRvAdapter<FilterDateBean> {

  @Override
  public int getItemLayoutId(int viewType) {
    return LayoutRes.search_filter_date_item;
  }

  @Override
  public void bindItem(BaseViewHolder holder, ViewDataBinding binding, FilterDateBean data) {
    SearchFilterDateItemBinding codeBinding = (SearchFilterDateItemBinding) binding;
    codeBinding.stvDate.setText(data.getLabel());
    if (data.isSelected()) {
      // A selected chip gets a fill of the main color at 0.1 alpha, with the border and the text
      // in the full main color.
      codeBinding.stvDate.setMSolid(CommonUtils.getMainAlphaColor(0.1f));
      codeBinding.stvDate.setMStroke(CommonUtils.getMainColor());
      codeBinding.stvDate.setTextColor(CommonUtils.getMainColor());
    } else {
      codeBinding.stvDate.setMSolid(CommonUtils.getColor("#FFF3F4F6"));
      codeBinding.stvDate.setMStroke(CommonUtils.getColor("#FFD1D5DC"));
      codeBinding.stvDate.setTextColor(CommonUtils.getColor("#333333"));
    }
  }
}
