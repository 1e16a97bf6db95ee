/*
 * Binds each CustomActIdsData into a red-envelope coupon row, drawing on a background URL, an
 * envelope type and optional style parameters. The caller sets these through setRedEnvelopeParams,
 * and convert reads them on every bind. convert toggles the divider by position, loads the
 * background, colours the texts when styles exist, fills condition, name and amount, then hands
 * the button and status views to CustomCouponAndEnvelopeUtils. The per-second tick from the parent
 * timer is an empty callback here.
 */
package com.evdania.ddshop.view.adapter.customAct;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.customact.CustomActIdsData;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.CustomCouponAndEnvelopeUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class ActRedEnvelopeThreeRvAdapter extends BaseCountDownTimeAdapter<CustomActIdsData> {
    /**
     * May be null: convert then skips the three text colour calls but still passes null on to
     * setRedEnvelopeBtnStatusUI.
     */
    public CustomActStyleParamsBean styleParams;//样式参数
    public int redEnvelopeType;//类型
    public String bgImageUrl;//背景图
    public ActRedEnvelopeThreeRvAdapter(List<CustomActIdsData> data, Context context) {
        super(LayoutRes.item_custom_act_red_envelope_child3, data, context);
    }

    @Override
    public void onCountDownTick() {

    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CustomActIdsData customActIdsData) {
        // Positions 0, 1 and 2 hide the divider and every later position shows it, so position 3
        // is the first row drawn with a line above its content.
        if (getItemPosition(customActIdsData) == 0 || 2 == getItemPosition(customActIdsData) || 1 == getItemPosition(customActIdsData)){
            baseViewHolder.setGone(IdRes.view_divider_line, true);
        }else {
            baseViewHolder.setVisible(IdRes.view_divider_line, true);
        }
        //背景图
        GlideEngine.loadUrlImage(getContext(), bgImageUrl, (ImageView) baseViewHolder.getView(IdRes.iv_coupon_bg));
        //价格字体颜色
        if (styleParams != null) {
            CommonUtils.setColorForTextView(((TextView)baseViewHolder.getViewOrNull(IdRes.tv_coupon_left_money)),getContext(),styleParams.getPrice_font_color(),"#FFF64834");
            //条件字体颜色
            CommonUtils.setColorForTextView(((TextView)baseViewHolder.getViewOrNull(IdRes.tv_coupon_use_condition)),getContext(),styleParams.getCondition_font_color(),"#FFF64834");
            //名称字体颜色
            CommonUtils.setColorForTextView(((TextView)baseViewHolder.getViewOrNull(IdRes.tv_coupon_name)),getContext(),styleParams.getName_font_color(),"#FFF64834");
        }
        // The status image is hidden on every bind before setRightBtn receives it, so a recycled
        // holder never keeps the previous item's status.
        baseViewHolder.setGone(IdRes.tv_coupon_status, true);
        // The condition is built by concatenation, so a min_amount of 100 displays as "满100元可用".
        baseViewHolder.setText(IdRes.tv_coupon_use_condition, "满"+customActIdsData.getMin_amount()+"元可用");
        baseViewHolder.setText(IdRes.tv_coupon_name,customActIdsData.getName());
        CommonUtils.formatAmount((TextView) baseViewHolder.getView(IdRes.tv_coupon_left_money), CommonUtils.decimalsRemoveZero(customActIdsData.getType_money()), 12, 25, 12, 12);
        ShapeTextView tvBtn = (ShapeTextView) baseViewHolder.getView(IdRes.stv_right_btn);
        //设置按钮选中状态UI
        CustomCouponAndEnvelopeUtils.setRedEnvelopeBtnStatusUI(customActIdsData.isIs_select(), styleParams, customActIdsData.getIs_receive(), tvBtn, customActIdsData.getId(), redEnvelopeType);
        //设置右侧按钮的状态
        CustomCouponAndEnvelopeUtils.setRightBtn(customActIdsData, (ImageView) baseViewHolder.getView(IdRes.tv_coupon_status), redEnvelopeType, tvBtn);

    }
    /**
     * Only stores the values and does not notify the adapter, so rows already bound keep their old
     * look until they are rebound.
     */
    public void setRedEnvelopeParams(int redEnvelopeType, String url, CustomActStyleParamsBean styleParams){
        this.styleParams = styleParams;
        this.redEnvelopeType = redEnvelopeType;
        this.bgImageUrl=url;
    }
}
