package com.evdania.ddshop.view.activity.coupon;

import app.resources.LayoutRes;

import com.evdania.ddshop.databinding.ActivitySuperCouponBinding;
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
        // This cast holds only while getLayoutId returns activity_super_coupon, whose generated
        // binding is ActivitySuperCouponBinding.
        binding = (ActivitySuperCouponBinding) super.binding;
    }

}
