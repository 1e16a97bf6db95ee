/*
 * Opens SetPhoneActivity from the BiddingDetailActivity held by a ReminderRequestCallback. It
 * passes empty phone and country code and modifyPhoneType "phone", the same extras used elsewhere
 * when no registration phone is bound; it is the "去绑定" button of the code-1002 dialog.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.View;

import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.view.activity.mine.setting.SetPhoneActivity;

public class BindPhoneListener implements View.OnClickListener {
    private final ReminderRequestCallback callback;

    public BindPhoneListener(ReminderRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.create(callback.activity)
                .go(SetPhoneActivity.class)
                .put("title", "修改注册手机")
                .put("mobile_phone", "")
                .put("national_code", "")
                .put("modifyPhoneType", "phone")
                .start();
    }
}
