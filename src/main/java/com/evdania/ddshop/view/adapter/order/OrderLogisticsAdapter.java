package com.evdania.ddshop.view.adapter.order;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderLogisticsBean;

import java.util.List;

/**
 * Type 0 shows ship company, tracking number and the latest info entry. Type 1 shows transport
 * details. Any other type binds nothing, so the row keeps what a recycled view last showed.
 */
public class OrderLogisticsAdapter extends BaseQuickAdapter<OrderLogisticsBean.DataBean, BaseViewHolder> {
    public OrderLogisticsAdapter(List<OrderLogisticsBean.DataBean> data) {
        super(LayoutRes.item_order_logistics_layout, data);
    }

    @Override
    public void r(BaseViewHolder helper, OrderLogisticsBean.DataBean item) {
        if (item.getType() == 0) {
            helper.j(IdRes.tv_ship_type_title, item.getShip_company() + ":    " + item.getShip_sn());
            // getInfo() is read only in the else branch, so a null info never gets dereferenced.
            if (item.getInfo() == null) {
                helper.g(IdRes.tv_no_data, false);
                helper.g(IdRes.iv_arraws_right, true);
                helper.g(IdRes.ll_has_data, true);
            } else {
                helper.g(IdRes.tv_no_data, true);
                helper.g(IdRes.ll_has_data, false);
                helper.g(IdRes.iv_arraws_right, false);
                helper.g(IdRes.ll_type_zero, false);
                helper.g(IdRes.ll_type_one, true);
                helper.j(IdRes.tv_context, item.getInfo().getContext());
                helper.j(IdRes.tv_time, item.getInfo().getTime());
            }
        } else if (item.getType() == 1) {
            helper.g(IdRes.ll_has_data, false);
            helper.g(IdRes.ll_type_zero, true);
            helper.g(IdRes.ll_type_one, false);
            if (TextUtils.isEmpty(item.getNumber())) {
                helper.g(IdRes.ll_number, true);
            } else {
                helper.g(IdRes.ll_number, false);
                // A number "30" with an empty unit gives "30吨". With unit "车" it gives "30车".
                String number = String.format("%s%s", item.getNumber(),
                        TextUtils.isEmpty(item.getUnit()) ? "吨" : item.getUnit());
                helper.j(IdRes.tv_number, number);
            }
            if (TextUtils.isEmpty(item.getM_url())) {
                helper.g(IdRes.tv_no_data, false);
                helper.g(IdRes.iv_arraws_right, true);
            } else {
                helper.g(IdRes.tv_no_data, true);
                helper.g(IdRes.iv_arraws_right, false);
            }
            // The ship type must match exactly. "汽车" shows plate, driver name and phone. "船运" puts
            // the case number under the same label row. Anything else shows the raw type and "暂无"
            // as the note.
            if ("汽车".equals(item.getShip_type())) {
                helper.h(IdRes.iv_type, DrawableRes.icon_logistics_car);
                helper.g(IdRes.ll_phone, false);
                helper.j(IdRes.tv_ship_type_title, item.getShip_type() + "：" +
                        item.getLicense_plate_number());
                // The label is set in each branch because the "船运" branch reuses this row for the
                // case number.
                helper.j(IdRes.tv_driver_name_left, "司机姓名：");
                helper.j(IdRes.tv_driver_name, item.getDriver_name());

                helper.j(IdRes.tv_driver_phone, item.getDriver_phone());
                helper.j(IdRes.tv_note, item.getNote());
            } else if ("船运".equals(item.getShip_type())) {
                helper.h(IdRes.iv_type, DrawableRes.icon_logistics_ship);
                helper.g(IdRes.ll_phone, true);
                // Type "船运", ship "A" and code "B" give "船运：A/B", with a full-width colon.
                String s = String.format("%s：%s/%s", item.getShip_type(), item.getCargo_ship_name(), item.getShip_code());
                helper.j(IdRes.tv_ship_type_title, s);
                helper.j(IdRes.tv_driver_name_left, "箱号：");
                helper.j(IdRes.tv_driver_name, item.getCase_number());
                helper.j(IdRes.tv_note, item.getNote());
            } else {
                helper.g(IdRes.ll_driver_name, true);
                helper.g(IdRes.ll_phone, true);
                helper.j(IdRes.tv_ship_type_title, item.getShip_type());
                helper.j(IdRes.tv_note, "暂无");
            }
        }

    }
}
