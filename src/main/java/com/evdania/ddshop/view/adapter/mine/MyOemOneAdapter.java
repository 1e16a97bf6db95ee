/*
 * Fills one rv_item_my_oem_one row per MyOemOneListBean. The manufacturer goes in the title, and
 * the next seven fields go, in order, into text_info1 to text_info7: support content, range,
 * production line, number, brand, contact person and telephone.
 */
package com.evdania.ddshop.view.adapter.mine;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.MyOemOneListBean;

import java.util.List;

public class MyOemOneAdapter extends BaseQuickAdapter<MyOemOneListBean, BaseViewHolder> {

	public MyOemOneAdapter(List<MyOemOneListBean> data) {
		super(LayoutRes.rv_item_my_oem_one, data);

	}

	@Override
	public void convert(BaseViewHolder helper, MyOemOneListBean item) {
		// Every text view is set on each bind, so a row always shows only the current item's
		// values.
		helper.setText(IdRes.text_title, item.getManufactor());
		helper.setText(IdRes.text_info1, item.getSupport_content());
		helper.setText(IdRes.text_info2, item.getRangese());
		helper.setText(IdRes.text_info3, item.getProduction_line());
		helper.setText(IdRes.text_info4, item.getNumber());
		helper.setText(IdRes.text_info5, item.getBrand());
		helper.setText(IdRes.text_info6, item.getContact_person());
		helper.setText(IdRes.text_info7, item.getTelephone());

	}

}
