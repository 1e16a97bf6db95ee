/*
 * Runs the phone-number registration screen: it checks the number and the agreement checkbox, then
 * asks the server whether the number is already registered. For a new number it fetches a config
 * that decides whether a captcha must pass before an SMS code is requested. Skipping the captcha
 * and passing it both post message 1 to handler, which calls sendSmsCode. The send result opens
 * VerificationCodeActivity, whose result code decides whether to finish, report a scan-login token
 * or navigate to redirect. areaCode, area, captchaValidate, redirect and comeInTime are shared
 * state, read when the SMS request and the verification intent are built.
 */
package com.evdania.ddshop.view.activity.login;

import app.resources.DrawableRes2;
import app.resources.LayoutRes;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.AreaCodeBean;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityRegisterBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.activity.AreaCodeActivity;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;

public class RegisterActivity extends BaseBindingActivity {
    /**
     * Cast from the base class's binding in initData; all later view access goes through this
     * field.
     */
    public ActivityRegisterBinding binding;
    /**
     * Registration stops at the consent dialog while this is false; both the checkbox toggle and
     * the dialog's agree button set it.
     */
    public boolean agree = false;
    /**
     * Both are registered in onPostCreate: the first receives the chosen area code, the second the
     * verification screen's outcome.
     */
    public ActivityResultLauncher  areaCodeActivityResultLauncher,intentActivityResultLauncher;
    /**
     * areaCode starts at 86 and is replaced when the area picker returns. captchaValidate stays
     * null until a captcha passes, then it is reused by every later SMS request.
     */
    public String areaCode = "86",area = "中国",captchaValidate;
    public String redirect = "";
    /**
     * Entry timestamp in milliseconds; it is forwarded to the verification screen only by the
     * successful SMS send.
     */
    public long comeInTime = 0l;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_register;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {

        binding = (ActivityRegisterBinding) super.binding;

        comeInTime = System.currentTimeMillis();

        // Becomes null when the caller passed no extra, replacing the empty default; later checks
        // use TextUtils.isEmpty, which treats null and empty alike.
        redirect = getIntent().getStringExtra("redirect");

    }

