/*
 * Binds coupon entries into a two-column list. Each cell shows a background image, amount,
 * minimum-spend text, scope text and a receive button. setParams supplies the background URL,
 * style colours and mode, which every bind reads; mode is handed to CustomCouponAndEnvelopeUtils
 * to decide the button state. It inherits the countdown base adapter but reacts to no ticks.
 */
package com.evdania.ddshop.view.adapter.customAct;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.customact.CustomActIdsData;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.CustomCouponAndEnvelopeUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * 双列优惠券
 */
public class ActRedEnvelopeDoubleRvAdapter extends BaseCountDownTimeAdapter<CustomActIdsData> {
    /**
     * When null, the price, description and scope texts keep their layout colours.
     */
    public CustomActStyleParamsBean styleParams;
    /**
     * index is stored but not read in this adapter; mode is passed to both button helpers.
     */
    public int index, mode;
    public String bgImageUrl;

    public void setParams(int index, int mode, String bgImageUrl, CustomActStyleParamsBean styleParams) {
        this.styleParams = styleParams;
        this.index = index;
        this.mode = mode;
        this.bgImageUrl = bgImageUrl;
    }

    public ActRedEnvelopeDoubleRvAdapter(List<CustomActIdsData> items, Context context) {
        super(LayoutRes.item_custom_act_red_envelope_child2, items, context);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActIdsData item) {
        // The first two items sit on the top row, so only those two hide the divider.
        if (getItemPosition(item) == 0 || 1 == getItemPosition(item)) {
            helper.setGone(IdRes.view_divider_line, true);
        } else {
            helper.setVisible(IdRes.view_divider_line, true);
        }

        // Every cell loads the same bgImageUrl.
        GlideEngine.loadUrlImage(getContext(), bgImageUrl, helper.getView(IdRes.iv_coupon_bg));

        if (styleParams != null) {
            CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_coupon_left_money), getContext(), styleParams.getPrice_font_color(), "#FFF64834");
            CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_coupon_desc), getContext(), styleParams.getName_font_color(), "#FFFFFFFF");
            // Each colour has a fallback, used when the style value is missing.
            CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_coupon_category_name), getContext(), styleParams.getCondition_font_color(), "#FFF64834");
        }

        // The status text starts hidden; setRightBtn may show it again.
        helper.setGone(IdRes.tv_coupon_status, true);


        // Example: min_amount "100" gives "满100元可用", with the raw value used as is.
        helper.setText(IdRes.tv_coupon_desc, "满" + item.getMin_amount() + "元可用");

        // The amount is passed through decimalsRemoveZero first, then formatted with sizes 13, 27,
        // 13, 13.
        CommonUtils.formatAmount((TextView) helper.getView(IdRes.tv_coupon_left_money),
                CommonUtils.decimalsRemoveZero(item.getType_money()),
                13, 27, 13, 13);

        // send_type "1" means specified goods; any other value, including null, shows the category
        // text.
        if ("1".equals(item.getSend_type())) {
            helper.setText(IdRes.tv_coupon_category_name, "限指定商品可用");
        } else {
            helper.setText(IdRes.tv_coupon_category_name, "限指定品类可用");
        }

        // The button state is derived from selection, received flag, id and mode. setRightBtn also
        // gets the status view so it can switch between the two.
        ShapeTextView receiveBtn = helper.getView(IdRes.stv_right_btn);
        CustomCouponAndEnvelopeUtils.setRedEnvelopeBtnStatusUI(item.isIs_select(),styleParams, item.getIs_receive(), receiveBtn, item.getId(), mode);
        CustomCouponAndEnvelopeUtils.setRightBtn(item, helper.getView(IdRes.tv_coupon_status), mode, receiveBtn);
    }

    /**
     * Empty on purpose here: this adapter has no timed content.
     */
    @Override
    public void onCountDownTick() {

    }
}
