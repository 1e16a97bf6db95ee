/*
 * Binds each manufacturer record to an rv_item_oem_one row, copying eight of its text fields
 * one-to-one into the row's TextViews via the holder's setText.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.OemOneListBean;

import java.util.List;

public class OemOneListAdapter extends BaseQuickAdapter<OemOneListBean, BaseViewHolder> {
    public OemOneListAdapter(List<OemOneListBean> data) {
        super(LayoutRes.rv_item_oem_one, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OemOneListBean item) {
        // The manufacturer name goes into tv_oem_des, the same view id that OemTwoListAdapter and
        // MEquipmentAdapter fill with description text.
        helper.setText(IdRes.tv_oem_des, item.getManufactor());
        helper.setText(IdRes.text_area, item.getSupport_content());
        helper.setText(IdRes.text_scope, item.getRangese());
        helper.setText(IdRes.text_production_line, item.getProduction_line());
        helper.setText(IdRes.text_number, item.getNumber());
        helper.setText(IdRes.text_brand, item.getBrand());
        helper.setText(IdRes.tv_owm_contact, item.getContact_person());
        helper.setText(IdRes.tv_oem_phone, item.getTelephone());
    }
}
