/*
 * Drives the settings screen. It shows either a logged-in header or a logged-out one, sends each
 * row to a sub-screen, a web page or the app store, and lets the user log out. Most rows pass
 * through ensureLogin first. onResume and the "705" event both call refreshLoginState. When logged
 * in, that call starts loadUserInfo, which fills userInfo, the header labels and mobile from the
 * response. The edit events patch userInfo and the same labels, and mobile supplies the phone
 * number for the SMS-verified personal-information list.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import app.resources.DrawableRes;
import app.resources.LayoutRes;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.UserInfoBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivitySettingBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.mine.personal_info_list.PersonalInfoListActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

public class SettingActivity extends BaseBindingActivity {
    /**
     * Set in initData by casting the base class binding, and every view access in this class goes
     * through it.
     */
    public ActivitySettingBinding binding;
    /**
     * Stays null until the first loadUserInfo response arrives, which is why the edit-event
     * handlers check it before writing.
     */
    public UserInfoBean userInfo;
    /**
     * Filled only inside loadUserInfo from the stored "mobile" preference. Until that response
     * arrives it is null, and the verification dialog and request take it as the phone.
     */
    public String mobile;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_setting;
    }

    /**
     * Sets the font-size row label from CommonUtils.isBigSizeMode. initView also calls it, so the
     * label is right at start as well as after a mode change.
     */
    @Override
    public void onTextSizeModeChanged() {
        super.onTextSizeModeChanged();
        if (CommonUtils.isBigSizeMode()) {
            binding.tvTextSizeMode.setText("大号");
        } else {
            binding.tvTextSizeMode.setText("标准");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from login or account screens switches the header
        // and fetches user info again.
        refreshLoginState();
    }

    private void refreshLoginState() {
        if (!PreferencesManger.isLogin()) {
            binding.clUserInfo.setVisibility(View.GONE);
            binding.clUserInfoNotLogin.setVisibility(View.VISIBLE);
            binding.tvChangeAccount.setVisibility(View.GONE);
            binding.tvExit.setVisibility(View.GONE);
            // Logged out hides the user header, account switch and exit buttons, and gives the
            // centre block a different background drawable from the logged-in branch.
            binding.llCenterBigItems.setBackgroundResource(DrawableRes.bg_contact_white_bl_br_10);
        } else {
            // loadUserInfo is asynchronous, so the visibility switches below happen at once and
            // the labels fill in later when the response arrives.
            loadUserInfo();
            binding.clUserInfo.setVisibility(View.VISIBLE);
            binding.clUserInfoNotLogin.setVisibility(View.GONE);
            binding.tvChangeAccount.setVisibility(View.VISIBLE);
            binding.tvExit.setVisibility(View.VISIBLE);
            binding.llCenterBigItems.setBackgroundResource(DrawableRes.radius_white_10dp);
        }
    }

    @Override
    public void initView() {
        // Observed with this activity as lifecycle owner, so the subscription follows its
        // lifecycle. The String payload is ignored and only triggers a refresh.
        LiveEventBus.get("705", String.class).observe(this, this::onLoginEvent);

        binding.tvToLogin.setOnClickListener(this::onLoginClick);
        binding.tvToRegisger.setOnClickListener(this::onRegisterClick);
        binding.clUserInfo.setOnClickListener(this::openSetUserInfo);

        binding.llMyQualifications.setOnClickListener(this::openMyQualifications);
        binding.llFontSize.setOnClickListener(this::openFontSize);

        onTextSizeModeChanged();

        binding.llMessageSetting.setOnClickListener(this::openMessageSetting);
        binding.llAccountAndSafety.setOnClickListener(this::openAccountAndSafety);
        binding.llPrivateSetting.setOnClickListener(this::openPrivateSetting);

        binding.llUserProtocol.setOnClickListener(this::openUserProtocol);
        binding.llPrivateProtocol.setOnClickListener(this::openPrivacyPolicy);
        binding.llPrivateProtocolBriefVersion.setOnClickListener(this::openBriefPrivacyPolicy);
        binding.llPersonalinformationCollectionChecklist.setOnClickListener(this::showSecurityVerification);
        binding.llApplicationPermissionDescription.setOnClickListener(this::openAppPermissions);
        binding.llListOfThirdPartySharedPersonalInformation.setOnClickListener(this::openThirdPartySharing);

        binding.llFeedback.setOnClickListener(this::openFeedback);
        binding.llToMarket.setOnClickListener(this::openMarket);
        binding.llAboutUs.setOnClickListener(this::openAboutUs);

        binding.tvExit.setMStroke(CommonUtils.getMainColor());
        binding.tvExit.setTextColor(CommonUtils.getMainColor());
        binding.tvExit.setOnClickListener(this::onLogoutClick);

        binding.tvChangeAccount.setMSolid(CommonUtils.getMainColor());
        binding.tvChangeAccount.setOnClickListener(this::onChangeAccountClick);

        binding.tvChangeAccount.setMSolid(CommonUtils.getMainColor());
    }

    private void onLoginEvent(String s) {
        refreshLoginState();
    }

    private void onLoginClick(View view) {
        // Without a network only the toast is shown. With a network, fast login starts only when
        // not already logged in.
        if (!CommonUtils.isNetWorkConnected()) {
            CommonUtils.showNoNetWorkToast();
            return;
        }

        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this, true);
        }
    }

    private void onRegisterClick(View view) {
        if (!CommonUtils.isNetWorkConnected()) {
            CommonUtils.showNoNetWorkToast();
            return;
        }

        // Registration is also skipped whenever CommonUtils.isClickEnable returns false.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        GlobalRequest.startRegisterAct(this, false, null, "");
    }

    private void openSetUserInfo(View view) {
        // No login check here, because the header this listener is attached to is visible only
        // when logged in.
        ActivityUtil.create(this)
                .go(SetUserInfoActivity.class)
                .start();
    }

    private void openMyQualifications(View view) {
        if (ensureLogin()) {
            ActivityUtil.create(this)
                    .go(MyQualificationsActivity.class)
                    .start();
        }
    }

    private void openFontSize(View view) {
        ActivityUtil.create(this)
                .go(SettingTextSizeActivity.class)
                .start();
    }

    private void openMessageSetting(View view) {
        if (ensureLogin()) {
            ActivityUtil.create(this)
                    .go(MessageSettingActivity.class)
                    .start();
        }
    }

    private void openAccountAndSafety(View view) {
        if (ensureLogin()) {
            ActivityUtil.create(this)
                    .go(AccountAndSafetyActivity.class)
                    .start();
        }
    }

    private void openPrivateSetting(View view) {
        if (ensureLogin()) {
            ActivityUtil.create(this)
                    .go(PrivateSettingActivity.class)
                    .start();
        }
    }

    private void openUserProtocol(View view) {
        if (ensureLogin()) {
            // The page URL is read from preferences under "userAgreeUrl" and opened in
            // WebShopActivity with an empty title and mode 2.
            WebShopActivity.start2(this, "", PreferencesManger.getValue("userAgreeUrl", String.class).toString(), 2);
        }
    }

    private void openPrivacyPolicy(View view) {
        if (ensureLogin()) {
            WebShopActivity.start2(this, "", PreferencesManger.getValue("privacyPolicyUrl", String.class).toString(), 2);
        }
    }

    private void openBriefPrivacyPolicy(View view) {
        if (ensureLogin()) {
            // Unlike the two agreement rows, this URL goes to NavigateUtils.navigate rather than
            // WebShopActivity.
            String url = PreferencesManger.getValue("privacy_policy_briefly_url", String.class).toString();
            NavigateUtils.navigate(this, url);
        }
    }

    // The collected personal information list opens only after the SMS code is verified
    private void showSecurityVerification(View view) {
        if (ensureLogin()) {
            // Dismiss-on-confirm is off, so the dialog stays open while the server checks the
            // code. On success it is closed through the "dismiss_security_verification_dialog"
            // event. Type "27" is passed through as given.
            SecurityVerificationDialog.Builder builder = new SecurityVerificationDialog.Builder();
            builder.setPhone(mobile);
            builder.setType("27");
            builder.setDismissOnConfirm(false);
            builder.setCallback(new SecurityVerificationDialog.VerifyCallback() {
                @Override
                public void onVerified(String code) {
                    // Sends the phone and the entered code. Only onSuccess is handled here: it
                    // closes the dialog first and then opens PersonalInfoListActivity.
                    String url = "https://api.shop.example/api/app/v4/privacy_collection/verifyCode";
                    HashMap<String, String> params = new HashMap<>();
                    params.put("phone", mobile);
                    params.put("code", code);
                    OkUtil.postHeaderRequest(url, this, params, new JsonCallback<BaseMessageBean>() {
                        @Override
                        public void onSuccess(Response<BaseMessageBean> response) {
                            LiveEventBus.get("dismiss_security_verification_dialog").post("");
                            startActivity(new Intent(SettingActivity.this, PersonalInfoListActivity.class));
                        }
                    });
                }
            });
            builder.build2().showDialog(getSupportFragmentManager());
        }
    }

    private void openAppPermissions(View view) {
        if (ensureLogin()) {
            String url = PreferencesManger.getValue("app_permissions_url", String.class).toString();
            NavigateUtils.navigate(this, url);
        }
    }

    private void openThirdPartySharing(View view) {
        if (ensureLogin()) {
            String url = PreferencesManger.getValue("third_party_sharing_url", String.class).toString();
            NavigateUtils.navigate(this, url);
        }
    }

    private void openFeedback(View view) {
        if (ensureLogin()) {
            ActivityUtil.create(this)
                    .go(ImageFeedBackActivity.class)
                    .start();
        }
    }

    private void openMarket(View view) {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // When no installed app handles the link, the exception is caught and the tap does
            // nothing.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on this device handles store links.
        }
    }

    private void openAboutUs(View view) {
        if (ensureLogin()) {
            ActivityUtil.create(this)
                    .go(AboutUsActivity.class)
                    .start();
        }
    }

    /**
     * Posts "clear_mine_fragment_data" before clearing the token, then records the quit event and
     * clears the stored id before closing the screen.
     */
    public final void onLogoutClick(View view) {
        LiveEventBus.get("clear_mine_fragment_data").post("");
        PreferencesManger.clearToken();
        VolcanoUtils.appLogQuitEvent();
        VolcanoUtils.clearVolcanoUniqueId();
        finish();
    }

    public final void onChangeAccountClick(View view) {
        // Hands off to ChangeAccountActivity.start without a login check; the button is visible
        // only in the logged-in state.
        ChangeAccountActivity.start(this);
    }

    @Override
    public void initData() {
        // Must run before any use of binding, since the field is null until this cast.
        binding = (ActivitySettingBinding) super.binding;
        // The three edit events patch the header and userInfo in place, without fetching user info
        // again.
        LiveEventBus.get("edit_username", String.class).observe(this, this::onUsernameChanged);
        LiveEventBus.get("edit_nickname", String.class).observe(this, this::onNicknameChanged);
        LiveEventBus.get("edit_head", String.class).observe(this, this::onPortraitChanged);
        binding.titleBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * userInfo is set only after loadUserInfo succeeds. An edit event that arrives earlier
     * updates only the visible labels.
     */
    private void onUsernameChanged(String s) {
        if (userInfo != null) {
            userInfo.setUser_name(s);
        }
        // The raw value is shown here, without the "用户名：" prefix that loadUserInfo adds.
        binding.tvUsername.setText(s);
    }

    private void onNicknameChanged(String s) {
        if (userInfo != null) {
            userInfo.setNickname(s);
        }
        binding.tvNickname.setText(s);
    }

    private void onPortraitChanged(String s) {
        if (userInfo != null) {
            userInfo.setPortrait(s);
        }
        // Loads the new portrait with the default head icon as placeholder.
        GlideEngine.loadImageWithPlaceHolder(SettingActivity.this, s, binding.ivUserHead, DrawableRes.icon_head_default);
    }

    /**
     * Returns true only when logged in. Otherwise it shows the no-network toast or starts fast
     * login and returns false, so the caller does not navigate and the user must tap again after
     * logging in.
     */
    private boolean ensureLogin() {
        if (PreferencesManger.isLogin()) {
            return true;
        }
        if (!CommonUtils.isNetWorkConnected()) {
            CommonUtils.showNoNetWorkToast();
        } else {
            GlobalRequest.tryToFastLogin(SettingActivity.this, SettingActivity.this, true);
        }
        return false;
    }

    private void loadUserInfo() {
        String url = "https://api.shop.example/api/app/v3/set/getinfo";
        // DialogCallback is built with this activity, and the fields and labels are set only
        // inside onSuccess.
        OkUtil.getHeaderRequest(url, this, new DialogCallback<ResponseBean<UserInfoBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<UserInfoBean>> response) {
                userInfo = response.body().getData();
                GlideEngine.loadImageWithPlaceHolder(SettingActivity.this, userInfo.getPortrait(), binding.ivUserHead, DrawableRes.icon_head_default);
                // An empty nickname shows the "未设置昵称" text. The username label always keeps its
                // prefix, even when the name is empty.
                binding.tvNickname.setText(TextUtils.isEmpty(userInfo.getNickname()) ? "未设置昵称" : "" + userInfo.getNickname());
                binding.tvUsername.setText(!TextUtils.isEmpty(userInfo.getUser_name()) ? "用户名：" + userInfo.getUser_name() : "用户名：");
                // Server phone is the source of truth. If stored is "A" and server is "B", "B" is
                // saved. If the server has none, the stored value is cleared. Reading again at the
                // end keeps mobile equal to what is stored.
                mobile = (String) PreferencesManger.getValue("mobile", "");
                if (!TextUtils.isEmpty(userInfo.getPhone())) {
                    if (!userInfo.getPhone().equals(mobile)) {
                        PreferencesManger.saveValue("mobile", userInfo.getPhone());
                    }
                } else {
                    PreferencesManger.saveValue("mobile", "");
                }
                mobile = (String) PreferencesManger.getValue("mobile", "");
            }
        });
    }
}
