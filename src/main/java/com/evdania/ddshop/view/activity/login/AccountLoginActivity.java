/*
 * Runs a login screen with two modes, account plus password and mobile number plus SMS code, and a
 * WeChat authorization entry. Each button path checks the inputs and the agreement checkbox first.
 * Then fetchCaptchaId asks the server whether a captcha is needed, and either way a message with
 * what == 1 reaches stepHandler, which calls loginWithPassword or sendSmsCode according to
 * passwordMode. SMS codes are entered on VerificationCodeActivity, launched through
 * registerLauncher, whose result code 1 closes or redirects this screen. Successful logins store
 * the token, post the "705" event and navigate to redirectUrl or a server-supplied URL; WeChat
 * user info arrives on the "712" event.
 */
package com.evdania.ddshop.view.activity.login;

import com.evdania.ddshop.R;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.AreaCodeBean;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.GenerateBean;
import com.evdania.ddshop.bean.WXUserInfo;
import com.evdania.ddshop.bean.login.RegisterBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityAccountLoginBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.WebUrlGenerateListener;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.RSA.RSAUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.AreaCodeActivity;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

/**
 * @fileName: AccountLoginActivity
 * @packageName: com.evdania.ddshop.view.activity.login
 */
public class AccountLoginActivity extends BaseBindingActivity {

