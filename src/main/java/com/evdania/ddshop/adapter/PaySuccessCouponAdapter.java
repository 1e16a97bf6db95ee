/*
 * Binds each PaySuccessCouponBean to one row of a fixed coupon layout through BaseQuickAdapter.
 * The amount goes through CommonUtils.formatAmount, three text fields are filled straight from the
 * bean, and the status flag picks the background of the status block.
 */
package com.evdania.ddshop.adapter;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.PaySuccessCouponBean;
import com.evdania.ddshop.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.List;

public class PaySuccessCouponAdapter extends BaseQuickAdapter<PaySuccessCouponBean, BaseViewHolder> {
    public DecimalFormat priceFormat = new DecimalFormat("0.00");
    public PaySuccessCouponAdapter(List<PaySuccessCouponBean> orderTihuoAddressBeanList) {
        super(LayoutRes.item_pay_success_coupon_layout,orderTihuoAddressBeanList);
    }
    @Override
    public void convert(BaseViewHolder helper, PaySuccessCouponBean item) {
        // The amount view is handed to the shared formatter with the price and fixed size
        // arguments instead of being set directly.
        CommonUtils.formatAmount(((TextView) helper.getView(IdRes.tv_money)), item.getPrice(), 10, 20, 12, 12);
        helper.setText(IdRes.tv_min_amount, item.getDesc())
                .setText(IdRes.tv_min_amount_limit, item.getLimitDesc())
                .setText(IdRes.tv_time, item.getDate());
        // A false status gives the red coupon background and true gives yellow; both branches set
        // it, so a recycled row never keeps the other colour.
        if (!item.isStatus()) {
            helper.setBackgroundResource(IdRes.ll_status, DrawableRes.icon_bg_coupon_red);
        } else {
            helper.setBackgroundResource(IdRes.ll_status, DrawableRes.icon_bg_coupon_yellow);
        }

    }
}
