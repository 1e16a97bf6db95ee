/*
 * Renders second-level IndustryChainChildBean entries in the same selectable row layout as the
 * first-level list. Each item's selected flag colors the name (the main color or #333333) and
 * shows or hides the check mark, and the check mark's background is tinted with the main color
 * each time a row binds.
 */
package com.evdania.ddshop.view.adapter.mine;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.IndustryChainBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

public class MyInfoTwoAdapter extends BaseQuickAdapter<IndustryChainBean.IndustryChainChildBean, BaseViewHolder> {


	/**
	 * Starts as true, so the one-argument constructor leaves it true; only the two-argument
	 * constructor replaces it with the caller's value.
	 */
	public boolean isSelectable = true;

	public MyInfoTwoAdapter(List<IndustryChainBean.IndustryChainChildBean> data) {
		super(LayoutRes.item_mine_my_info_select_layout, data);
	}

	public MyInfoTwoAdapter(List<IndustryChainBean.IndustryChainChildBean> data, boolean isSelectable) {
		super(LayoutRes.item_mine_my_info_select_layout, data);
		this.isSelectable = isSelectable;
	}

	@Override
	public void convert(BaseViewHolder helper, IndustryChainBean.IndustryChainChildBean item) {
		helper.getView(IdRes.iv_selected).getBackground().setTint(CommonUtils.getMainColor());
		helper.setText(IdRes.tv_name, item.getName())
				.setTextColor(IdRes.tv_name, item.isSelected() ? CommonUtils.getMainColor() : Color.parseColor("#333333"))
				.setVisible(IdRes.iv_selected, item.isSelected());
	}
}
