/*
 * Binds one day cell of a sign-in calendar strip. It picks one of four logo drawables from the
 * is_big and is_sign flags, shows a yellow or gray banner with a matching date color, and sets the
 * day label. The label becomes "今天" when its day part equals the current day. The flags are
 * compared as strings, so the logo treats any is_sign other than "0" as signed, while the banner
 * and white date need exactly "1".
 */
package com.evdania.ddshop.view.adapter.signIntegral;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.signIntegral.SignStoreBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

@SuppressWarnings("unchecked")
public class SignIntegralStoreRvAdapter extends BaseQuickAdapter<SignStoreBean, BaseViewHolder> {
    public int selectedPosition = 0;

    public SignIntegralStoreRvAdapter(List data) {
        // The given list becomes the adapter's data; each element is bound as a SignStoreBean.
        super(LayoutRes.rv_item_sign_store, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SignStoreBean item) {
        if ("0".equals(item.getIs_big())) {// 普通积分
            if ("0".equals(item.getIs_sign())) { // 此处获取签到情况
                helper.setImageResource(IdRes.iv_sign_logo, DrawableRes.iv_sign_undo);// 未签到
            } else {
                helper.setImageResource(IdRes.iv_sign_logo, DrawableRes.iv_sign_finished);// 签到完成
            }
        } else {// 大奖
            if ("0".equals(item.getIs_sign())) { // 此处获取签到情况
                helper.setImageResource(IdRes.iv_sign_logo, DrawableRes.iv_sign_gift_undo);// 未签到
            } else {
                helper.setImageResource(IdRes.iv_sign_logo, DrawableRes.iv_sign_gift_finished);// 签到完成
            }
        }

        // The gray color is reset on every bind because a recycled holder may still carry the
        // white color from a signed day.
        helper.setTextColor(IdRes.tv_sign_date, Color.parseColor("#999999"));// 设置日期颜色为默认灰色
        if ("1".equals(item.getIs_sign())) {// 已签到
            // 签到完成
            helper.setVisible(IdRes.banner_iv_yellow, true);
            helper.setGone(IdRes.banner_iv_gray, true);
            helper.setTextColor(IdRes.tv_sign_date, Color.parseColor("#ffffff"));
        } else {// 未签到
            // 签到未完成
            helper.setGone(IdRes.banner_iv_yellow, true);
            helper.setVisible(IdRes.banner_iv_gray, true);
        }
        // The raw label is set first so it stays on screen when the check below fails or does not
        // match.
        helper.setText(IdRes.tv_sign_date, item.getDays());

        try {
            // Splits on a literal dot: "3.15" gives ["3","15"], and if today is the 15th the label
            // becomes "今天". A label without a dot leaves the text unchanged, and a non-numeric
            // part throws into the catch, which also keeps the text.
            String[] split = item.getDays().split("\\.");
            if (split.length > 1 && Integer.parseInt(split[1]) == CommonUtils.getCurrentDay()) {
                helper.setText(IdRes.tv_sign_date, "今天");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectedPosition(int currentSelectedPosition) {
        selectedPosition = currentSelectedPosition;
    }
}
