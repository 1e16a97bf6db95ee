/*
 * Binds coupon cards for a custom activity page. Each CustomActIdsData row gets a shared
 * background image, optional style colors, a threshold line, a formatted amount, a scope label
 * chosen from its type and a claim button. The host calls setStyleParams to store mode, position,
 * image URL and style, and convert reads those fields on every bind, so they must be set before
 * the list is shown. Button state and the status view are handed to CustomCouponAndEnvelopeUtils,
 * which in this adapter also receives the mode value.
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

public class ActCouponDoubleRvAdapter extends BaseCountDownTimeAdapter<CustomActIdsData> {
    /**
     * Public, so callers can also assign it directly. When it is null, convert skips all text
     * coloring but still passes it to the button helper.
     */
    public CustomActStyleParamsBean styleParams;
    public String imageUrl;
    public int mode;
    public int position;

    public ActCouponDoubleRvAdapter(List<CustomActIdsData> list, Context context) {
        super(LayoutRes.item_custom_act_coupon_child2, list, context);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActIdsData item) {
        // The position is looked up from the item. Indexes 0 and 1 hide the divider line, and
        // index 2 onward shows it.
        int itemPosition = getItemPosition(item);
        if (itemPosition == 0 || 1 == itemPosition) {
            helper.setGone(IdRes.view_divider_line, true);
        } else {
            helper.setVisible(IdRes.view_divider_line, true);
        }

        // Every card loads the same imageUrl, which is set only through setStyleParams or direct
        // assignment.
        GlideEngine.loadUrlImage(getContext(), imageUrl, helper.getView(IdRes.iv_coupon_bg));
        if (styleParams != null) {
            CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_coupon_left_money), getContext(), styleParams.getPrice_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_coupon_desc), getContext(), styleParams.getName_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView(helper.getViewOrNull(IdRes.tv_coupon_category_name), getContext(), styleParams.getCondition_font_color(), "#ffd10000");
        }
        // The status view is hidden on each bind before setRightBtn receives it, so a recycled
        // holder starts from a hidden state.
        helper.setGone(IdRes.tv_coupon_status, true);
        // The threshold reads 满, then the min amount as returned (not passed through
        // decimalsRemoveZero), then the unit, then 可用.
        helper.setText(IdRes.tv_coupon_desc, "满" + item.getMin_amount() + item.getUnit() + "可用");//优惠券使用门槛
        CommonUtils.formatAmount(helper.getView(IdRes.tv_coupon_left_money), CommonUtils.decimalsRemoveZero(item.getMoney()), 17, 35, 17, 17);
        // Type "2" gives the category-limited label and "3" the product-limited label. Any other
        // value, null included, falls to the all-categories label, because the literal is the
        // receiver of equals.
        if ("2".equals(item.getType())) {
            helper.setText(IdRes.tv_coupon_category_name, "限指定品类可用");
        } else if ("3".equals(item.getType())) {
            helper.setText(IdRes.tv_coupon_category_name, "限指定商品可用");
        } else {
            helper.setText(IdRes.tv_coupon_category_name, "全品类可用");
        }
        ShapeTextView mBtn = helper.getView(IdRes.stv_right_btn);
        CustomCouponAndEnvelopeUtils.setCouponBtnStatusUI(item.isIs_select(), styleParams, mode, item.getIs_receive(), mBtn, item.getId(), position);
        CustomCouponAndEnvelopeUtils.setRightBtn(1, item, helper.getView(IdRes.tv_coupon_status));
    }

    /**
     * 优惠券设置样式
     *
     * @param mode        自定义活动优惠券样式值
     * @param position    item的position
     * @param imageUrl    优惠券背景图地址
     * @param styleParams 自定义装修优惠券配置
     */
    public void setStyleParams(int mode,int position,String imageUrl, CustomActStyleParamsBean styleParams) {
        // Only stores the values and does not notify the adapter, so rows already bound keep their
        // old look until they are bound again.
        this.styleParams = styleParams;
        this.mode = mode;
        this.position = position;
        this.imageUrl = imageUrl;
    }

    /**
     * Empty, so countdown ticks change nothing on these cards.
     */
    @Override
    public void onCountDownTick() {

    }
}
