/*
 * Binds demand records to rv_item_oem_two rows, showing the demand content, contact person and
 * telephone of each item, using the view ids that the other OEM and equipment adapters also fill.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.OemTwoListBean;

import java.util.List;

public class OemTwoListAdapter extends BaseQuickAdapter<OemTwoListBean, BaseViewHolder> {
    public OemTwoListAdapter(List<OemTwoListBean> data) {
        super(LayoutRes.rv_item_oem_two, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OemTwoListBean item) {
        helper.setText(IdRes.tv_oem_des, item.getDemand_content());
        helper.setText(IdRes.tv_owm_contact, item.getContact_person());
        helper.setText(IdRes.tv_oem_phone, item.getTelephone());
    }
}
