package com.evdania.ddshop.view.activity.mine.setting;

import app.resources.LayoutRes;

import com.evdania.ddshop.view.activity.login.ConfidentialityActivity;

/** Verifies the bound phone with an SMS code before the security questions may be changed. */
public class VerifyPhoneConfidentialityActivity extends VerifyPhoneActivity {

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_verify_phone_confidentiality;
    }

    @Override
    public void onVerified() {
        ConfidentialityActivity.start(this, "2");
    }
}
