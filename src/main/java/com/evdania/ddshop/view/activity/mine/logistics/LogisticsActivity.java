/*
 * Shows a fixed logistics screen: it fills in the header title and connects the header's share
 * button to the logistics container view.
 */
package com.evdania.ddshop.view.activity.mine.logistics;

import app.resources.IdRes;
import app.resources.LayoutRes;

import com.evdania.ddshop.databinding.ActivityLogisticsBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;

public class LogisticsActivity extends BaseBindingActivity {

    public String getTitleText() {
        return "示例物流";
    }

    public ActivityLogisticsBinding binding;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_logistics;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // viewBinding comes from the base class, and this cast only works while getLayoutId
        // returns the logistics layout.
        binding = (ActivityLogisticsBinding) viewBinding;
        setupHeaderWithTitle(binding.layoutDefaultHeader, getTitleText());
        setupShareButton(binding.layoutDefaultHeader, this, findViewById(IdRes.ll_logistics_layout));
    }
}
