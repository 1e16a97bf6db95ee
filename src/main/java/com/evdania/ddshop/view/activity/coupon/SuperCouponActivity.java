/*
 * Hosts one SuperCouponFragment in fragment_container and passes it two arguments read from the
 * launching intent: a numeric catId and the type string.
 */
package com.evdania.ddshop.view.activity.coupon;

import android.os.Bundle;
import android.text.TextUtils;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.evdania.ddshop.databinding.ActivitySuperCouponBinding;
import com.evdania.ddshop.view.fragment.coupon.SuperCouponFragment;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 优惠券
 */
public class SuperCouponActivity extends BaseBindingActivity {
    public ActivitySuperCouponBinding binding;
    public List couponList = new ArrayList();
    public List selectedCoupons = new ArrayList();

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_super_coupon;
    }

    @Override
    public void initData() {
        binding = (ActivitySuperCouponBinding) super.binding;
        Bundle args = new Bundle();
        String catId = getIntentStringExtra("cat_id");
        // An absent, empty or non-digit cat_id becomes 0, so "12" gives 12 while "12a" gives 0; a
        // digits-only string beyond int range still reaches parseInt, which throws
        // NumberFormatException.
        args.putInt("catId", TextUtils.isEmpty(catId) || !TextUtils.isDigitsOnly(catId) ? 0 : Integer.parseInt(catId));
        args.putString("type", getIntentStringExtra("type"));
        SuperCouponFragment fragment = new SuperCouponFragment();
        fragment.setArguments(args);
        // The fragment is added only when the container is empty, so after a recreation that
        // restored the earlier fragment, the newly built one is dropped rather than stacked on
        // top.
        if (getSupportFragmentManager().findFragmentById(IdRes.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(IdRes.fragment_container, fragment).commit();
        }
    }

}