    @Override
    public void onPostCreate() {

        areaCodeActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {

            // Only result code 3 with data carries a selection; for example, a bean with code 44
            // sets the label to +44. Any other result keeps the previous area.
            if (3 == result.getResultCode()) {
                if (result.getData() != null) {
                    AreaCodeBean areaCodeBean = (AreaCodeBean) result.getData().getSerializableExtra("areaCode");
                    areaCode = areaCodeBean.getCode();
                    area = areaCodeBean.getArea();
                    binding.tvAreaCode.setText("+" + areaCode);
                }
            }

        });

        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {

            // 2 closes registration, 1 goes on to the redirect handling below, and any other code
            // keeps this screen open.
            if(2 == result.getResultCode()){

                finish();

            } else if(1 == result.getResultCode()){

                if(!TextUtils.isEmpty(redirect)) {

                    // A redirect holding a scan-login token is reported to the server with status
                    // SCANED rather than navigated to, and the screen closes without waiting for
                    // the reply.
                    if (redirect.contains("/login?lgToken=")) {

                        GlobalRequest.scanToLogin(RegisterActivity.this, redirect, "SCANED", new EmptyCallback(RegisterActivity.this));

                        finish();

                    } else {

                        // Other redirects are navigated to after 500 ms through the handler;
                        // RedirectRunnable finishes the activity itself.
                        handler.postDelayed(new RedirectRunnable(RegisterActivity.this), 500);

                    }
                }else{
                    // With no redirect target, registration just closes.
                    finish();
                }

            }

        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {

        binding.ivBack.setOnClickListener(this::onBackClicked);

        // Uses the app's main color, the same one that tints the selected checkbox and the
        // agreement links.
        binding.btnRegister.setMSolid(CommonUtils.getMainColor());
        binding.btnRegister.setOnClickListener(this::onRegisterClicked);
        binding.ivChoose.setOnClickListener(this::onChooseClicked);
        binding.tvAreaCode.setOnClickListener(this::onAreaCodeClicked);
        binding.ivQuestion.setOnClickListener(this::onQuestionClicked);

        setupAgreementText();

    }

    private void onBackClicked(View view) {

        finish();

    }

    /**
     * Agree button of the consent dialog: marks the checkbox as agreed and starts the phone check
     * at once, so the user need not tap register again.
     */
    private void onAgreeClicked(View view) {

        agree = true;
        binding.ivChoose.setImageResource(DrawableRes2.icon_selected_login);
        binding.ivChoose.getDrawable().setTint(CommonUtils.getMainColor());

        GlobalRequest.checkPhone(RegisterActivity.this, binding.etMobile.getText().toString().trim(), areaCode, new AgreeCheckPhoneCallback(this));

    }

    private void onRegisterClicked(View view) {

        // The empty check runs on the raw text, while the phone check below sends the trimmed
        // number; format is judged by CommonUtils.checkPhone.
        if (TextUtils.isEmpty(binding.etMobile.getText().toString())) {
            ToastUtils.show("请输入手机号码");
            return;
        }

        if (!CommonUtils.checkPhone(binding.etMobile.getText().toString())) {
            ToastUtils.show("请输入正确的手机号码");
            return;
        }

        // Without consent, a non-cancelable dialog shows the agreement and privacy links read from
        // preferences. The method returns here, and the flow resumes from onAgreeClicked only if
        // the user agrees.
        if (!agree) {
            new MessageDialog(RegisterActivity.this).build()
                    .setNegativeText("取消")
                    .setPositiveListener("同意并注册", this::onAgreeClicked)
                    .setLinkMessage("请先阅读并同意《用户协议》《隐私政策》",
                            "", PreferencesManger.getValue("userAgreeUrl", String.class).toString(),
                            PreferencesManger.getValue("privacyPolicyUrl", String.class).toString())
                    .setCancelable(false)
                    .show();
            return;
        }

        // Sends the trimmed number with the current area code; CheckPhoneCallback picks the next
        // step.
        GlobalRequest.checkPhone(RegisterActivity.this, binding.etMobile.getText().toString().trim(), areaCode, new CheckPhoneCallback(this));

    }

    private void onChooseClicked(View view) {

        // Flips the state; only the selected icon gets the main-color tint, and the unselected
        // icon keeps its own colors.
        agree = !agree;

        if (agree) {

            binding.ivChoose.setImageResource(DrawableRes2.icon_selected_login);
            binding.ivChoose.getDrawable().setTint(CommonUtils.getMainColor());

        } else {

            binding.ivChoose.setImageResource(DrawableRes2.icon_un_selected_login);

        }

    }

    private void onAreaCodeClicked(View view) {

        Intent intent = new Intent(RegisterActivity.this, AreaCodeActivity.class);
        // The choice comes back through the area-code launcher callback registered in
        // onPostCreate.
        areaCodeActivityResultLauncher.launch(intent);

    }

    private void onQuestionClicked(View view) {

        // The shop name from preferences fills the %s of the referrer explanation shown for the
        // invite field.
        new MessageDialog(this).build()
                .setMessage(String.format("推荐人即为向您推荐该应用的%s其他注册用户，如没有则不填", PreferencesManger.getValue("shop_name", String.class).toString()))
                .setPositiveText("我知道了")
                .show();

    }

    /**
     * Runs only from handler message 1, after the captcha passed or was not required. The success
     * path and error code 1004 both open VerificationCodeActivity with the same number, referrer,
     * type, validate value, area and redirect that the request used.
     */
    private void sendSmsCode() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", binding.etMobile.getText().toString());
        // The same type value 3 is forwarded to the verification screen.
        params.put("type", "3");
        // "noyidun" is sent when no captcha validation took place
        params.put("validate", TextUtils.isEmpty(captchaValidate) ? "noyidun" : captchaValidate);
        params.put("national_code", areaCode);

        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/user/sendCode", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // If the exception is not a MyException, the cast throws and the catch below
                    // falls back to DialogCallback's default error handling.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    String message = ((MyException) response.getException()).getErrorBean().getMessage();
                    // Code 1004 shows the server message and still opens the verification screen;
                    // every other code gets the default error handling.
                    if (code != 1004) {
                        super.onError(response);
                    } else {
                        ToastUtils.show(message);
                        Intent intent = new Intent(RegisterActivity.this, VerificationCodeActivity.class);
                        intent.putExtra("mobile", binding.etMobile.getText().toString());
                        intent.putExtra("parent_id", binding.etInvite.getText().toString());
                        intent.putExtra("type", "3");
                        intent.putExtra("validate", TextUtils.isEmpty(captchaValidate) ? "noyidun" : captchaValidate);
                        intent.putExtra("area_code", areaCode);
                        intent.putExtra("area", area);
                        intent.putExtra("redirect", redirect);
                        intentActivityResultLauncher.launch(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                Intent intent = new Intent(RegisterActivity.this, VerificationCodeActivity.class);
                intent.putExtra("mobile", binding.etMobile.getText().toString());
                intent.putExtra("parent_id", binding.etInvite.getText().toString());
                intent.putExtra("type", "3");
                intent.putExtra("validate", TextUtils.isEmpty(captchaValidate) ? "noyidun" : captchaValidate);
                intent.putExtra("area_code", areaCode);
                intent.putExtra("area", area);
                intent.putExtra("redirect", redirect);
                intent.putExtra("comeInTime", comeInTime);
                intentActivityResultLauncher.launch(intent);

            }
        });
    }

    /**
     * Package-private so the phone-check callbacks in this package can continue registration. Null
     * config data stops silently, an empty captcha id shows a toast, and otherwise the captcha
     * opens.
     */
    void fetchCaptchaConfig() {
        OkUtil.getRequestMD5("https://api.mall.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean config = response.body().getData();
                if (config == null) {
                    return;
                }
                // A check flag of "0" skips the captcha and sends the SMS at once; captchaValidate
                // keeps any earlier value, so either that value or the fallback string is sent.
                if (!TextUtils.isEmpty(config.getNet_east_is_check()) && "0".equals(config.getNet_east_is_check())) {
                    handler.sendEmptyMessage(1);
                    return;
                }
                if (TextUtils.isEmpty(config.getCaptcha_id())) {
                    ToastUtils.show("未获取到验证信息");
                    return;
                }
                openCaptcha(config.getCaptcha_id());
            }
        });
    }

    /**
     * Builds a captcha configuration for the given id and shows the challenge. A non-empty
     * validate token is stored and triggers the SMS send through message 1; an empty token or an
     * error only shows a toast.
     */
    private void openCaptcha(String captchaId) {
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .listener(new CaptchaListener() {
                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.show("验证出错");
                    }

                    @Override
                    public void onValidate(String result, String validate, String message) {
                        if (!TextUtils.isEmpty(validate)) {
                            captchaValidate = validate;
                            handler.sendEmptyMessage(1);
                        } else {
                            ToastUtils.show("验证失败");
                        }
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {}

                    @Override
                    public void onReady() {}
                }).build(this);
        Captcha.getInstance().init(configuration).validate();
    }

    /**
     * Builds the agreement line with two clickable spans drawn in the main color without
     * underline; each opens its URL from preferences in WebShopActivity.
     */
    private void setupAgreementText() {
        binding.tvAgreement.setText("打勾表示您已阅读并同意以下协议 用户协议 和 隐私政策");
        SpannableStringBuilder spanText = new SpannableStringBuilder();
        spanText.append("打勾表示您已阅读并同意以下协议 用户协议 和 隐私政策");
        // The span runs from 16 to 20, end exclusive: the four characters 用户协议 after the
        // 15-character prefix and a space. Changing the text means recomputing these offsets.
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebShopActivity.start2(RegisterActivity.this, "", PreferencesManger.getValue("userAgreeUrl", String.class).toString(), 2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        }, 16, 20, 0);
        // The span runs from 23 to 27, covering 隐私政策, past the space, 和 and a second space that
        // follow index 20.
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebShopActivity.start2(RegisterActivity.this, "", PreferencesManger.getValue("privacyPolicyUrl", String.class).toString(), 2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        }, 23, 27, 0);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setText(spanText, TextView.BufferType.SPANNABLE);
    }

    /**
     * Created with the no-argument Handler constructor while the activity is constructed, so it
     * uses the looper of that thread. Message 1 starts the SMS send, and other messages are
     * ignored.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // 1: captcha passed or not required, request the SMS code
            if (msg.what == 1) {
                sendSmsCode();
            }
        }
    };

    /**
     * Result handler for the register button's phone check; it keeps the activity so its dialog
     * buttons can open login, and a failure can reach fetchCaptchaConfig.
     */
    public static class CheckPhoneCallback implements CallbackUtils.NormalCallback {

        public final RegisterActivity activity;

        public CheckPhoneCallback(RegisterActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(int code, String msg) {

            // The dialog asks whether to log in directly: continuing registration does nothing,
            // while logging in opens the login screen and finishes this one.
            new MessageDialog(activity).build()
                    .setTitle("该手机号已注册,是否直接登录?")
                    .setNegativeListener("继续注册", new NoOpClickListener(this))
                    .setPositiveListener("立即登录", new LoginClickListener(this))
                    .show();

        }

        @Override
        public void onFailed(int code, String msg) {

            // A failure with code 200 continues registration with the captcha config; any other
            // code shows msg as a toast.
            if (code == 200) {

                activity.fetchCaptchaConfig();

            } else {

                ToastUtils.show(msg);

            }

        }

    }
}
