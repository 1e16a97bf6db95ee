/*
 * Turns each checkout bonus entry into a coupon-style row showing its name, minimum-spend text,
 * validity window, formatted amount and a checked or unchecked icon taken from isSelected. A note
 * about stacking with other bonuses is also shown or hidden. That choice combines the
 * additivityMode field, set from outside through setAdditivityMode, with the entry's own
 * isAdditivity flag and its selection state. convert reads the field each time a row is bound, so
 * rows already on screen change only when they are bound again.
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

public class GoodsCanUseRedPacketAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.BonusListBean, BaseViewHolder> {

    public DecimalFormat moneyFormat = new DecimalFormat("0.00");
    /**
     * Null or empty means the stacking note stays hidden on every row; only the value "1" lets an
     * entry's own isAdditivity flag keep it hidden.
     */
    public String additivityMode;

    public GoodsCanUseRedPacketAdapter(List<GoodsOrderCheckoutDirectBean.BonusListBean> data) {
        super(LayoutRes.item_goods_fill_order_coupon_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsOrderCheckoutDirectBean.BonusListBean bonusListBean) {
        holder.setGone(IdRes.ll_desc, true);
        // The same name fills both the coupon and shop labels, but the shop label is hidden just
        // below, so only the coupon label shows it.
        holder.setText(IdRes.tv_couponName, bonusListBean.getName())
                .setText(IdRes.tv_shopName, bonusListBean.getName())
                .setText(IdRes.tv_minAmount, "满" + bonusListBean.getMinAmount() + "元可用")
                .setText(IdRes.tv_time, bonusListBean.getStarTime() + " - " + bonusListBean.getEndTime());
        holder.setGone(IdRes.tv_shopName, true);
        CommonUtils.formatAmountWithoutUnit(holder.getView(IdRes.tv_price), bonusListBean.getMoney(), 18, 12, 12, Color.parseColor("#f71111"));
        // An empty limitInfo falls back to the built-in stacking message, so the note never binds
        // blank text.
        holder.setText(IdRes.tv_unused_msg, TextUtils.isEmpty(bonusListBean.getLimitInfo()) ? "此红包暂不可和已勾选红包叠加使用" : bonusListBean.getLimitInfo());
        if (bonusListBean.isSelected()) {
            holder.setImageResource(IdRes.iv_checked, DrawableRes.icon_use_coin);
        } else {
            holder.setImageResource(IdRes.iv_checked, DrawableRes.icon_not_use_coin);
        }
        // The note is hidden before the mode checks because holders are recycled, and a row that
        // showed the note earlier would otherwise keep it.
        holder.setVisible(IdRes.tv_unused_msg, false);
        if (!TextUtils.isEmpty(additivityMode)) {
            // Worked cases: mode "1" with an entry flag of "1" hides the note; mode "1" with flag
            // "0" shows it unless the entry is selected; mode "0" shows it for every unselected
            // entry.
            if (additivityMode.equals("1") && !TextUtils.isEmpty(bonusListBean.getIsAdditivity()) && bonusListBean.getIsAdditivity().equals("1")) {
                holder.setVisible(IdRes.tv_unused_msg, false);
            } else {
                holder.setVisible(IdRes.tv_unused_msg, true);
                if (bonusListBean.isSelected()) {
                    holder.setVisible(IdRes.tv_unused_msg, false);
                }
            }
        }
        //如果是新用户的使用新用户专享的标签
        holder.setGone(IdRes.tv_new_user_yellow, true);
        // The constant-first equals returns false when the field is null, so the new-user tag
        // stays gone.
        if ("1".equals(bonusListBean.getIs_new_guest())) {
            holder.setVisible(IdRes.tv_new_user_yellow, true);
        }
    }

    public void setAdditivityMode(String additivityMode) {
        this.additivityMode = additivityMode;
    }
}
