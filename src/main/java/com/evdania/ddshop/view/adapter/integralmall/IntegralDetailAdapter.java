/*
 * Binds one entry in the points history: the time, a signed amount whose colour depends on
 * integral_type, the description, and a details label shown only for entries that have an order
 * id.
 */
package com.evdania.ddshop.view.adapter.integralmall;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralDetailBean;

import java.util.List;

public class IntegralDetailAdapter extends BaseQuickAdapter<IntegralDetailBean.DataBeanX.DataBean, BaseViewHolder> {
    public IntegralDetailAdapter(List<IntegralDetailBean.DataBeanX.DataBean> data) {
        super(LayoutRes.item_integral_detail_adapter_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralDetailBean.DataBeanX.DataBean item) {
        helper.setText(IdRes.tv_time, item.getCreated_at());
        // 1 展示为正数
        if (item.getIntegral_type() == 1) {
            helper.setText(IdRes.tv_integral_num, "+" + item.getIntegral_num());
            helper.setTextColor(IdRes.tv_integral_num, Color.parseColor("#F71111"));
        } else if (item.getIntegral_type() == 2) {
            helper.setText(IdRes.tv_integral_num, "-" + item.getIntegral_num());
            helper.setTextColor(IdRes.tv_integral_num, Color.parseColor("#333333"));
        }
        helper.setText(IdRes.tv_desc, item.getIntegral_desc() + "赠送积分");
        // The details label is reset to INVISIBLE on every bind, so a holder reused from an entry
        // that had an order does not keep showing it.
        helper.setVisible(IdRes.tv_desc_details, false);
        // A null, empty or "0" order id keeps the label hidden.
        if (!TextUtils.isEmpty(item.getOrder_id()) && !"0".equals(item.getOrder_id())) {
            helper.setVisible(IdRes.tv_desc_details, true);
        }
        helper.setText(IdRes.tv_desc, item.getIntegral_desc());
    }
}
