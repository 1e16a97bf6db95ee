/*
 * Binds equipment listing beans to rv_item_equipment rows through BaseQuickAdapter, which calls
 * convert once per visible item with its reused holder.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.MEquipmentListBean;

import java.util.List;

public class MEquipmentAdapter extends BaseQuickAdapter<MEquipmentListBean.DataBean, BaseViewHolder> {
    public MEquipmentAdapter(List<MEquipmentListBean.DataBean> data) {
        super(LayoutRes.rv_item_equipment, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MEquipmentListBean.DataBean item) {
        // Type 1 shows the label 供; any other value, such as 0 or an unknown code, shows 求.
        if (item.getType() == 1) {
            helper.setText(IdRes.tv_item_type, "供");
        } else {
            helper.setText(IdRes.tv_item_type, "求");
        }
        helper.setText(IdRes.tv_oem_des, item.getDesc());
        helper.setText(IdRes.text_type, item.getMechanical_type());//设备类型
        helper.setText(IdRes.tv_oem_phone, item.getTelephone());
        helper.setText(IdRes.tv_owm_contact, item.getContact_person());
    }


}
