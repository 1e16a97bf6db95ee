/*
 * Ending screen that reads an "id" extra and offers three exits: back, open PublishBuyActivity
 * again, or open MyBuyDetailsActivity for that id. Each exit also finishes this screen, so it is
 * not left on the back stack.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import app.resources.LayoutRes;

import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.databinding.ActivityPublishBuySuccessBinding;
import com.evdania.ddshop.view.activity.mine.inquiry_system.MyBuyDetailsActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;

public class PublishBuySuccessActivity extends BaseBindingActivity {
    public ActivityPublishBuySuccessBinding binding;
    public String inquiryDetailId;
    @Override
    public int getLayoutId() {
        return LayoutRes.activity_publish_buy_success;
    }

    @Override
    public void initData() {

        binding = (ActivityPublishBuySuccessBinding) mBinding;
        binding.ivBack.setOnClickListener(this::onBackClick);
        // Only onDetailsClick uses this value, forwarding it under the different key
        // "inquiry_detail_id".
        inquiryDetailId = getIntentStringExtra("id");
        binding.stvPublish.setOnClickListener(this::onPublishClick);
        binding.stvDetails.setOnClickListener(this::onDetailsClick);
    }
    private void onBackClick(View v){
        finish();
    }
    private void onPublishClick(View v){
        // Starting a fresh PublishBuyActivity and then finishing means pressing back from the new
        // form skips this page.
        startActivity(new Intent(this,PublishBuyActivity.class));
        finish();
    }
    private void onDetailsClick(View v){
        startActivity(new Intent(this,MyBuyDetailsActivity.class).putExtra("inquiry_detail_id",inquiryDetailId));
        finish();
    }
}
