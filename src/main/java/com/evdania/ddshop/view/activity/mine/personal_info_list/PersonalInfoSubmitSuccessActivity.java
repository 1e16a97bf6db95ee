/*
 * Confirmation screen shown after a personal information request is submitted. It displays the
 * address passed in the "email" extra, and both the back icon and the finish button simply close
 * it.
 */
package com.evdania.ddshop.view.activity.mine.personal_info_list;

import app.resources.LayoutRes;

import android.view.View;

import com.evdania.ddshop.databinding.ActivityPersonalInfoSubmitSuccessBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;

/**
 * 个人信息提交申请
 */

public class PersonalInfoSubmitSuccessActivity extends BaseBindingActivity {
    public ActivityPersonalInfoSubmitSuccessBinding viewBinding;
    public String email;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_personal_info_submit_success;
    }

    @Override
    public void initData() {
        viewBinding = (ActivityPersonalInfoSubmitSuccessBinding) binding;
        viewBinding.ivBack.setOnClickListener(this::onBackClick);

        // If the extra is absent, email is null.
        email=getIntent().getStringExtra("email");
        viewBinding.tvEmail.setText(email);
        viewBinding.stvDownloadFinish.setOnClickListener(this::onDownloadFinishClick);
    }

    private void onBackClick(View view){
        finish();
    }

    private void onDownloadFinishClick(View view){
        finish();
    }
}
