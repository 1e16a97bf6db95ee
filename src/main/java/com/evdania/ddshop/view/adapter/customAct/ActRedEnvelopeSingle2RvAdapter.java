/*
 * Binds coupon entries into a compact single-column list. Each row shows a background image,
 * amount, minimum-spend text, validity time and a receive button, with no coupon name. setParams
 * supplies the background URL, style colours and a type value, which every bind reads; type is
 * passed to CustomCouponAndEnvelopeUtils for the button. It extends BaseQuickAdapter directly and
 * has no countdown.
 */
package com.evdania.ddshop.view.adapter.customAct;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.customact.CustomActIdsData;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.CustomCouponAndEnvelopeUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * 单列优惠券2
 */
public class ActRedEnvelopeSingle2RvAdapter extends BaseQuickAdapter<CustomActIdsData, BaseViewHolder> {
    /**
     * When null, the amount, minimum-spend and time texts keep their layout colours.
     */
    public CustomActStyleParamsBean styleParams;
    /**
     * Passed as the mode argument to both button helpers.
     */
    public int type;
    public String bgImageUrl;

    public void setParams(int type, String bgImageUrl, CustomActStyleParamsBean styleParams) {
        this.styleParams = styleParams;
        this.type = type;
        this.bgImageUrl = bgImageUrl;
    }

    /**
     * The Context argument is not forwarded; getContext() comes from the base adapter.
     */
    public ActRedEnvelopeSingle2RvAdapter(List<CustomActIdsData> items, Context context) {
        super(LayoutRes.item_custom_act_red_envelope_child1_2, items);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActIdsData item) {
        // Only the first row hides the divider line.
        if (getItemPosition(item) == 0) {
            helper.setGone(IdRes.view_divider_line, true);
        } else {
            helper.setVisible(IdRes.view_divider_line, true);
        }
        // The same bgImageUrl is loaded into every row.
        GlideEngine.loadUrlImage(getContext(), bgImageUrl, helper.getView(IdRes.iv_coupon_bg));

        if (styleParams != null) {
            CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_coupon_left_money), getContext(), styleParams.getPrice_font_color(), "#FFF64834");
            CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_coupon_desc), getContext(), styleParams.getCondition_font_color(), "#FFF64834");
            CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_coupon_use_time), getContext(), styleParams.getTime_font_color(), "#666666");
        }

        // The status text starts hidden; setRightBtn may show it again.
        helper.setGone(IdRes.tv_coupon_status, true);

        // Smaller digits than the first single-column variant: sizes 12, 24, 12, 12.
        CommonUtils.formatAmount((TextView) helper.getView(IdRes.tv_coupon_left_money),
                CommonUtils.decimalsRemoveZero(item.getType_money()),
                12, 24, 12, 12);
        // Unlike the other coupon adapters, the minimum amount also goes through
        // decimalsRemoveZero before "满" and "元可用" are added.
        helper.setText(IdRes.tv_coupon_desc, "满" + CommonUtils.decimalsRemoveZero(item.getMin_amount()) + "元可用");

        // Validity text uses the shared helper with format code 2.
        CustomCouponAndEnvelopeUtils.setTimeUI(2, item, helper.getView(IdRes.tv_coupon_use_time));

        ShapeTextView receiveBtn = helper.getView(IdRes.stv_right_btn);
        // Button state and status view are settled by the two helpers in this order, using the
        // row's selection, received flag, id and type.
        CustomCouponAndEnvelopeUtils.setRedEnvelopeBtnStatusUI(item.isIs_select(),styleParams, item.getIs_receive(), receiveBtn, item.getId(), type);
        CustomCouponAndEnvelopeUtils.setRightBtn(item, helper.getView(IdRes.tv_coupon_status), type, receiveBtn);
    }
}
