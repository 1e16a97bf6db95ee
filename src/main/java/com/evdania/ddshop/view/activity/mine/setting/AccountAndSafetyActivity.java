/*
 * Shows the account and security screen. It fetches the user's profile, shows the registration
 * phone, payment phone and WeChat binding state, and sends taps on to the phone-verification,
 * phone-setting, password, confidentiality and account-deletion screens. Nearly every action goes
 * through loadUserInfo. It fetches the profile again and, depending on the shared modifyPhoneType
 * field, either only refreshes the labels or also opens the next phone screen. Callers set
 * modifyPhoneType before calling it, while onResume and the WeChat callbacks clear it, so a plain
 * refresh never navigates. WeChat binding starts with an SDK auth request and finishes when a
 * WXUserInfo arrives on the "712" event channel.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.WXUserInfo;
import com.evdania.ddshop.bean.mine.UserInfoBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityAccountAndSafetyBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.login.ConfidentialityActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

/**
 * 账户与安全
 */
public class AccountAndSafetyActivity extends BaseBindingActivity {

    /**
     * Latest profile from the server, null until the first successful load. The click handlers
     * read it, and the edit-event observers write into it.
     */
    public UserInfoBean userInfo;

//    加载用户信息

    private void loadUserInfo() {
        // Fetches the profile with auth headers through a DialogCallback. All label and listener
        // updates happen in onSuccess, so a failed request leaves the screen as it was, and a
        // response with null data stops before any change.
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/set/getinfo", this, new DialogCallback<ResponseBean<UserInfoBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<UserInfoBean>> response) {
                userInfo = response.body().getData();
                if (userInfo == null) return;
                // Cached in a field so the WeChat click listener, which runs later, decides
                // between bind and unbind from the most recent profile.
                wxNickname = userInfo.getApp_wechat_nickname();

                // Syncs the locally stored mobile with the phone returned by the server, then reads it.
                mobile = (String) PreferencesManger.getValue("mobile", "");
                if (!TextUtils.isEmpty(userInfo.getPhone())) {
                    if (!userInfo.getPhone().equals(mobile)) PreferencesManger.saveValue("mobile", userInfo.getPhone());
                } else PreferencesManger.saveValue("mobile", "");
                // After the sync, mobile equals the server phone, or is empty when the server has
                // none. For example, if the stored value is empty and the server returns a number,
                // that number is saved, so mobile holds it here.
                mobile = (String) PreferencesManger.getValue("mobile", "");
                if (TextUtils.isEmpty(userInfo.getPhone())) {
//                    注册手机不存在
                    binding.tvMobileTitle.setText("绑定注册手机");
                    binding.tvMobile.setText("*为了您的账户安全请尽快绑定手机号码");
                } else {
                    binding.tvMobileTitle.setText("修改注册手机");
                    binding.tvMobile.setText(CommonUtils.hidePhone(mobile) + "");
                }

                // Navigation happens only when a click set modifyPhoneType first. Because onResume
                // clears it and reloads, coming back from the opened screen refreshes the labels
                // without opening it again.
                if (modifyPhoneType.equals("phone")) {
//                    修改注册手机
                    if (userInfo == null) return;

                    mobile = (String) PreferencesManger.getValue("mobile", "");
                    // Passes the current registration mobile to VolcanoUtils under the key
                    // "mobile" before the phone screens open.
                    VolcanoUtils.updateUserProperties("mobile", mobile);

                    // With a stored mobile, the existing number and its region fields go to
                    // VerifyPhoneActivity. Without one, SetPhoneActivity opens directly with empty
                    // code fields.
                    if (!TextUtils.isEmpty(mobile)) {
                        ActivityUtil.
                                create(AccountAndSafetyActivity.this).
                                go(VerifyPhoneActivity.class).
                                put("phone", mobile).
                                put("mobile_phone", userInfo.getMobile_phone()).
                                put("national_code", userInfo.getNational_code()).
                                put("national_city", userInfo.getNational_city()).
                                put("modifyPhoneType", modifyPhoneType).
                                start();
                    } else {
                        ActivityUtil.
                                create(AccountAndSafetyActivity.this).
                                go(SetPhoneActivity.class).
                                put("title", "修改注册手机").
                                put("mobile_phone", "").
                                put("national_code", "").
                                put("modifyPhoneType", modifyPhoneType).
                                start();
                    }
                } else if (modifyPhoneType.equals("payPhone")) {
//                    修改支付手机
                    if (userInfo == null) return;

                    // The payment branch decides from the server's pay_phone, not from
                    // preferences, and passes it as "phone" to the verify screen.
                    if (!TextUtils.isEmpty(userInfo.getPay_phone())) {
                        ActivityUtil.
                                create(AccountAndSafetyActivity.this).
                                go(VerifyPhoneActivity.class).
                                put("phone", userInfo.getPay_phone()).
                                put("mobile_phone", userInfo.getMobile_phone()).
                                put("national_code", userInfo.getNational_code()).
                                put("national_city", userInfo.getNational_city()).
                                put("modifyPhoneType", modifyPhoneType).
                                start();
                    } else {
                        ActivityUtil.
                                create(AccountAndSafetyActivity.this).
                                go(SetPhoneActivity.class).
                                put("title", "修改支付手机").
                                put("mobile_phone", "").
                                put("national_code", "").
                                put("modifyPhoneType", modifyPhoneType).
                                start();
                    }
                }

//                微信未绑定
                if (TextUtils.isEmpty(wxNickname)) {
                    // The title is the same in both states; only tvWx switches between the bind
                    // prompt and the bound nickname.
                    binding.tvWxTitle.setText("绑定微信账号");
                    binding.tvWx.setText("立即绑定");
                } else {
//                    微信已绑定
                    binding.tvWxTitle.setText("绑定微信账号");
                    binding.tvWx.setText(wxNickname);
                }
//未绑定时获取授权，已绑定时确认解绑
                binding.llBindWx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This listener is set again on every successful load, and it reads
                        // wxNickname when tapped, so an empty nickname starts binding and a
                        // present one offers unbinding.
                        if (TextUtils.isEmpty(wxNickname)) {
                            SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "evdania_wx_login";
                            IWXAPI api = WXAPIFactory.createWXAPI(AccountAndSafetyActivity.this, "YOUR_WX_APP_ID", true);
                            api.registerApp("YOUR_WX_APP_ID");
                            // When the WeChat app is missing, no request is sent and only a toast
                            // appears.
                            if (!api.isWXAppInstalled()) {
                                ToastUtils.show("请安装微信后再分享吧~");
                            } else {
                                // The auth result does not come back to this method. This activity
                                // continues binding only when a WXUserInfo is posted on the "712"
                                // channel observed in initView.
                                api.sendReq(req);
                            }
                        } else {
                            // The dialog cannot be cancelled, so the user must choose a button.
                            // Only the positive button sends the unbind request; the negative one
                            // just closes it.
                            new MessageDialog(AccountAndSafetyActivity.this)
                                    .build()
                                    .setCancelable(false)
                                    .setTitle("确定解除与微信账号的绑定吗？")
                                    .setMessage("解除绑定后您将无法使用该微信账号登录商城，同时在微信购物时需重新登录")
                                    .setNegativeListener("取消", v -> {
                                    })
                                    .setPositiveListener("确定", v -> requestUnbindWx())
                                    .show();
                        }
                    }
                });
                // Payment-phone labels follow the server's pay_phone, masked through
                // CommonUtils.hidePhone when present.
                if (TextUtils.isEmpty(userInfo.getPay_phone())) {
//                    支付手机未绑定
                    binding.tvMobilePayTitle.setText("绑定支付手机");
                    binding.tvMobilePay.setText("*绑定后可通过手机验证快速支付");
                } else {
//                    支付手机已绑定
                    binding.tvMobilePayTitle.setText("修改支付手机");
                    binding.tvMobilePay.setText(CommonUtils.hidePhone(userInfo.getPay_phone()) + "");
                }

                // Fetches the profile again before navigating, so the choice between verify and
                // set screens uses a fresh pay_phone.
                binding.llBindPayPhone.setOnClickListener(view -> {
                    modifyPhoneType = "payPhone";
                    loadUserInfo();
                });
            }
        });
    }
    public WXUserInfo wxUserInfo;
    public ActivityAccountAndSafetyBinding binding;

    public String wxNickname;
    public String mobile;
    public String modifyPhoneType = "";//空为不跳转 phone为修改注册手机 payPhone为修改支付手机
    private void onSetPasswordClick(View view) {
        // Does nothing until the first profile load has filled userInfo.
        if (userInfo==null) return;
        // Setting a password requires a registered phone on the server profile.
        if (TextUtils.isEmpty(userInfo.getPhone())) {
            ToastUtils.show("请先绑定手机号");
            return;
        }

        ActivityUtil.create(this).
                go(SetPasswordActivity.class).
                put("national_code", userInfo.getNational_code()).
                start();
    }
    //更换手机号
    private void onBindPhoneClick(View view) {
        // Navigation waits for the fresh profile; loadUserInfo opens the next screen in its
        // success callback.
        modifyPhoneType = "phone";
        loadUserInfo();

    }
    private void onDeleteAccountClick(View view) {
        // Returns early whenever CommonUtils.isClickEnable reports false.
        if (!CommonUtils.isClickEnable()) return;
        String value = (String) PreferencesManger.getValue("h5url", "");
        NavigateUtils.navigate(this, value + (value.endsWith("/") ? "" : "/") + "logout");
    }
    private void onConfidentialityClick(View view) {
        // mobile is filled by loadUserInfo or onEditPhone. TextUtils.isEmpty also treats null as
        // empty, so a tap before the first load takes the first branch.
        if (TextUtils.isEmpty(mobile)) {
            ConfidentialityActivity.start(this, "2");
        } else {
            startActivity(new Intent(this, VerifyPhoneConfidentialityActivity.class).putExtra("phone", mobile));
        }
    }
