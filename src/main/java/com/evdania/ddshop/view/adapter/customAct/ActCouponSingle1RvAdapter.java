/*
 * Binds single-column coupon cards, each showing a background image, optional style colors,
 * amount, name, threshold, validity time and a claim button. Unlike the other coupon adapters
 * here, it extends BaseQuickAdapter directly rather than the countdown base. setStyleParams stores
 * position, image URL and style for convert to read on each bind. CustomCouponAndEnvelopeUtils
 * fills in the time text, the button state and the status view.
 */
package com.evdania.ddshop.view.adapter.customAct;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.customact.CustomActIdsData;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.CustomCouponAndEnvelopeUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class ActCouponSingle1RvAdapter extends BaseQuickAdapter<CustomActIdsData, BaseViewHolder> {
    /**
     * Shared by all rows. When it is null, the four text color calls are skipped and the views
     * keep their layout colors.
     */
    public CustomActStyleParamsBean styleParams;
    public int position;
    public String imageUrl;

    public ActCouponSingle1RvAdapter(List<CustomActIdsData> list, Context context) {
        super(LayoutRes.item_custom_act_coupon_child1_1, list);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActIdsData item) {
        // Only index 0 hides the divider, so every later card shows it.
        int itemPosition = getItemPosition(item);
        if (0 == itemPosition) {
            helper.setGone(IdRes.view_divider_line, true);
        } else {
            helper.setVisible(IdRes.view_divider_line, true);
        }

        GlideEngine.loadUrlImage(getContext(), imageUrl, helper.getView(IdRes.iv_coupon_bg));
        if (styleParams != null) {
            CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_coupon_left_money), getContext(), styleParams.getPrice_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_coupon_name), getContext(), styleParams.getName_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_coupon_desc), getContext(), styleParams.getCondition_font_color(), "#ffd10000");
            // The time text pairs its configured color with a different default string than the
            // other three views.
            CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_coupon_use_time), getContext(), styleParams.getTime_font_color(), "#666666");
        }
        helper.setGone(IdRes.tv_coupon_status, true);
        // The amount goes through decimalsRemoveZero before formatAmount is applied. The min
        // amount on the threshold line below is treated the same way.
        CommonUtils.formatAmount(helper.getView(IdRes.tv_coupon_left_money), CommonUtils.decimalsRemoveZero(item.getMoney()), 20, 36, 20, 20);
        helper.setText(IdRes.tv_coupon_name, item.getName());
        helper.setText(IdRes.tv_coupon_desc, "满" + CommonUtils.decimalsRemoveZero(item.getMin_amount()) + item.getUnit() + "可用");
        //设置使用有效期
        CustomCouponAndEnvelopeUtils.setCouponTimeUI(item, helper.getView(IdRes.tv_coupon_use_time));
        //右侧领取按钮状态
        ShapeTextView mBtn = helper.getView(IdRes.stv_right_btn);
        // This overload takes no mode argument, unlike the call in the two-column adapter.
        CustomCouponAndEnvelopeUtils.setCouponBtnStatusUI(item.isIs_select(), styleParams, item.getIs_receive(), mBtn, item.getId(), position);
        CustomCouponAndEnvelopeUtils.setRightBtn(1, item, helper.getView(IdRes.tv_coupon_status));
    }


    /**
     * Must run before the list binds. It does not notify the adapter, so visible rows change only
     * when they are rebound.
     */
    public void setStyleParams(int position, String imageUrl, CustomActStyleParamsBean styleParams) {
        this.styleParams = styleParams;
        this.position = position;
        this.imageUrl = imageUrl;
    }
}
