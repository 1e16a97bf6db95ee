/*
 * Styles coupon rows from plain strings. The text of each item picks one of three looks, set
 * through backgrounds, message visibility and button visibility.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CouponFragmentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {



    public CouponFragmentAdapter(@Nullable List<String> data) {
        super(LayoutRes.rv_conpon_fragment_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // Each branch sets all five views, so a recycled row never carries over an earlier look.
        LinearLayout ll_coupon_img = helper.getView(IdRes.ll_coupon_img);
        TextView tv_coupon_type = helper.getView(IdRes.tv_coupon_type);
        TextView tv_click_btn = helper.getView(IdRes.tv_click_btn);
        TextView tv_coupon_unused_msg = helper.getView(IdRes.tv_coupon_unused_msg);
        View view_divider_line = helper.getView(IdRes.view_divider_line);
        // The item must be non-null for contains. Order matters: a string holding both literals
        // takes this first branch, which uses red backgrounds, shows the action button and hides
        // the message and divider.
        if (item.contains("可用优惠券")){
            ll_coupon_img.setBackgroundResource(DrawableRes.bg_red_used);
            tv_coupon_type.setBackgroundResource(DrawableRes.radius_red_11dp);
            tv_coupon_unused_msg.setVisibility(View.GONE);
            view_divider_line.setVisibility(View.GONE);
            tv_click_btn.setVisibility(View.VISIBLE);
        }else if (item.contains("可用但不可叠加使用")){
            ll_coupon_img.setBackgroundResource(DrawableRes.bg_gray_unused);
            tv_coupon_type.setBackgroundResource(DrawableRes.radius_gray_11dp);
            tv_coupon_unused_msg.setVisibility(View.VISIBLE);
            view_divider_line.setVisibility(View.VISIBLE);
            tv_click_btn.setVisibility(View.GONE);

        }else {
            ll_coupon_img.setBackgroundResource(DrawableRes.bg_red_used);
            tv_coupon_type.setBackgroundResource(DrawableRes.radius_red_11dp);
            tv_click_btn.setVisibility(View.GONE);
            tv_coupon_unused_msg.setVisibility(View.VISIBLE);
            view_divider_line.setVisibility(View.VISIBLE);
        }

    }
}
