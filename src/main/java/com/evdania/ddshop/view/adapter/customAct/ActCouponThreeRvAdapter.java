/*
 * Binds coupon cards that use the three-item layout on the countdown base adapter. Each row shows
 * a shared background image, optional style colors, a threshold, a name, a formatted amount and a
 * claim button. setStyleParams stores position, image URL and style for convert to read on every
 * bind. Button state and the status view are delegated to CustomCouponAndEnvelopeUtils.
 */
package com.evdania.ddshop.view.adapter.customAct;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.customact.CustomActIdsData;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.CustomCouponAndEnvelopeUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class ActCouponThreeRvAdapter extends BaseCountDownTimeAdapter<CustomActIdsData> {
    /**
     * Shared by all rows. When it is null, the color calls are skipped but the button helper still
     * receives it.
     */
    public CustomActStyleParamsBean styleParams;
    public int position;
    public String imageUrl;

    public ActCouponThreeRvAdapter(List<CustomActIdsData> list, Context context) {
        super(LayoutRes.item_custom_act_coupon_child3, list, context);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActIdsData item) {
        // Indexes 0, 1 and 2 hide the divider line, and index 3 onward shows it.
        int itemPosition = getItemPosition(item);
        if (itemPosition == 0 || 2 == itemPosition || 1 == itemPosition) {
            helper.setGone(IdRes.view_divider_line, true);
        } else {
            helper.setVisible(IdRes.view_divider_line, true);
        }

        GlideEngine.loadUrlImage(getContext(), imageUrl, helper.getView(IdRes.iv_coupon_bg));
        if (styleParams != null) {
            CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_coupon_left_money), getContext(), styleParams.getPrice_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_coupon_use_condition), getContext(), styleParams.getCondition_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_coupon_name), getContext(), styleParams.getName_font_color(), "#ffd10000");
        }

        // Reset to hidden on every bind before setRightBtn gets the view.
        helper.setGone(IdRes.tv_coupon_status, true);
        // Like the two-column adapter, the min amount is used as returned, without
        // decimalsRemoveZero.
        helper.setText(IdRes.tv_coupon_use_condition, "满" + item.getMin_amount() + item.getUnit() + "可用");
        helper.setText(IdRes.tv_coupon_name, item.getName());
        // The money value has its trailing zeros removed first, then formatAmount is applied with
        // this layout's own numeric arguments.
        CommonUtils.formatAmount(helper.getView(IdRes.tv_coupon_left_money), CommonUtils.decimalsRemoveZero(item.getMoney()), 14, 27, 14, 14);

        ShapeTextView mBtn = helper.getView(IdRes.stv_right_btn);
        CustomCouponAndEnvelopeUtils.setCouponBtnStatusUI(item.isIs_select(), styleParams, item.getIs_receive(), mBtn, item.getId(), position);
        CustomCouponAndEnvelopeUtils.setRightBtn(1, item, helper.getView(IdRes.tv_coupon_status));
    }

    /**
     * Empty, so countdown ticks change nothing on these cards.
     */
    @Override
    public void onCountDownTick() {

    }

    /**
     * Only assigns the fields. Rows already on screen pick up the new style only after they are
     * rebound.
     */
    public void setStyleParams(int position, String imageUrl, CustomActStyleParamsBean styleParams) {
        this.styleParams = styleParams;
        this.position = position;
        this.imageUrl = imageUrl;
    }
}
