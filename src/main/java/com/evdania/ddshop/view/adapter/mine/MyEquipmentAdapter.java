/*
 * Binds equipment list entries into rows of the rv_item_my_equipment layout. Each
 * MEquipmentListBean.DataBean supplies the description, mechanical type, telephone and contact
 * person, and convert copies them into their text views.
 */
package com.evdania.ddshop.view.adapter.mine;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.MEquipmentListBean;

import java.util.List;

public class MyEquipmentAdapter extends BaseQuickAdapter<MEquipmentListBean.DataBean, BaseViewHolder> {

    public int viewType;

    public MyEquipmentAdapter(List<MEquipmentListBean.DataBean> data, int viewType) {
        super(LayoutRes.rv_item_my_equipment, data);
        this.viewType = viewType;
    }

    @Override
    public void convert(BaseViewHolder helper, MEquipmentListBean.DataBean item) {

        helper.setText(IdRes.text_title, item.getDesc());
        helper.setText(IdRes.text_type, item.getMechanical_type());
        helper.setText(IdRes.tv_oem_phone, item.getTelephone());      //联系电话
        helper.setText(IdRes.tv_owm_contact, item.getContact_person());   //联系人

        // The tip view is hidden on every bind, whatever the item holds, so no row in this list
        // ever shows it.
        helper.setGone(IdRes.rl_tip_view, true);

    }
}