//    绑定微信
    public final void requestBindWechat(HashMap params) {
        // POSTs the token and WeChat profile fields built by bindWechat to the bind endpoint.
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/appWehcatBind", this, params, new DialogCallback<ResponseBean<BaseMessageBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<BaseMessageBean>> response) {
                ToastUtils.show("绑定成功");
                // Cleared so the reload only refreshes the WeChat label and does not open a phone
                // screen.
                modifyPhoneType = "";
                loadUserInfo();
            }
            @Override
            public void onError(Response<ResponseBean<BaseMessageBean>> response) {
                // Casts the failure to MyException to show the server's message and reloads the
                // profile even on failure. Any exception in that chain, such as a different
                // exception type, falls back to the DialogCallback default error handling.
                try {
                    ((MyException) response.getException()).getErrorBean().getCode();
                    ((MyException) response.getException()).getErrorBean().getCode();
                    ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                    modifyPhoneType = "";
                    loadUserInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }



            @Override
            public void onFinish() {
                super.onFinish();
            }
        });

    }
//    绑定微信号
    public final void bindWechat(WXUserInfo wxUserInfo) {
        // Keeps the received WeChat profile in a field before it is sent.
        this.wxUserInfo = wxUserInfo;
        // The untyped map carries the login token plus openid, nickname, avatar URL and unionid
        // from the WeChat profile.
        HashMap params = new HashMap();
        params.put("token", PreferencesManger.getToken());
        params.put("openid", wxUserInfo.getOpenid());
        params.put("nickname", wxUserInfo.getNickname());
        params.put("headimgurl", wxUserInfo.getHeadimgurl());
        params.put("unionid", wxUserInfo.getUnionid());



        requestBindWechat(params);
    }
