/*
 * Binds the coupons usable at order fill-in, one row each, showing name, shop, spend threshold,
 * validity window, amount and a check mark. Whether the "cannot stack" notice shows depends on the
 * row's own flags and on additivityType, which the caller sets through setAdditivityType. That
 * value is only read during binding, so a change reaches rows on their next bind.
 */
package com.evdania.ddshop.view.adapter.goods;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * @Description: 填写订单， 可使用的优惠券 Adapter
 */
public class GoodsFillOrderCouponAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.CouponListBean, BaseViewHolder> {
    public DecimalFormat moneyFormat = new DecimalFormat("0.00");
    public String additivityType;

    public GoodsFillOrderCouponAdapter(List<GoodsOrderCheckoutDirectBean.CouponListBean> couponListBeans) {
        super(LayoutRes.item_goods_fill_order_coupon_layout, couponListBeans);
    }

    @Override
    public void convert(BaseViewHolder holder,  GoodsOrderCheckoutDirectBean.CouponListBean couponListBean) {

        holder.setGone(IdRes.ll_desc,true);
        // Threshold text is 满 + minAmount + unit + 可用, with 元 used when unit is empty: minAmount
        // "100" with no unit gives 满100元可用.
        holder.setText(IdRes.tv_couponName, couponListBean.getName())
                .setText(IdRes.tv_shopName, couponListBean.getShopName())
                .setText(IdRes.tv_minAmount, "满" + couponListBean.getMinAmount() + (TextUtils.isEmpty(couponListBean.getUnit()) ? "元" : couponListBean.getUnit()) + "可用")
                .setText(IdRes.tv_time, couponListBean.getStartTime() + " - " + couponListBean.getEndTime());

        // 优惠券价格
        CommonUtils.formatAmountWithoutUnit(holder.getView(IdRes.tv_price), couponListBean.getMoney(), 18, 12, 12, Color.parseColor("#f71111"));

        // 勾选的状态
        holder.setText(IdRes.tv_unused_msg, TextUtils.isEmpty(couponListBean.getLimitInfo()) ? "此券暂不可和已勾选券叠加使用" : couponListBean.getLimitInfo());
        if (couponListBean.isSelected()) {
            holder.setImageResource(IdRes.iv_checked, DrawableRes.icon_use_coin);
        } else {
            holder.setImageResource(IdRes.iv_checked, DrawableRes.icon_not_use_coin);
        }

        // The notice starts invisible and is shown only when additivityType is set and the row is
        // not selected. When additivityType is "1", it also requires that the coupon's
        // isAdditivity is not "1". Example: with additivityType "1", an unselected coupon with
        // isAdditivity "0" shows the notice, and the same coupon selected hides it. A null or
        // empty additivityType leaves it hidden for every row.
        holder.setVisible(IdRes.tv_unused_msg, false);
        if (!TextUtils.isEmpty(additivityType)) {
            if (additivityType.equals("1")) {
                if (TextUtils.isEmpty(couponListBean.getIsAdditivity()) || !couponListBean.getIsAdditivity().equals("1")) {
                    holder.setVisible(IdRes.tv_unused_msg, true);
                    if (couponListBean.isSelected()) {
                        holder.setVisible(IdRes.tv_unused_msg, false);
                    }
                } else {
                    holder.setVisible(IdRes.tv_unused_msg, false);
                }

            } else {
                holder.setVisible(IdRes.tv_unused_msg, true);
                if (couponListBean.isSelected()) {
                    holder.setVisible(IdRes.tv_unused_msg, false);
                }
            }
        }

        // Hidden first because a recycled holder may still show the tag from another row, then
        // shown only when is_new_guest is "1".
        holder.setGone(IdRes.tv_new_user_yellow,true);
        if("1".equals(couponListBean.getIs_new_guest())){
            holder.setVisible(IdRes.tv_new_user_yellow, true);
        }

        // The description block, collapsed at the start of the bind, comes back only for a
        // non-blank desc.
        if(!CommonUtils.isBlank(couponListBean.getDesc())){
            holder.setText(IdRes.tv_desc, couponListBean.getDesc());
            holder.setVisible(IdRes.ll_desc,true);
        }
    }

    public void setAdditivityType(String additivityType) {
        this.additivityType = additivityType;
    }
}
