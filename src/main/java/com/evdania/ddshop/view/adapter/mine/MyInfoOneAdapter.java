/*
 * Renders selectable industry-chain entries as rows with a name and a check mark. Each
 * IndustryChainBean's selected flag picks the name color (the main color when selected, otherwise
 * #333333) and decides whether the check mark is visible. The check mark's background is re-tinted
 * with the main color on every bind.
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

public class MyInfoOneAdapter extends BaseQuickAdapter<IndustryChainBean, BaseViewHolder> {


	public MyInfoOneAdapter(List<IndustryChainBean> data) {
		super(LayoutRes.item_mine_my_info_select_layout, data);
	}

	@Override
	public void convert(BaseViewHolder helper, IndustryChainBean item) {

		helper.getView(IdRes.iv_selected).getBackground().setTint(CommonUtils.getMainColor());

		helper.setText(IdRes.tv_name, item.getName())
				.setTextColor(IdRes.tv_name, item.isSelected() ? CommonUtils.getMainColor() : Color.parseColor("#333333"))
				.setVisible(IdRes.iv_selected, item.isSelected());

	}
}
