/*
 * Renders logistics entries of two kinds chosen by getType. Type 0 is a carrier name and tracking
 * number with an optional latest tracking record. Type 1 is a manual shipment by truck, by ship or
 * by some other way. Both branches switch the same shared sections on and off, since rows are
 * recycled: no-data text, arrow, data block, and the type-zero and type-one blocks. An entry whose
 * type is neither 0 nor 1 leaves the row's views as they were.
 */
package com.evdania.ddshop.view.adapter.order;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderLogisticsBean;

import java.util.List;

public class OrderLogisticsAdapter extends BaseQuickAdapter<OrderLogisticsBean.DataBean, BaseViewHolder> {
    public OrderLogisticsAdapter(List<OrderLogisticsBean.DataBean> data) {
        super(LayoutRes.item_order_logistics_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderLogisticsBean.DataBean item) {
        // The title joins carrier and tracking number with a colon and four spaces, for example
        // "CarrierX:    SN123".
        if (item.getType() == 0) {
            helper.setText(IdRes.tv_ship_type_title, item.getShip_company() + ":    " + item.getShip_sn());
            // With no tracking record, the no-data text shows (setGone false means visible), and
            // the arrow and data block are removed.
            if (item.getInfo() == null) {
                helper.setGone(IdRes.tv_no_data, false);
                helper.setGone(IdRes.iv_arraws_right, true);
                helper.setGone(IdRes.ll_has_data, true);
            } else {
                // With a tracking record, the data block switches to its type-zero section and
                // shows the record's context text and time.
                helper.setGone(IdRes.tv_no_data, true);
                helper.setGone(IdRes.ll_has_data, false);
                helper.setGone(IdRes.iv_arraws_right, false);
                helper.setGone(IdRes.ll_type_zero, false);
                helper.setGone(IdRes.ll_type_one, true);
                helper.setText(IdRes.tv_context, item.getInfo().getContext());
                helper.setText(IdRes.tv_time, item.getInfo().getTime());
            }
        } else if (item.getType() == 1) {
            // Manual entries always show the data block, with the type-one section in place of the
            // type-zero one.
            helper.setGone(IdRes.ll_has_data, false);
            helper.setGone(IdRes.ll_type_zero, true);
            helper.setGone(IdRes.ll_type_one, false);
            // An empty number removes the number row. Otherwise the unit is appended directly,
            // falling back to 吨 when empty: number "30" with unit "kg" gives "30kg", and "30" with
            // no unit gives "30吨".
            if (TextUtils.isEmpty(item.getNumber())) {
                helper.setGone(IdRes.ll_number, true);
            } else {
                helper.setGone(IdRes.ll_number, false);
                String number = String.format("%s%s", item.getNumber(),
                        TextUtils.isEmpty(item.getUnit()) ? "吨" : item.getUnit());
                helper.setText(IdRes.tv_number, number);
            }
            // Without an m_url the row shows the no-data text and hides the arrow. With one it
            // hides the text and shows the arrow.
            if (TextUtils.isEmpty(item.getM_url())) {
                helper.setGone(IdRes.tv_no_data, false);
                helper.setGone(IdRes.iv_arraws_right, true);
            } else {
                helper.setGone(IdRes.tv_no_data, true);
                helper.setGone(IdRes.iv_arraws_right, false);
            }
            // Truck branch: car icon, visible phone row, and title "type：plate". The shared
            // driver-name row is labelled as the driver's name.
            if ("汽车".equals(item.getShip_type())) {
                helper.setImageResource(IdRes.iv_type, DrawableRes.icon_logistics_car);
                helper.setGone(IdRes.ll_phone, false);
                helper.setText(IdRes.tv_ship_type_title, item.getShip_type() + "：" +
                        item.getLicense_plate_number());
                helper.setText(IdRes.tv_driver_name_left, "司机姓名：");
                helper.setText(IdRes.tv_driver_name, item.getDriver_name());

                helper.setText(IdRes.tv_driver_phone, item.getDriver_phone());
                helper.setText(IdRes.tv_note, item.getNote());
            } else if ("船运".equals(item.getShip_type())) {
                helper.setImageResource(IdRes.iv_type, DrawableRes.icon_logistics_ship);
                helper.setGone(IdRes.ll_phone, true);
                String s = String.format("%s：%s/%s", item.getShip_type(), item.getCargo_ship_name(), item.getShip_code());
                helper.setText(IdRes.tv_ship_type_title, s);
                helper.setText(IdRes.tv_driver_name_left, "箱号：");
                helper.setText(IdRes.tv_driver_name, item.getCase_number());
                helper.setText(IdRes.tv_note, item.getNote());
            } else {
                helper.setGone(IdRes.ll_driver_name, true);
                helper.setGone(IdRes.ll_phone, true);
                helper.setText(IdRes.tv_ship_type_title, item.getShip_type());
                helper.setText(IdRes.tv_note, "暂无");
            }
        }

    }
}
