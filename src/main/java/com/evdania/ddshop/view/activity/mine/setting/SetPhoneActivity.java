/*
 * Lets the user bind or change a phone number: the registered login phone, or the payment phone
 * when the "modifyPhoneType" extra is "payPhone". Asking for an SMS code first checks the input,
 * then fetches a config that decides whether a captcha must be solved. Both routes end by posting
 * message 1 to the handler, which sends the code and starts a 60-second countdown that blocks
 * resends through canSendCode. Confirming checks the inputs and shows a loading dialog; one second
 * later DismissLoadingTask submits the phone and code, and on success the activity notifies
 * listeners through LiveEventBus and finishes.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.AreaCodeBean;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivitySetPhoneBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.AreaCodeActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;

public class SetPhoneActivity extends BaseBindingActivity {
    /**
     * Defaults sent as national_code and shown in the area label until the user picks another area
     * through AreaCodeActivity.
     */
    public String nationalCode = "86";
    public String areaName = "中国";
    public ActivitySetPhoneBinding viewBinding;

    /**
     * Created in initData with a 60-second span and 1-second ticks, started only after a code is
     * sent successfully, and cancelled in onDestroy.
     */
    public CodeCountDownTimer countDownTimer;
    /**
     * Read from the intent; the value "payPhone" switches the title, tip, SMS type and submit
     * endpoint, and any other value, including null, means the registered phone.
     */
    public String modifyPhoneType;//功能
    /**
     * Filled only by a successful captcha check; stays null when the config skips the captcha, in
     * which case requestSendCode sends a fixed literal instead.
     */
    public String captchaValidate;//验证码信息 校验后带回

    /**
     * Compared against the typed number so the current number cannot be submitted again; when this
     * extra is absent the check is skipped.
     */
    public String originalPhone;
    public String originalNationalCode;
    public ActivityResultLauncher activityResultLauncher;

    /**
     * Cleared when a code has been sent and set again when the countdown finishes;
     * fetchCaptchaConfig refuses to start while it is false.
     */
    public boolean canSendCode = true;//是否可 发送验证码
    /**
     * Bound to the thread that creates the activity, so requestSendCode runs there even when it is
     * triggered from network or captcha callbacks; only message 1 is acted on.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                requestSendCode();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_set_phone;
    }

    @Override
    public void initView() {
        viewBinding.btnComfirm.setMSolid(CommonUtils.getMainColor());
        viewBinding.btnComfirm.setOnClickListener(this::onConfirmClick);
        viewBinding.tvGetCode.setOnClickListener(this::onGetCodeClick);
        // The area code row is looked up by id rather than through the binding; tapping it opens
        // the area picker.
        findViewById(IdRes.layout_area_code).setOnClickListener(this::onAreaCodeClick);
    }

    @Override
    public void initData() {
        // Assigned here rather than at field declaration; every viewBinding access depends on this
        // cast having run.
        viewBinding = (ActivitySetPhoneBinding) super.binding;
        setupHeaderWithTitle(viewBinding.headerLayout, getPageTitle());
        originalPhone = getIntent().getStringExtra("mobile_phone");
        originalNationalCode = getIntent().getStringExtra("national_code");
        modifyPhoneType = getIntent().getStringExtra("modifyPhoneType");
        //如果是修改支付手机
        if (!TextUtils.isEmpty(modifyPhoneType) && modifyPhoneType.equals("payPhone")) {
            //修改支付手机
            viewBinding.llTipMsg.setVisibility(View.VISIBLE);
            viewBinding.tvTipMsg.setText("用于接收余额、银行虚拟账户等多种支付方式付款/确认收货/提现时的验证码使用");
        } else if ("修改注册手机".equals(getPageTitle())) {
            //如果是修改注册手机
            viewBinding.llTipMsg.setVisibility(View.GONE);
            viewBinding.tvTipMsg.setText("绑定后可提高账号安全性，下次还可用该手机号进行登录");
        } else {//如果什么都不是 就隐藏 tips
            viewBinding.llTipMsg.setVisibility(View.GONE);
        }

        viewBinding.headerLayout.viewGuide.setVisibility(View.INVISIBLE);
        // 60000 ms in total with 1000 ms ticks gives the 60-second resend lockout that onTick
        // shows in seconds.
        countDownTimer = new CodeCountDownTimer(60000, 1000);
        // An explicit "title" extra wins; otherwise the title follows modifyPhoneType, by the same
        // rules as getPageTitle.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            viewBinding.headerLayout.titleTitle.setText(getIntent().getStringExtra("title"));
        } else {
            if (!TextUtils.isEmpty(modifyPhoneType) && modifyPhoneType.equals("payPhone")) {
                viewBinding.headerLayout.titleTitle.setText("修改支付手机");
            } else {
                viewBinding.headerLayout.titleTitle.setText("修改注册手机");
            }
        }
        // The launcher delivers its result to onAreaCodeResult; onAreaCodeClick depends on it
        // having been registered here.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onAreaCodeResult);
    }

    /**
     * Priority is a non-empty "title" extra, then "payPhone" mode, then the registered-phone
     * default.
     */
    public String getPageTitle() {
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            return getIntent().getStringExtra("title");
        } else {
            if (!TextUtils.isEmpty(modifyPhoneType) && modifyPhoneType.equals("payPhone")) {
                return "修改支付手机";
            } else {
                return "修改注册手机";
            }
        }
    }

    /**
     * Checks run in order: number not empty, format via CommonUtils.checkPhone, number differs
     * from originalPhone, code not empty; the first failure shows a toast and stops.
     */
    private void onConfirmClick(View view) {
        if (TextUtils.isEmpty(viewBinding.etMobile.getText().toString())) {
            ToastUtils.show("请输入手机号码");
            return;
        }
        if (!CommonUtils.checkPhone(viewBinding.etMobile.getText().toString())) {
            ToastUtils.show("请输入正确的手机号码");
            return;
        }
        if (!TextUtils.isEmpty(originalPhone)) {
            if (viewBinding.etMobile.getText().toString().equals(originalPhone)) {
                ToastUtils.show("修改的手机号不能与原手机号一致，请修改成其他手机");
                return;
            }
        }
        if (TextUtils.isEmpty(viewBinding.etCode.getText().toString())) {
            ToastUtils.show("请输入短信验证码");
            return;
        }
        CommonUtils.showLoadingDialog(this);
        // The request is not sent here; after a 1000 ms delay on the handler, DismissLoadingTask
        // closes the dialog and calls bindOrChangePhone.
        handler.postDelayed(new DismissLoadingTask(this), 1000);
    }

    /**
     * Applies the same phone checks as confirm but needs no code; passing them leads to
     * fetchCaptchaConfig, which also enforces the resend lockout.
     */
    private void onGetCodeClick(View view) {
        if (TextUtils.isEmpty(viewBinding.etMobile.getText().toString())) {
            ToastUtils.show("请输入手机号码");
            return;
        }
        if (!CommonUtils.checkPhone(viewBinding.etMobile.getText().toString())) {
            ToastUtils.show("请输入正确的手机号码");
            return;
        }
        if (!TextUtils.isEmpty(originalPhone)) {
            if (viewBinding.etMobile.getText().toString().equals(originalPhone)) {
                ToastUtils.show("修改的手机号不能与原手机号一致，请修改成其他手机");
                return;
            }
        }
        //获取验证码

        fetchCaptchaConfig();
    }

    private void onAreaCodeClick(View view) {
        activityResultLauncher.launch(new Intent(this, AreaCodeActivity.class));
    }

    public final void onAreaCodeResult(ActivityResult result) {
        // Only result code 3 with data attached is accepted; any other result, such as backing
        // out, keeps the current area.
        if (3 == result.getResultCode()) {
            if (result.getData() != null) {
                AreaCodeBean areaCodeBean = (AreaCodeBean) result.getData().getSerializableExtra("areaCode");
                nationalCode = areaCodeBean.getCode();
                areaName = areaCodeBean.getArea();
                // For example, an area named X with code 86 is shown as X(+86).
                viewBinding.tvAreaCode.setText(areaName + "(+" + nationalCode + ")");
            }
        }
    }

    private void fetchCaptchaConfig() {

        // Blocks while the countdown runs, because canSendCode turns false only after a successful
        // send.
        if (!canSendCode) {
            ToastUtils.show("短信已经发送");
            return;
        }
        String url = "https://api.shop.example/api/app/v4/common_config";
        OkUtil.getRequestMD5(url, this, new DialogCallback<ResponseBean<ConfigBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean data = response.body().getData();
                // A null config body ends the flow with no toast and no code request.
                if (data != null) {
                    if (!TextUtils.isEmpty(data.getNet_east_is_check())) {
                        // Only the exact value "0" skips the captcha; an empty value or any other
                        // value falls through to the captcha id check.
                        if ("0".equals(data.getNet_east_is_check())) {//不弹出网易二次验证码
                            handler.sendEmptyMessage(1);
                            return;
                        }
                    }
                    // Without a captcha id the captcha cannot be configured, so the flow stops
                    // with a toast.
                    if (TextUtils.isEmpty(data.getCaptcha_id())) {
                        ToastUtils.show("未获取到验证信息");
                        return;
                    }
                    //展示二次验证码
                    startCaptcha(data.getCaptcha_id());
                }
            }
        });
    }

    private void startCaptcha(String captcha_id) {

        CaptchaConfiguration config = new CaptchaConfiguration.Builder()
                .captchaId(captcha_id)
                .listener(new CaptchaListener() {
                    @Override
                    public void onReady() {
                    }

                    @Override
                    public void onValidate(String result, String validate, String msg) {
                        // An empty validate token counts as a failure; a non-empty one is stored
                        // for requestSendCode, which the handler message then triggers.
                        if (!TextUtils.isEmpty(validate)) {
                            captchaValidate = validate;
                            handler.sendEmptyMessage(1);
                        } else {
                            ToastUtils.show("验证失败");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show("验证出错");
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {
                    }
                })
                .build(this);

        // The SDK is initialised with this configuration on each request, and validate() shows the
        // challenge; results arrive in the listener above.
        Captcha captcha = Captcha.getInstance().init(config);
        captcha.validate();
    }

    private void requestSendCode() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", viewBinding.etMobile.getText().toString());
        // "payPhone" mode sends type 15, and every other mode sends 16.
        params.put("type", !TextUtils.isEmpty(modifyPhoneType) && modifyPhoneType.equals("payPhone") ? "15" : "16");
        // Uses the stored captcha token when there is one, otherwise a fixed literal for the path
        // where the config skipped the captcha.
        params.put("validate", TextUtils.isEmpty(captchaValidate) ? "noyidun" : captchaValidate);
        params.put("national_code", nationalCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                // The tag marks that a code was sent; onFinish reads it to choose the button
                // label.
                viewBinding.tvGetCode.setTag("code");
                countDownTimer.start();
                // The lockout starts only on success, so a failed request still allows another
                // attempt.
                canSendCode = false;
                viewBinding.tvGetCode.setTextColor(CommonUtils.getMainColor());
            }
        });
    }

    //绑定或修改手机号
    public final void bindOrChangePhone() {
        // Called by DismissLoadingTask after onConfirmClick has checked the inputs; it reads the
        // fields again at call time.
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", viewBinding.etMobile.getText().toString());
        params.put("code", viewBinding.etCode.getText().toString());
        params.put("national_code", nationalCode);
        params.put("token", PreferencesManger.getToken());
        // "payPhone" mode posts to the pay-phone endpoint, and every other mode posts to the
        // bind-phone endpoint.
        OkUtil.postHeaderRequest((!TextUtils.isEmpty(modifyPhoneType) && modifyPhoneType.equals("payPhone")) ? "https://api.shop.example/api/app/v3/pay/phone" : "https://api.shop.example/api/app/v3/bind/phone",
                this, params, new DialogCallback<BaseMessageBean>(this) {
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        ToastUtils.show("操作成功");
                        // Only the registered-phone path broadcasts on channel "10003", refreshes
                        // the user properties and stores the new number under "mobile".
                        if (TextUtils.isEmpty(modifyPhoneType) || !modifyPhoneType.equals("payPhone")) {

                            LiveEventBus.get(String.valueOf(10003)).post("绑定手机号");
                            VolcanoUtils.setUserBaseProperties();
                            PreferencesManger.saveValue("mobile", viewBinding.etMobile.getText().toString());
                        }
                        // Both modes post to "edit_phone" before the screen closes.
                        LiveEventBus.get("edit_phone").post("");
                        finish();
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the page name with the mode's title; unlike getPageTitle, this ignores the
        // "title" extra.
        if (!TextUtils.isEmpty(modifyPhoneType) && modifyPhoneType.equals("payPhone")) {
            VolcanoUtils.browsePageRecordsEvent(getLocalClassName(), "修改支付手机");
        } else {
            VolcanoUtils.browsePageRecordsEvent(getLocalClassName(), "修改注册手机");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initData has created the timer; cancelling
        // stops further onTick and onFinish callbacks on the binding.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * A non-static inner class, so its callbacks can reach viewBinding and canSendCode of the
     * enclosing activity.
     */
    public class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            // The tag set in requestSendCode selects the "get again" label; otherwise the initial
            // label is restored.
            if (!TextUtils.isEmpty(viewBinding.tvGetCode.getTag().toString())) {
                viewBinding.tvGetCode.setText("重新获取");
                viewBinding.tvGetCode.setTextColor(CommonUtils.getMainColor());
            } else {
                viewBinding.tvGetCode.setText("获取验证码");
            }
            // Re-enables fetchCaptchaConfig for the next request.
            canSendCode = true;
            viewBinding.tvGetCode.setTextColor(Color.parseColor("#333333"));
        }


        @Override
        public void onTick(long millisUntilFinished) {

            // Integer division truncates; for example, 59400 ms left shows as 59s.
            viewBinding.tvGetCode.setText("重新获取(" + millisUntilFinished / 1000 + "s)");

        }
    }
}
