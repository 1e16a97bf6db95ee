/*
 * Shows qualification pictures. Each MyQualificationsItemBean carries a drawable resource id,
 * which is set on iv_picture, so the images come from app resources.
 */
package com.evdania.ddshop.view.adapter.mine;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.MyQualificationsItemBean;

import java.util.List;

public class MyQualificationsAdapter extends BaseQuickAdapter<MyQualificationsItemBean, BaseViewHolder> {

	public MyQualificationsAdapter(List<MyQualificationsItemBean> data) {
		super(LayoutRes.item_my_qualifications, data);
	}

	@Override
	public void convert(BaseViewHolder helper, MyQualificationsItemBean item) {
		helper.setImageResource(IdRes.iv_picture, item.getPicResId());
	}
}
