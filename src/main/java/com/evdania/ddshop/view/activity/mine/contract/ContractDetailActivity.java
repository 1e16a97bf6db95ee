/*
 * Shows the contract detail layout with a back button routed to the back-press dispatcher, and
 * initView relies on initData having already assigned the typed binding.
 */
package com.evdania.ddshop.view.activity.mine.contract;

import app.resources.LayoutRes;

import android.view.View;

import com.evdania.ddshop.databinding.ActivityContractDetailBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;

public class ContractDetailActivity extends BaseBindingActivity {

    public ActivityContractDetailBinding binding;

    private void onBackClicked(View view) {
        this.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_contract_detail;
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void initData() {
        binding = ((ActivityContractDetailBinding) super.binding);
    }
}
