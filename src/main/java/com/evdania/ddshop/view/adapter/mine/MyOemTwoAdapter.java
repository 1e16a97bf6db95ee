/*
 * Binds the same MyOemOneListBean type as the first OEM list, but into the rv_item_my_oem_two
 * layout. That layout shows only the demand content as its title, plus the contact person and
 * telephone in text_info6 and text_info7.
 */
package com.evdania.ddshop.view.adapter.mine;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.MyOemOneListBean;

import java.util.List;

public class MyOemTwoAdapter extends BaseQuickAdapter<MyOemOneListBean, BaseViewHolder> {

	public MyOemTwoAdapter(List<MyOemOneListBean> data) {
		super(LayoutRes.rv_item_my_oem_two, data);
	}

	@Override
	public void convert(BaseViewHolder helper, MyOemOneListBean item) {
		helper.setText(IdRes.text_title, item.getDemand_content());
		helper.setText(IdRes.text_info6, item.getContact_person());
		helper.setText(IdRes.text_info7, item.getTelephone());

	}

}