    public ActivityAccountLoginBinding viewBinding;
    /**
     * Whether the agreement checkbox is ticked. Every login path stops at a consent dialog while
     * this is false, and onNewIntent resets it to false.
     */
    public boolean agreed = false;;
    /**
     * Tracks whether the password field currently shows its text; flipped by the eye icon in
     * initView.
     */
    public boolean pwdVisible = false;
    /**
     * Chooses the branch of the login button and of stepHandler: true means account and password,
     * false means mobile number and SMS code.
     */
    public boolean passwordMode = true; // 是否密码模式
    /**
     * areaCodeLauncher returns a picked country code; registerLauncher opens
     * VerificationCodeActivity and the register screen, and its result code 1 ends this screen.
     * Both are assigned in onPostCreate and used afterwards.
     */
    public ActivityResultLauncher areaCodeLauncher, registerLauncher;
    /**
     * Country calling code sent with SMS requests and shown as "+86" by default; the area name is
     * passed on to VerificationCodeActivity.
     */
    public String areaCode = "86", areaName = "中国";
    /**
     * Token from the last passed captcha. Until one passes it stays null, and every request sends
     * "noyidun" instead.
     */
    public String validateResult;
    /**
     * Target to open after login, read from the "redirect" extra in initData. It can be null,
     * which every check treats the same as empty through TextUtils.isEmpty.
     */
    public String redirectUrl = "";
    /**
     * Set from the phone check before SMS login: true when the number is unregistered, so
     * VerificationCodeActivity gets it as the "registerAndLogin" extra.
     */
    public boolean registerAndLogin;
    /**
     * Single step after the captcha: both fetchCaptchaId (captcha off) and showCaptcha (captcha
     * passed) send what == 1 here. passwordMode is read when the message is handled, not when the
     * button was tapped.
     */
    public Handler stepHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other message code is ignored.
            if (1 == msg.what) {
                if (passwordMode) {
                    loginWithPassword();
                } else {
                    sendSmsCode();
                }
            }
        }
    };
    /**
     * Set to true once a server redirect URL has been handed to NavigateUtils with a finish
     * listener; the "705" observer then leaves closing the screen to that listener.
     */
    public boolean redirected = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_account_login;
    }

    @Override
    public void onPostCreate() {
        // Only result code 3 with a non-null data Intent is used. The "areaCode" extra is cast to
        // AreaCodeBean, and both fields and the "+code" label are updated together.
        areaCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (3 == result.getResultCode()) {
                if (null != result.getData()) {
                    AreaCodeBean areaCodeBean = (AreaCodeBean) result.getData().getSerializableExtra("areaCode");
                    areaCode = areaCodeBean.getCode();
                    areaName = areaCodeBean.getArea();
                    viewBinding.tvAreaCode.setText("+" + areaCode);
                }
            }
        });
        // Result code 1 from the verification or register screen means login finished; any other
        // code keeps this screen open.
        registerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (1 == result.getResultCode()) {
                if (!TextUtils.isEmpty(redirectUrl)) {
                    // A redirect containing "/login?lgToken=" is treated as a scanned login token:
                    // the scan state "SCANED" is reported, the callback results are ignored, and
                    // the screen closes at once.
                    if (redirectUrl.contains("/login?lgToken=")) {
                        GlobalRequest.scanToLogin(this, redirectUrl, "SCANED", new CallbackUtils.NormalCallback() {
                            @Override
                            public void onSuccess(int code, String message) {}
                            @Override
                            public void onFailed(int code, String message) {}
                        });
                        finish();
                    } else {
                        // Any other redirect is opened after a 500 ms delay on stepHandler, and
                        // the screen is finished inside the same Runnable.
                        stepHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                NavigateUtils.navigate(AccountLoginActivity.this, redirectUrl);
                                AccountLoginActivity.this.finish();
                            }
                        }, 500);
                    }
                } else {
                    AccountLoginActivity.this.finish();
                }
            }
        });
    }

    @Override
    public boolean isBackBlocked() {
        Log.d("TAG", "onBackPressed"+": "+"fanhui");
        LiveEventBus.get("cancel_login").post("");
        return false;
    }


    @Override
    public void showMessage(int code, String type) {
        switch (code) {
            case 10003:
                VolcanoUtils.appLogLoginEvent("账号密码", "是","");
                break;
            case 10004:
                VolcanoUtils.appLogLoginEvent(type, "是", "");
                break;
            case 10005:
                VolcanoUtils.appLogLoginEvent("账号密码", "否", type);
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The base class's generic binding is cast once here; every later method depends on
        // viewBinding being set before initView runs.
        viewBinding = (ActivityAccountLoginBinding) binding;
        redirectUrl = getIntent().getStringExtra("redirect");
        initView();
        // WeChat user info published under "712" starts wechatLogin, while this activity's
        // lifecycle is active.
        LiveEventBus.get("712", WXUserInfo.class).observe(AccountLoginActivity.this,wxUserInfo -> {
            onWechatUserInfo(wxUserInfo);
        });
        // "705" is posted after a successful login, including by this class. The screen closes
        // unless redirected is true, in which case the WebUrlGenerateListener in loginWithPassword
        // finishes it instead.
        LiveEventBus.get("705", String.class).observe(AccountLoginActivity.this, s -> {
            if (!redirected) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // Hides the soft keyboard before posting "cancel_login" and finishing, so the keyboard is
        // not left open over the previous screen.
        viewBinding.titleBack.setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            LiveEventBus.get("cancel_login").post("");
            finish();
        });
        viewBinding.textRegister.setOnClickListener(v -> {
            // CommonUtils.isClickEnable is used as a click throttle, so fast double taps cannot
            // launch the register screen twice.
            if(!CommonUtils.isClickEnable()){return;}
            // Passes registerLauncher so the register flow reports back through the same
            // result-code-1 handler as SMS login.
            GlobalRequest.startRegisterAct(this, true, registerLauncher, redirectUrl);
        });
        viewBinding.ivShowHidePwd.setOnClickListener(v -> {
            pwdVisible = !pwdVisible;
            if (pwdVisible) {
                viewBinding.ivShowHidePwd.setImageResource(R.drawable.icon_pwd_visible);
                // Visible mode sets the visible-password variation; hidden mode combines
                // TYPE_CLASS_TEXT with the password variation to mask the text again.
                viewBinding.etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                viewBinding.ivShowHidePwd.setImageResource(R.drawable.icon_pwd_invisible);
                viewBinding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            // Changing the input type can move the cursor, so it is put back after the last
            // character.
            viewBinding.etPwd.setSelection(viewBinding.etPwd.getText().toString().length());
        });

        viewBinding.tvForgetPwd.setTextColor(CommonUtils.getMainColor());

        viewBinding.tvForgetPwd.setOnClickListener(v -> {
            if(!CommonUtils.isClickEnable()){return;}
            startActivity(new Intent(AccountLoginActivity.this, ForgetPwdSettingActivity.class));
        });
        viewBinding.btnLogin.setMSolid(CommonUtils.getMainColor());
        viewBinding.btnLogin.setOnClickListener(v -> {
            // The keyboard is hidden before validation, so toasts and dialogs are not covered.
            hideKeyboard();
            if (passwordMode) {
                if (TextUtils.isEmpty(viewBinding.etAccount.getText().toString())) {
                    ToastUtils.show("请输入用户名");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.etPwd.getText().toString())) {
                    ToastUtils.show("请输入密码");
                    return;
                }
                // Without consent, a non-cancelable dialog with links to both agreements is shown.
                // Its confirm button ticks the checkbox, tints it with the main color and
                // continues straight to fetchCaptchaId, so the user does not tap login again.
                if (!agreed) {
                    new MessageDialog(AccountLoginActivity.this)
                            .build()
                            .setNegativeText("取消")
                            .setPositiveListener("同意并登录", v12 -> {
                                agreed = true;
                                viewBinding.ivChoose.setImageResource(R.drawable.icon_selected_login);
                                viewBinding.ivChoose.getDrawable().setTint(CommonUtils.getMainColor());
                                fetchCaptchaId();
                            }).setLinkMessage("请先阅读并同意《用户协议》《隐私政策》","",
                                    PreferencesManger.getValue("userAgreeUrl", String.class).toString(),
                                    PreferencesManger.getValue("privacyPolicyUrl", String.class).toString())
                            .setCancelable(false)
                            .show();
                    return;
                }
                fetchCaptchaId();
            } else {
                // 验证码模式
                if (TextUtils.isEmpty(viewBinding.etMobile.getText().toString())) {
                    ToastUtils.show("请输入手机号码");
                    return;
                }

                // An empty number and a number rejected by CommonUtils.checkPhone get different
                // messages; only numbers passing both reach the agreement check.
                if (!CommonUtils.checkPhone(viewBinding.etMobile.getText().toString())) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }

                if (!agreed) {
                    new MessageDialog(AccountLoginActivity.this)
                            .build().setNegativeText("取消")
                            .setPositiveListener("同意并登录", v1 -> {
                                agreed = true;
                                viewBinding.ivChoose.setImageResource(R.drawable.icon_selected_login);
                                viewBinding.ivChoose.getDrawable().setTint(CommonUtils.getMainColor());
                                // Same phone check as the agreed path below, run after consent is
                                // given in the dialog.
                                GlobalRequest.checkPhone(AccountLoginActivity.this, viewBinding.etMobile.getText().toString().trim(), areaCode, new CallbackUtils.NormalCallback() {
                                    @Override
                                    public void onSuccess(int code, String message) {
                                        registerAndLogin = false;
                                        fetchCaptchaId();
                                    }

                                    @Override
                                    public void onFailed(int code, String message) {
                                        // A failure with code 200 means the number is not
                                        // registered: the user is asked whether to create an
                                        // account, and only "agree" continues to fetchCaptchaId.
                                        // Other codes only show the server message.
                                        if (code != 200) {
                                            ToastUtils.show(message);
                                        } else {
                                            // registerAndLogin is set before the user answers; the
                                            // decline button does nothing, so the flag stays true
                                            // until the next phone check.
                                            registerAndLogin = true;
                                            new MessageDialog(AccountLoginActivity.this)
                                                    .build()
                                                    .setNegativeListener("不同意", vv1 -> {
                                                    })
                                                    .setPositiveListener("同意", vv2 -> {
                                                        fetchCaptchaId();
                                                    })
                                                    .setTitle("该手机号未注册，是否创建账号？")
                                                    .setCancelable(false)
                                                    .show();
                                        }
                                    }
                                });
                            }).setLinkMessage("请先阅读并同意《用户协议》《隐私政策》","",
                                    PreferencesManger.getValue("userAgreeUrl", String.class).toString(),
                                    PreferencesManger.getValue("privacyPolicyUrl", String.class).toString())
                            .setCancelable(false)
                            .show();
                    return;
                }
                // Registered numbers (onSuccess) clear registerAndLogin and go straight to the
                // captcha step.
                GlobalRequest.checkPhone(AccountLoginActivity.this, viewBinding.etMobile.getText().toString().trim(), areaCode, new CallbackUtils.NormalCallback() {
                    @Override
                    public void onSuccess(int code, String message) {
                        registerAndLogin = false;
                        fetchCaptchaId();
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        if (code != 200) {
                            ToastUtils.show(message);
                        } else {
                            registerAndLogin = true;
                            new MessageDialog(AccountLoginActivity.this)
                                    .build()
                                    .setNegativeListener("不同意", vv1 -> {
                                    })
                                    .setPositiveListener("同意", vv2 -> {
                                        fetchCaptchaId();
                                    })
                                    .setTitle("该手机号未注册，是否创建账号？")
                                    .setCancelable(false)
                                    .show();
                        }
                    }
                });
            }
        });
        viewBinding.textLoginType.setOnClickListener(v -> {
            // Switching mode swaps the password layout for the code layout and relabels the title,
            // the switch link and the login button. Typed values are kept in their hidden fields.
            passwordMode = !passwordMode;
            if (passwordMode) {
                // 切换为密码模式
                viewBinding.layoutCode1.setVisibility(View.GONE);
                viewBinding.layoutPwd.setVisibility(View.VISIBLE);
                viewBinding.tvTitle.setText("账号密码登录");
                viewBinding.textLoginType.setText("手机快捷登录");
                viewBinding.btnLogin.setText("立即登录");
            } else {
                // 切换为验证码模式
                viewBinding.layoutCode1.setVisibility(View.VISIBLE);
                viewBinding.layoutPwd.setVisibility(View.GONE);
                viewBinding.tvTitle.setText("手机快捷登录");
                viewBinding.textLoginType.setText("账号密码登录");
                viewBinding.btnLogin.setText("验证并登录");
            }
        });
        viewBinding.ivChoose.setOnClickListener(v -> {
            // A manual tick sets the same state as the consent dialog. Only the ticked icon is
            // tinted; the unticked icon keeps its own color.
            agreed = !agreed;
            if (agreed) {
                viewBinding.ivChoose.setImageResource(R.drawable.icon_selected_login);
                viewBinding.ivChoose.getDrawable().setTint(CommonUtils.getMainColor());
            } else {
                viewBinding.ivChoose.setImageResource(R.drawable.icon_un_selected_login);
            }
        });

        setupAgreementText();

        // The WeChat entry is shown only when the stored "app_wechat_login" value is exactly "1";
        // blank or any other value hides it.
        if (!CommonUtils.isBlank(PreferencesManger.getValue("app_wechat_login","").toString()) && PreferencesManger.getValue("app_wechat_login","").toString().equals("1")) {
            viewBinding.llWechat.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llWechat.setVisibility(View.GONE);
        }

        viewBinding.ivWechat.setOnClickListener(v -> {
            // The same consent dialog as the login button, after which the WeChat request is sent
            // directly from the confirm handler.
            if(!agreed){
                new MessageDialog(AccountLoginActivity.this)
                        .build().setNegativeText("取消")
                        .setPositiveListener("同意并登录", v1 -> {
                            agreed = true;
                            viewBinding.ivChoose.setImageResource(R.drawable.icon_selected_login);
                            viewBinding.ivChoose.getDrawable().setTint(CommonUtils.getMainColor());
                            // Requests the user-info scope with a fixed state string. The
                            // WXUserInfo that wechatLogin needs comes back through the "712" event
                            // observed in initData.
                            SendAuth.Req req = new SendAuth.Req();
                            //微信登录
                            req.scope = "snsapi_userinfo";
                            req.state = "evdania_wx_login";
                            IWXAPI wxapi = WXAPIFactory.createWXAPI(AccountLoginActivity.this, "YOUR_WECHAT_APP_ID", true);
                            wxapi.registerApp("YOUR_WECHAT_APP_ID");
                            // Stops with a toast when WeChat is not installed, so no request is
                            // sent and no analytics event is recorded.
                            if (!wxapi.isWXAppInstalled()) {
                                ToastUtils.show("请安装微信后再分享吧~");
                                return;
                            }
                            wxapi.sendReq(req);
                            VolcanoUtils.browsePageRecordsEvent(AccountLoginActivity.this.getClass().toString(), "微信授权");

                        }).setLinkMessage("请先阅读并同意《用户协议》《隐私政策》","",
                                PreferencesManger.getValue("userAgreeUrl", String.class).toString(),
                                PreferencesManger.getValue("privacyPolicyUrl", String.class).toString())
                        .setCancelable(false)
                        .show();
                return;
            }
            // Path for users who have already ticked the agreement; it builds and sends the same
            // request as the dialog path.
            SendAuth.Req req = new SendAuth.Req();
            //微信登录
            req.scope = "snsapi_userinfo";
            req.state = "evdania_wx_login";
            IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            wxapi.registerApp("YOUR_WECHAT_APP_ID");
            if (!wxapi.isWXAppInstalled()) {
                ToastUtils.show("请安装微信后再分享吧~");
                return;
            }
            wxapi.sendReq(req);
            VolcanoUtils.browsePageRecordsEvent(AccountLoginActivity.this.getClass().toString(), "微信授权");
        });
        // The chosen area code comes back through areaCodeLauncher, set up in onPostCreate.
        findViewById(R.id.tv_area_code).setOnClickListener(v -> {
            areaCodeLauncher.launch(new Intent(this, AreaCodeActivity.class));
        });
    }

    /**
     * 设置协议文本
     */
    private void setupAgreementText() {
        // The spans below use fixed character offsets into this string: indexes 16 to 19 hold the
        // user agreement title and 23 to 26 the privacy policy title, so editing the text means
        // recomputing both ranges.
        String agreement = "打勾表示您已阅读并同意以下协议 用户协议 和 隐私政策";
        viewBinding.tvAgreement.setText(agreement);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(agreement);

        // End index 20 is exclusive, so this link covers the four characters at indexes 16 to 19.
        // It opens the stored "userAgreeUrl" in WebShopActivity.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebShopActivity.start2(AccountLoginActivity.this, "", PreferencesManger.getValue("userAgreeUrl", String.class).toString(), 2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Link text uses the main color without an underline.
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        }, 16, 20, 0);


        // Covers indexes 23 to 26 and opens the stored "privacyPolicyUrl".
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebShopActivity.start2(AccountLoginActivity.this, "", PreferencesManger.getValue("privacyPolicyUrl", String.class).toString(), 2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        }, 23, 27, 0);
        // Without LinkMovementMethod, taps on the ClickableSpans would not be delivered.
        viewBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.tvAgreement.setText(spannableString, TextView.BufferType.SPANNABLE);

    }

    /**
     * 根据密码登录
     */
    public final void loginWithPassword() {
        // Runs from stepHandler after the captcha step, so validateResult already holds the passed
        // token, or is still null when the server switched the captcha off.
        HashMap<String, String> param = new HashMap<>();
        param.put("user_name", viewBinding.etAccount.getText().toString().trim());
        // The password is hashed with MD5 first, and the hex digest is then RSA-encrypted; the
        // server receives neither the raw text nor the bare hash.
        param.put("password", RSAUtil.encrypt(CommonUtils.stringToMd5(viewBinding.etPwd.getText().toString())));
        param.put("validate", TextUtils.isEmpty(validateResult) ? "noyidun" : validateResult);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/login", this, param, new DialogCallback<ResponseBean<RegisterBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
                // The token, the typed account name and the account-to-id record are stored before
                // any navigation, so the next screen sees a logged-in user.
                PreferencesManger.saveToken(response.body().getData().getToken());
                PreferencesManger.saveValue("account", viewBinding.etAccount.getText().toString());
                CommonUtils.saveAccountToDB(viewBinding.etAccount.getText().toString(), response.body().getData().getId());
                VolcanoUtils.updateLoginUserIdAndName(false,response.body().getData());
                if (!TextUtils.isEmpty(redirectUrl)) {
                    // A scanned login token is reported as "SCANED". The screen is not finished
                    // here; the "705" post below closes it, since redirected stays false.
                    if (redirectUrl.contains("/login?lgToken=")) {
                        GlobalRequest.scanToLogin(AccountLoginActivity.this, redirectUrl, "SCANED", new CallbackUtils.NormalCallback() {
                            @Override
                            public void onSuccess(int code, String message) {}
                            @Override
                            public void onFailed(int code, String message) {}
                        });
                    } else {
                        // A server redirect takes priority over redirectUrl. "source=invite" is
                        // joined with "&" when the URL already has a query and with "?" otherwise:
                        // "/page" becomes "/page?source=invite" and "/page?id=7" becomes
                        // "/page?id=7&source=invite".
                        if(!TextUtils.isEmpty(response.body().getData().getRedirect_url())){
                            NavigateUtils.navigate(1, AccountLoginActivity.this,
                                    response.body().getData().getRedirect_url()+(response.body().getData().getRedirect_url().contains("?")?"&":"?")+"source=invite",
                                    redirectUrl, new WebUrlGenerateListener() {
                                        @Override
                                        public void onWebUrlFinish(int code) {
                                            AccountLoginActivity.this.finish();
                                        }

                                        @Override
                                        public void onWebUrlSuccess(GenerateBean data) {
                                            AccountLoginActivity.this.finish();
                                        }
                                    });
                            // Set after navigate is called but before "705" is posted below, so
                            // the "705" observer skips finish and the listener closes the screen.
                            redirected = true;
                        }else {
                            // Without a server URL, redirectUrl is opened directly and the "705"
                            // post finishes this screen.
                            NavigateUtils.navigate(AccountLoginActivity.this, redirectUrl);
                        }
                    }
                }else {
                    // With no redirectUrl, only a server redirect URL causes navigation; otherwise
                    // the screen just closes on "705".
                    if(!TextUtils.isEmpty(response.body().getData().getRedirect_url())){
                        NavigateUtils.navigate(1, AccountLoginActivity.this,
                                response.body().getData().getRedirect_url()+(response.body().getData().getRedirect_url().contains("?")?"&":"?")+"source=invite",
                                redirectUrl, new WebUrlGenerateListener() {
                                    @Override
                                    public void onWebUrlFinish(int code) {
                                        AccountLoginActivity.this.finish();
                                    }
                                    @Override
                                    public void onWebUrlSuccess(GenerateBean data) {
                                        AccountLoginActivity.this.finish();
                                    }
                                });
                        redirected = true;
                    }
                }
                // Posted last, after the redirect decision. Any screen listening to "705" learns
                // the login succeeded, and this screen closes unless redirected was set.
                LiveEventBus.get("705").post("");
                LiveEventBus.get(String.valueOf(10003)).post("账号密码");
            }

            @Override
            public void onError(Response<ResponseBean<RegisterBean>> response) {
                super.onError(response);
                // The server message is used as the failure reason; if the body or its message
                // can't be read, the catch records "网络原因" instead.
                try {
                    AccountLoginActivity.this.showMessage(10005,response.body().getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    AccountLoginActivity.this.showMessage(10005,"网络原因");
                }
            }
        });
    }

    public final void fetchCaptchaId() {
        // Fetches the common config on each attempt, so the captcha switch and captcha id are
        // always current. A null config ends the flow without a message.
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean configBean = response.body().getData();
                if (configBean != null) {
                    // The flag value "0" turns the captcha off and goes straight to the login
                    // step. Any other value, or an empty one, requires a captcha id.
                    if (!TextUtils.isEmpty(configBean.getNet_east_is_check()) && "0".equals(configBean.getNet_east_is_check())) {
                        stepHandler.sendEmptyMessage(1);
                    } else {
                        if (TextUtils.isEmpty(configBean.getCaptcha_id())) {
                            ToastUtils.show("未获取到验证信息");
                            return;
                        }
                        showCaptcha(configBean.getCaptcha_id());
                    }
                }
            }
        });
    }

    /**
     * Builds a captcha with the given id; only a successful validation sends the step message, so
     * closing or failing the captcha leaves the user on the form.
     */
    public final void showCaptcha(String captchaId) {
        CaptchaConfiguration config = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .listener(new CaptchaListener() {
                    @Override
                    public void onReady() {

                    }

                    @Override
                    public void onValidate(String result, String validate, String message) {
                        // The validate token is kept in validateResult for the login or SMS
                        // request that stepHandler sends next.
                        if (!TextUtils.isEmpty(validate)) {
                            validateResult = validate;
                            stepHandler.sendEmptyMessage(1);
                        } else {
                            ToastUtils.show("验证失败");
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        ToastUtils.show("验证出错");
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {

                    }
                }).build(this);
        // The Captcha singleton is initialised on each call and released in onDestroy.
        Captcha.getInstance().init(config).validate();
    }

    /**
     * 发短信验证
     */
    public final void sendSmsCode() {
        // Sends the SMS code request with type "9" and the current area code; the same type, token
        // and phone details go to VerificationCodeActivity so it can finish the login.
        HashMap<String, String> param = new HashMap<>();
        param.put("mobile_phone", viewBinding.etMobile.getText().toString());
        param.put("type", "9");
        param.put("validate", TextUtils.isEmpty(validateResult) ? "noyidun" : validateResult);
        param.put("national_code", areaCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", this, param, new DialogCallback<BaseMessageBean>(AccountLoginActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                Intent intent = new Intent(AccountLoginActivity.this, VerificationCodeActivity.class);
                intent.putExtra("type", "9");
                intent.putExtra("redirect", redirectUrl);
                intent.putExtra("validate", TextUtils.isEmpty(validateResult) ? "noyidun" : validateResult);
                intent.putExtra("area_code", areaCode);
                intent.putExtra("area", areaName);
                intent.putExtra("mobile", viewBinding.etMobile.getText().toString());
                intent.putExtra("registerAndLogin", registerAndLogin);
                // Opened through registerLauncher, so the result-code-1 handler in onPostCreate
                // finishes or redirects this screen after the code is verified.
                registerLauncher.launch(intent);
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // Only a MyException carries the server error code. Any other exception, or a
                    // missing error bean, lands in the catch and gets the default error handling.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    String message = ((MyException) response.getException()).getErrorBean().getMessage();
                    // Code 1004 shows the server message and still opens the verification screen
                    // with the same extras. Other codes get the base error handling.
                    if (code == 1004) {
                        ToastUtils.show(message);
                        Intent intent = new Intent(AccountLoginActivity.this, VerificationCodeActivity.class);
                        intent.putExtra("type", "9");
                        intent.putExtra("redirect", redirectUrl);
                        intent.putExtra("validate", TextUtils.isEmpty(validateResult) ? "noyidun" : validateResult);
                        intent.putExtra("area_code", areaCode);
                        intent.putExtra("area", areaName);
                        intent.putExtra("mobile", viewBinding.etMobile.getText().toString());
                        intent.putExtra("registerAndLogin", registerAndLogin);
                        registerLauncher.launch(intent);
                    } else {
                        super.onError(response);
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending OkGo requests tagged with this activity, so no callback touches the
        // views after destroy; the captcha singleton is released as well.
        OkGo.getInstance().cancelTag(this);
        Captcha.getInstance().destroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the agreement state is reset for a reused instance; redirectUrl keeps the value
        // read in initData.
        agreed = false;
        viewBinding.ivChoose.setImageResource(R.drawable.icon_un_selected_login);
    }

    public boolean isCustomTitleBar() {
        // Returns true, telling the base activity that this layout provides its own title bar.
        return true;
    }

    public final void wechatLogin(WXUserInfo wxUserInfo) {
        // Sends the WeChat identifiers and profile fields from the "712" event to the server's
        // WeChat login.
        HashMap<String, String> params = new HashMap<>();
        params.put("unionid", wxUserInfo.getUnionid());
        params.put("openid", wxUserInfo.getOpenid());
        params.put("nickname", wxUserInfo.getNickname());
        params.put("headimgurl", wxUserInfo.getHeadimgurl());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/wechatLogin", AccountLoginActivity.this, params, new DialogCallback<ResponseBean<RegisterBean>>(AccountLoginActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
                // A null data object is treated as a failed login and only shows a toast.
                if (response.body().getData() != null) {
                    VolcanoUtils.updateLoginUserIdAndName(false,response.body().getData());
                    // A non-empty token means the WeChat account is already linked: save it,
                    // record the nickname as the account name, open redirectUrl if one is set,
                    // post "705" and close. An empty token sends the user to BindMobileActivity
                    // with the WeChat info and keeps this screen open.
                    if (!response.body().getData().getToken().isEmpty()) {
                        PreferencesManger.saveToken(response.body().getData().getToken());
                        CommonUtils.saveAccountToDB(wxUserInfo.getNickname(), response.body().getData().getId());
                        if (!TextUtils.isEmpty(redirectUrl)) {
                            NavigateUtils.navigate(AccountLoginActivity.this, redirectUrl);
                        }
                        LiveEventBus.get("705").post("");
                        LiveEventBus.get(String.valueOf(10004)).post("微信登录");
                        AccountLoginActivity.this.finish();
                    } else {
                        ActivityUtil.create(AccountLoginActivity.this)
                                .go(BindMobileActivity.class)
                                .put("showJumpBindIcon", false)
                                .put("wxUserInfo", wxUserInfo)
                                .start();
                    }
                } else {
                    ToastUtils.show("登录失败");
                }
            }
        });
    }

    public final void onWechatUserInfo(WXUserInfo wxUserInfo) {
        // Entry point for the "712" event observer; it calls wechatLogin with the received info.
        wechatLogin(wxUserInfo);
    }

}
