/*
 * Binds the delivery application records, one card each, with the date, the applied, shipped and
 * received quantities, and the contact name, phone and address. The type given to the constructor
 * decides for every row whether the logistics section is shown. The last row hides its divider.
 */
package com.evdania.ddshop.view.adapter.order;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryBean;

import java.util.List;

public class OrderApplyDeliveryRecordAdapter extends BaseQuickAdapter<OrderApplyDeliveryBean.ApplyForDeliveryRecordsBean, BaseViewHolder> {

    /**
     * Fixed at construction and read on every bind by isLogisticsInfoType.
     */
    private String type;

    public OrderApplyDeliveryRecordAdapter(List<OrderApplyDeliveryBean.ApplyForDeliveryRecordsBean> data, String type) {
        super(LayoutRes.item_apply_goods_delivery_record_layout, data);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, OrderApplyDeliveryBean.ApplyForDeliveryRecordsBean item) {
        //根据类型显示或隐藏物流信息
        if (isLogisticsInfoType(type)) {
            helper.setVisible(IdRes.ll_duoduo_wuliu, true);
        } else {
            helper.setGone(IdRes.ll_duoduo_wuliu, true);
        }
        //日期
        helper.setText(IdRes.tv_date, item.getDate());
        //申请/发货/收货数量
        helper.setText(IdRes.tv_applicationQuantity, item.getApplicationQuantity() + item.getUnit())
                .setText(IdRes.tv_shipQuantity, item.getShipQuantity() + item.getUnit())
                .setText(IdRes.tv_receivingQuantity, item.getReceivingQuantity() + item.getUnit());

        //姓名、电话、地址
        helper.setText(IdRes.tv_name, item.getName())
                .setText(IdRes.tv_phone, item.getPhone())
                .setText(IdRes.tv_address, item.getAddress());

        //最后一个数据项不显示分割线
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setGone(IdRes.divide_view, true);
        } else {
            helper.setGone(IdRes.divide_view, false);
        }
    }

    /**
     * 类型为 0、1、5 时显示物流信息
     *
     * @param type
     * @return
     */
    private boolean isLogisticsInfoType(String type) {
        // Types "0", "1" and "5" show the logistics section. Any other value, including null,
        // hides it.
        return "1".equals(type) || "0".equals(type) || "5".equals(type);
    }

}
