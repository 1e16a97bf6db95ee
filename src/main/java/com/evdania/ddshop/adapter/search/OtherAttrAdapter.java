/*
 * Binds a list of selectable attribute names, drawing the selected ones in the app's main color
 * with a tinted check icon and the others in a fixed text color with the icon hidden.
 */
package com.evdania.ddshop.adapter.search;

import app.resources.LayoutRes;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.search.SearchGoodsOtherAttrBean;
import com.evdania.ddshop.databinding.OtherAttrsItemLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;

public class OtherAttrAdapter extends BaseRvAdapter<SearchGoodsOtherAttrBean> {

  @Override
  public int getItemLayoutId(int viewType) {
    return LayoutRes.other_attrs_item_layout;
  }

  @Override
  public void bindItem(BaseViewHolder holder, ViewDataBinding binding, SearchGoodsOtherAttrBean data) {
    // The cast holds only because getItemLayoutId returns the layout that generates this binding
    // class.
    OtherAttrsItemLayoutBinding codeBinding = (OtherAttrsItemLayoutBinding) binding;
    codeBinding.tvAttrName.setText(data.getName());
    // Both branches set the text color and the icon visibility, so a recycled row never keeps the
    // selected look of an earlier item.
    if (data.isSelected()) {
      codeBinding.tvAttrName.setTextColor(CommonUtils.getMainColor());
      codeBinding.ivSelectedIcon.setVisibility(View.VISIBLE);
      codeBinding.ivSelectedIcon.setColorFilter(CommonUtils.getMainColor());
    }else{
      codeBinding.ivSelectedIcon.setVisibility(View.GONE);
      codeBinding.tvAttrName.setTextColor(Color.parseColor("#FF3D3D3D"));
    }
  }
}
