/*
 * Shows one balance transaction passed in by the list screen: initData reads a BalanceInfoBean
 * from the intent and copies its fields into the labels, with no network call.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.bean.mine.BalanceInfoBean;
import com.evdania.ddshop.databinding.ActivityBalancePayInfoBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;

public class BalanceInfoActivity extends BaseBindingActivity {
    public ActivityBalancePayInfoBinding binding;
    public BalanceInfoBean info;

    public String getTitleText() {
        return "收支明细";
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_balance_pay_info;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        binding = (ActivityBalancePayInfoBinding) viewBinding;
        setupHeaderWithTitle(binding.headerLayout, getTitleText());
        binding.headerLayout.viewGuide.setVisibility(View.GONE);

        // Requires the activity to be started with a BalanceInfoBean under "info", as
        // BalanceListActivity.openDetail does; otherwise info is null here.
        info = (BalanceInfoBean) getIntent().getSerializableExtra("info");
            // Empty or null fields fall back to defaults: "0" for the amount, "暂无" for the remark,
            // and an empty string for the operation, payment type, company and time.
            binding.tvMoney.setText(TextUtils.isEmpty(info.getMoney_app()) ? "0" : info.getMoney_app());
            binding.tvPay.setText(TextUtils.isEmpty(info.getOperate()) ? "" : info.getOperate());
            binding.tvPayWay.setText(TextUtils.isEmpty(info.getPay_type()) ? "" : info.getPay_type());
            binding.tvCompany.setText(TextUtils.isEmpty(info.getCompany()) ? "" : info.getCompany());
            binding.tvRemark.setText(TextUtils.isEmpty(info.getMark()) ? "暂无" : info.getMark());
            binding.tvTime.setText(!TextUtils.isEmpty(info.getAdd_time()) ? info.getAdd_time() : "");
    }
}
