/*
 * Shows the signed-in user's bound phone number in masked form on the auction notice settings
 * screen, and opens the screen for setting or verifying a phone. Each resume checks login and,
 * when signed in, refetches user info from the server. requestUserInfo matches the stored "mobile"
 * preference to the server's phone, repaints the phone row, and then reads modifyPhoneType to
 * decide whether to open another screen. Only a click on the bind-phone row sets that type to
 * "phone" before the request. Resume and the "edit_phone" event clear it, so those refreshes only
 * update the display.
 */
package com.evdania.ddshop.view.activity.bidding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.UserInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityAuctionNoticeSettingsBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.mine.setting.SetPhoneActivity;
import com.evdania.ddshop.view.activity.mine.setting.VerifyPhoneActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

public class AuctionNoticeSettingsActivity extends BaseBindingActivity {

    /**
     * Read by requestUserInfo after a successful fetch: "phone" opens the registration-phone flow,
     * "payPhone" the payment-phone flow, and any other value, including the empty default, only
     * refreshes the display.
     */
    public String modifyPhoneType = "";
    public ActivityAuctionNoticeSettingsBinding binding;

    /**
     * Last known phone number, taken from the "mobile" preference and replaced by the server value
     * when the two differ.
     */
    public String mobile;
    /**
     * Most recent user info from the server; stays null until a request succeeds with data.
     */
    public UserInfoBean userInfo;

    public String getPageTitle() {
        return "竞拍";
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_auction_notice_settings;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A signed-out user is sent away at once; the return stops the user-info request from
        // being sent without a login.
        if (!PreferencesManger.isLogin()) {
            finish();
            return;
        }

        // Coming back from SetPhoneActivity or VerifyPhoneActivity resumes this screen. Clearing
        // the type here stops the refresh from opening the phone screen again.
        modifyPhoneType = "";
        requestUserInfo();
    }

    @Override
    public void initView() {
        findViewById(IdRes.ll_bind_phone).setOnClickListener(this::onBindPhoneClick);
        setupShareButton(binding.headerLayout, this, binding.llRootView);
    }

    @Override
    public void initData() {
        binding = (ActivityAuctionNoticeSettingsBinding) super.binding;
        setupHeaderWithTitle(binding.headerLayout, getPageTitle());

        // The "edit_phone" observer is tied to this activity's lifecycle, so events are delivered
        // only while the activity is active.
        LiveEventBus.get("edit_phone", String.class)
                .observe(this, this::onEditPhoneEvent);

        binding.llAuctionNoticeBeforStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.llAuctionNoticeBeforEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void onBindPhoneClick(View view) {
        // The type is set before the request so the callback picks the next screen from freshly
        // fetched info, not from stale local state.
        modifyPhoneType = "phone";
        requestUserInfo();
    }

    private void onEditPhoneEvent(String event) {
        // The row is painted at once from the cached preference, and the server is then asked for
        // the current value with the type cleared, so nothing new is opened.
        mobile = (String) PreferencesManger.getValue("mobile", "");

        if(TextUtils.isEmpty(mobile)) {
            binding.tvMobileTitle.setText("手机号");
            binding.tvMobile.setText("未绑定");
        }else{
            binding.tvMobileTitle.setText("手机号");
            binding.tvMobile.setText(""+CommonUtils.hidePhone(mobile));
        }
        modifyPhoneType = "";
        requestUserInfo();
    }

    /**
     * The success callback runs in a fixed order: sync the preference, repaint the row, then
     * navigate if a type is set. The navigation step rereads the preference, so it must come after
     * the sync.
     */
    public final void requestUserInfo() {
        String url = "https://api.market.example/api/app/v3/set/getinfo";
        OkUtil.getHeaderRequest(url, this, new DialogCallback<ResponseBean<UserInfoBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<UserInfoBean>> response) {
                userInfo = response.body().getData();
                // Without data, nothing is stored, repainted or opened.
                if (userInfo == null) return;

                mobile = (String) PreferencesManger.getValue("mobile", "");
                // After this block the preference holds the server phone, or "" when the server
                // has none; an equal value is not written again.
                if(!TextUtils.isEmpty(userInfo.getPhone())) {
                    if(!userInfo.getPhone().equals(mobile)) {
                        mobile = userInfo.getPhone();
                        PreferencesManger.saveValue("mobile", mobile);
                    }
                }else{
                    PreferencesManger.saveValue("mobile", "");
                }
                // This branch tests the server phone, not the local copy, so a phone removed on
                // the server shows as "未绑定" even if one was cached.
                if(TextUtils.isEmpty(userInfo.getPhone())) {
                    binding.tvMobileTitle.setText("手机号");
                    binding.tvMobile.setText("未绑定");
                }else{
                    binding.tvMobileTitle.setText("手机号");
                    binding.tvMobile.setText(""+CommonUtils.hidePhone(mobile));
                }

                if(modifyPhoneType.equals("phone")) {
                    if(userInfo == null) return;
                    // The preference was just synced, so an empty value here means the server
                    // reports no registration phone.
                    mobile = (String) PreferencesManger.getValue("mobile", "");
                    if(TextUtils.isEmpty(mobile)) {
                        // With no phone bound, the user goes straight to setting one, with empty
                        // phone and country code.
                        ActivityUtil.create(AuctionNoticeSettingsActivity.this)
                            .go(SetPhoneActivity.class)
                            .put("title", "修改注册手机")
                            .put("mobile_phone", "")
                            .put("national_code", "")
                            .put("modifyPhoneType", modifyPhoneType)
                            .start();
                    }else{
                        // With a phone already bound, the current number and the country fields
                        // are passed so it can be verified before being changed.
                        ActivityUtil.create(AuctionNoticeSettingsActivity.this)
                            .go(VerifyPhoneActivity.class)
                            .put("phone", mobile)
                            .put("mobile_phone", userInfo.getMobile_phone())
                            .put("national_code", userInfo.getNational_code())
                            .put("national_city", userInfo.getNational_city())
                            .put("modifyPhoneType", modifyPhoneType)
                            .start();
                    }
                }else if(modifyPhoneType.equals("payPhone")) {
                    if (userInfo == null) return;
                    // The payment phone is handled the same way: verify it if one is present,
                    // otherwise go to setting one with empty fields.
                    if (!TextUtils.isEmpty(userInfo.getPay_phone())) {
                        ActivityUtil.create(AuctionNoticeSettingsActivity.this)
                                .go(VerifyPhoneActivity.class)
                                .put("phone", userInfo.getPay_phone())
                                .put("mobile_phone", userInfo.getMobile_phone())
                                .put("national_code", userInfo.getNational_code())
                                .put("national_city", userInfo.getNational_city())
                                .put("modifyPhoneType", modifyPhoneType)
                                .start();
                    } else {
                        ActivityUtil.create(AuctionNoticeSettingsActivity.this)
                                .go(SetPhoneActivity.class)
                                .put("title", "修改支付手机")
                                .put("mobile_phone", "")
                                .put("national_code", "")
                                .put("modifyPhoneType", modifyPhoneType)
                                .start();
                    }
                }
            }
        });
    }
}