//    微信解绑
    public final void requestUnbindWx() {
        // Sends no body parameters and relies on the auth headers added by postHeaderRequest. On
        // success it clears modifyPhoneType and reloads.
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/set/removeBind", this, new DialogCallback<ResponseBean<BaseMessageBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<BaseMessageBean>> response) {
                ToastUtils.show("解绑成功");
                modifyPhoneType = "";
                loadUserInfo();
            }

            @Override
            public void onError(Response<ResponseBean<BaseMessageBean>> response) {
                // Unlike the bind error path, this one shows the server message without reloading
                // the profile.
                try {
                    ((MyException) response.getException()).getErrorBean().getCode();
                    ((MyException) response.getException()).getErrorBean().getCode();
                    ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }



            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
    /**
     * Updates the phone labels at once from the stored mobile. The reload that follows replaces
     * them with server data without navigating.
     */
    private void onEditPhone(String phone) {
        mobile = (String) PreferencesManger.getValue("mobile", "");
        if (TextUtils.isEmpty(mobile)) {
//            注册手机不存在
            binding.tvMobileTitle.setText("绑定注册手机");
            binding.tvMobile.setText("*为了您的账户安全请尽快绑定手机号码");
        } else {
            binding.tvMobileTitle.setText("修改注册手机");
            binding.tvMobile.setText(CommonUtils.hidePhone(mobile) + "");

        }
        modifyPhoneType = "";
        loadUserInfo();
    }
    private void onEditUsername(String username) {
        // The edit observers change only the in-memory profile; nothing is sent to the server and
        // no label is redrawn.
        userInfo.setUser_name(username);
    }

    private void onEditNickname(String username) {
        userInfo.setNickname(username);
    }
    private void onEditHead(String username) {
        userInfo.setPortrait(username);
    }
    @Override
    public int getLayoutId() {
        return LayoutRes.activity_account_and_safety;
    }

    /**
     * Used by initData as the header title.
     */
    public String getPageTitle() {
        return "账户安全";
    }

    @Override
    public void onResume() {
        super.onResume();
        // A logged-out user is sent away before any profile request is made.
        if (!PreferencesManger.isLogin()) {
            finish();
            return;
        }
        // Every return to the screen clears any pending phone navigation and refreshes from the
        // server.
        modifyPhoneType = "";
        loadUserInfo();
    }
    @Override
    public void initView() {
        // LiveEventBus observers are tied to this activity's lifecycle through observe(this).
        LiveEventBus.get("712", WXUserInfo.class).observe(this, it -> bindWechat(it));
        findViewById(IdRes.ll_set_password).setOnClickListener(this::onSetPasswordClick);
//更换手机号
        findViewById(IdRes.ll_bind_phone).setOnClickListener(this::onBindPhoneClick);

        findViewById(IdRes.ll_delete_account).setOnClickListener(this::onDeleteAccountClick);
        binding.llModifyConfidentiality.setOnClickListener(this::onConfidentialityClick);
    }
    @Override
    public void initData() {
        // Casts the base class binding to the concrete type and stores it in this class's own
        // field, which the success callbacks and click handlers use.
        setupHeaderWithTitle((binding = (ActivityAccountAndSafetyBinding) super.binding).headerLayout, getPageTitle());
        binding.headerLayout.viewGuide.setVisibility(View.INVISIBLE);
        // Another screen posting "edit_phone" triggers a label refresh and a profile reload here.
        LiveEventBus.get("edit_phone", String.class).observe(this, this::onEditPhone);
        LiveEventBus.get("edit_username", String.class).observe(this, this::onEditUsername);
        LiveEventBus.get("edit_nickname", String.class).observe(this, this::onEditNickname);
        LiveEventBus.get("edit_head", String.class).observe(this, this::onEditHead);

    }

}
