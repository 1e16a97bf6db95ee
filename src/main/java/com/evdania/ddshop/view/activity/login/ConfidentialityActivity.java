/*
 * Runs the security-question screen in one of four modes chosen by the "mType" extra: "2" checks
 * the user's current answers, "3" saves new ones, "4" recovers an account from a user name plus
 * answers, and any other value finishes a registration. initData loads the question list, sets the
 * title and button text, and binds one click handler to the button. Each handler first validates
 * both question slots. Update mode then posts straight away; the others fetch the shared config,
 * may show a captcha, and route through dispatchVerifyResult and the Handler to the matching
 * request. The question list, the two chosen ids and validateCode are shared between the pickers
 * and the requests.
 */
package com.evdania.ddshop.view.activity.login;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfidentialityBean;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.VerifyPhoneWebCodeBean;
import com.evdania.ddshop.bean.login.RegisterBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.securityBean;
import com.evdania.ddshop.databinding.ActivityConfidentialityBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.Md5Util;
import com.evdania.ddshop.util.RSA.RSAUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dialog.OptionPickerDialog;

/**
 * 类描述：密保设置 和 原密保验证
 * 类名：com.evdania.ddshop.view.activity.login.ConfidentialityActivity
 */
public class ConfidentialityActivity extends BaseBindingActivity {

    /**
     * Cast from the base class's binding at the start of initData; every view access assumes
     * initData has already run.
     */
    public ActivityConfidentialityBinding binding;

    /**
     * Filled asynchronously by loadSecurityQuestions; until the response arrives it stays empty,
     * so both picker dialogs refuse to open.
     */
    public List<ConfidentialityBean> questions = new ArrayList<>();
    /**
     * Rebuilt from scratch in updateSecurityQuestions and submitRegister; it holds at most one
     * entry per question slot whose text matches a loaded question.
     */
    public List<securityBean> selectedSecurities = new ArrayList<>();  // 创建一个 List 来存储选中的密保问题和答案
    public String mType;//2原密保验证、3新密保设置、4通过密保找回，其余为注册
    public String defaultText = "";
    public String defaultHint = "";
    /**
     * Set only in register mode, from the "comeInTime" extra or the current time; the config
     * callback in showMessageRes reports the elapsed milliseconds since it.
     */
    public long startTime;

    /**
     * Holds the second string from the captcha's onValidate; it stays empty when the config turns
     * the captcha off, and the requests then send a fixed literal instead.
     */
    public String validateCode = "";
    /**
     * Set by the picker dialogs from the chosen question's id and cleared when both slots would
     * hold the same question.
     */
    public String questionOneId = "", questionTwoId = "";
    /**
     * Maps message codes to requests: 1 registers, 2 checks the user name and then the answers, 3
     * checks the current answers. dispatchVerifyResult posts empty messages here, so the request
     * runs on this Handler's looper after the captcha or config callback has returned.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    submitRegister();
                    break;
                case 2:
                    checkUserName();
                    break;
                case 3:
                    checkUserSecurity();
                    break;
            }
        }
    };

    /**
     * Code 10000 reloads the config and labels and, on success, logs the registration event with
     * its elapsed time and calls itself with 10021 to log the score event; failures there are
     * ignored.
     */
    @Override
    public void showMessageRes(int resId) {
        switch (resId) {
            case 10000:
                try {
                    MainIconUtils.getConfigAndLabel(true, new CallbackUtils.NormalCallback() {
                        @Override
                        public void onSuccess(int requestCode, String msg) {
                            VolcanoUtils.appLogRegistSubmitEvent("密保验证", "是", "", (System.currentTimeMillis() - startTime));
                            showMessageRes(10021);
                        }

                        @Override
                        public void onFailed(int requestCode, String msg) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 10021:
                VolcanoUtils.appLogScoreAcquisitionEvent("", "注册");
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return LayoutRes.activity_confidentiality;
    }

    @Override
    public void initView() {

    }

    /**
     * 密保问题
     */
    private void loadSecurityQuestions() {
        // On success the list is cleared and refilled from the response, replacing any earlier
        // load; on error the current list is left as it was.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/security/index", ConfidentialityActivity.this, new JsonCallback<ResponseListBean<ConfidentialityBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<ConfidentialityBean>> response) {
                List<ConfidentialityBean> data = response.body().getData();
                questions.clear();
                questions.addAll(response.body().getData());
            }

            @Override
            public void onError(Response<ResponseListBean<ConfidentialityBean>> response) {
            }
        });
    }


    /**
     * 校验用户名并校验密保答案
     */
    private void checkUserName() {
        // First step of recovery: "is_register" is "0", and the token in the reply is handed to
        // checkSecurityAnswers; if the reply has no data the chain stops with nothing shown.
        Map<String, String> map = new HashMap<>();
        map.put("user_name", binding.tvUserName.getText().toString().trim());
        map.put("is_register", "0");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/register/checkUserName", ConfidentialityActivity.this, map, new JsonCallback<ResponseBean<RegisterBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
                if (response.body().getData() != null) {
                    checkSecurityAnswers(response.body().getData().getToken());
                }
            }
        });
    }

    /**
     * 校验密保答案
     */
    public final void checkSecurityAnswers(String token) {
        // Sends the user name with the two question ids chosen in the pickers and the trimmed
        // answers, using the token from checkUserName. Only a reply with a non-empty user_id opens
        // SetNewPwdActivity, passing that id, and closes this screen.
        Map<String, String> map = new HashMap<>();
        map.put("user_name", binding.tvUserName.getText().toString().trim());
        map.put("security_one", questionOneId);
        map.put("answer_one", binding.etQuestionOne.getText().toString().trim());
        map.put("security_two", questionTwoId);
        map.put("answer_two", binding.etQuestionTwo.getText().toString().trim());
        map.put("validate", TextUtils.isEmpty(validateCode) ? "noyidun" : validateCode);
        OkUtil.postHeaderWithUserTokenRequest("https://api.shop.example/api/app/v3/security/checkSecurity", ConfidentialityActivity.this, map, token, new JsonCallback<ResponseBean<VerifyPhoneWebCodeBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<VerifyPhoneWebCodeBean>> response) {
                if (response.body().getData() != null && !TextUtils.isEmpty(response.body().getData().getUser_id())) {
                    startActivity(new Intent(ConfidentialityActivity.this, SetNewPwdActivity.class).putExtra("user_id", response.body().getData().getUser_id()));
                    finish();
                }
            }

        });
    }

    /**
     * 密保校验更改原密保
     */
    public final void updateSecurityQuestions() {
        // Looks up each slot's shown question text against the loaded questions' keys, first slot
        // then second. For example, if slot one shows the text stored as keys for the question
        // with id "7" and its answer is "blue", the list gains {7, "blue"}. A slot whose text
        // matches no loaded question adds nothing.
        Map<String, String> map = new HashMap<>();
        selectedSecurities.clear();
        for (ConfidentialityBean question : questions) {
            if (question.getKeys().equals(binding.tvQuestionOne.getText().toString().trim())) {
                selectedSecurities.add(new securityBean(question.getId(), binding.etQuestionOne.getText().toString().trim()));
            }
        }
        for (ConfidentialityBean question : questions) {
            if (question.getKeys().equals(binding.tvQuestionTwo.getText().toString().trim())) {
                selectedSecurities.add(new securityBean(question.getId(), binding.etQuestionTwo.getText().toString().trim()));
            }
        }
        // The pairs are sent as one JSON array string in the "securities" form field, not as
        // separate fields.
        map.put("securities", JSON.toJSONString(selectedSecurities));
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/security/update_security", ConfidentialityActivity.this, map, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show(response.body().getMessage());
                // The server message is always toasted; only code 200 closes the screen, after 500
                // ms posted on a view, and any other code leaves the entries open for correction.
                if (200 == response.body().getCode()) {
                    //延迟500ms
                    binding.tvQuestionOne.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 500);
                }

            }
        });
    }

    /**
     * 注册
     */
    public final void submitRegister() {
        // All account fields come from the intent that opened this screen, not from this layout.
        // Both passwords are RSA-encrypted, and "encrypted_password" is the RSA encryption of the
        // MD5 hash of the plain password.
        Map<String, String> map = new HashMap<>();
        map.put("user_name", getIntent().getStringExtra("user_name"));
        map.put("password", RSAUtil.encrypt(getIntent().getStringExtra("password")));// 正常密码的密文
        map.put("password_confirmation", RSAUtil.encrypt(getIntent().getStringExtra("password_confirmation")));// 验证正常密码的密文
        map.put("encrypted_password", RSAUtil.encrypt(Md5Util.md5(getIntent().getStringExtra("password"))));
        map.put("company_name", getIntent().getStringExtra("company_name"));
        map.put("register_agreement", "1");
        map.put("parent_id", getIntent().getStringExtra("parent_id"));
        map.put("contacts", getIntent().getStringExtra("contacts"));
        map.put("department_name", getIntent().getStringExtra("department_name"));
        map.put("position", getIntent().getStringExtra("position"));
        // Same question lookup as updateSecurityQuestions, but the JSON array goes under the
        // "security" key and is posted as JSON with the "user_token" extra.
        selectedSecurities.clear();
        for (ConfidentialityBean question : questions) {
            if (question.getKeys().equals(binding.tvQuestionOne.getText().toString().trim())) {
                selectedSecurities.add(new securityBean(question.getId(), binding.etQuestionOne.getText().toString().trim()));
            }
        }
        for (ConfidentialityBean question : questions) {
            if (question.getKeys().equals(binding.tvQuestionTwo.getText().toString().trim())) {
                selectedSecurities.add(new securityBean(question.getId(), binding.etQuestionTwo.getText().toString().trim()));
            }
        }
        map.put("security", JSON.toJSONString(selectedSecurities));
        OkUtil.postHeaderWithUserTokenJsonRequest("https://api.shop.example/api/app/v3/register/security", ConfidentialityActivity.this, map, getIntent().getStringExtra("user_token"),
                new JsonCallback<ResponseBean<RegisterBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
                        // On success: store the new token, save the account locally, post
                        // "register" on the "705" bus channel, start the config and event logging,
                        // return result code 1 with the industry-chain flag, update the logged-in
                        // user for the event helper, and close.
                        PreferencesManger.saveToken(response.body().getData().getToken());
                        CommonUtils.saveAccountToDB(getIntent().getStringExtra("user_name"), response.body().getData().getId());
                        LiveEventBus.get("705").post("register");
                        showMessageRes(10000);
                        Intent intent = new Intent();
                        intent.putExtra("is_show_industry_chain", response.body().getData().isIs_show_industry_chain());
                        ConfidentialityActivity.this.setResult(1, intent);

                        VolcanoUtils.updateLoginUserIdAndName(true, response.body().getData());
                        finish();
                    }
                });
    }

    /**
     * Converts a flow name into a Handler message; a name other than the three listed sends
     * nothing.
     */
    public final void dispatchVerifyResult(String loadType) {
        if ("register".equals(loadType)) {
            //调用注册接口
            handler.sendEmptyMessage(1);
        } else if ("forgetPassword".equals(loadType)) {
            //校验用户名
            handler.sendEmptyMessage(2);
        } else if ("verifyOriginal".equals(loadType)) {
            //调用校验
            handler.sendEmptyMessage(3);
        }
    }


    /**
     * 自定义验证
     */
    public final void showCaptcha(String sceneId, String loadType) {
        // Builds a captcha for the given scene id; closing it or its ready event does nothing, an
        // error shows a toast, and only a non-empty second validate string continues the flow.
        CaptchaConfiguration captchaConfiguration = new CaptchaConfiguration.Builder().
                captchaId(sceneId).listener(new CaptchaListener() {
            @Override
            public void onClose(Captcha.CloseType closeType) {
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.show("验证出错");
            }

            @Override
            public void onReady() {
            }

            @Override
            public void onValidate(String s, String s1, String s2) {
                validateCode = s1;
                if (!TextUtils.isEmpty(validateCode)) {
                    dispatchVerifyResult(loadType);
                } else {
                    ToastUtils.show("验证失败");
                }
            }
        }).build(ConfidentialityActivity.this);
        // Both initialisation and display go through the shared Captcha instance, so each call
        // replaces the earlier configuration.
        Captcha.getInstance().init(captchaConfiguration).validate();
    }

    public final void requestCaptchaConfig(String loadType) {
        // Loads the shared config before any checked request. No data stops silently; "0" for
        // net_east_is_check skips the captcha and dispatches at once; a missing captcha id shows a
        // toast; otherwise the captcha is shown with that id.
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean configBean = response.body().getData();
                if (configBean == null) {
                    return;
                }
                if (!TextUtils.isEmpty(configBean.getNet_east_is_check()) && "0".equals(configBean.getNet_east_is_check())) {
                    dispatchVerifyResult(loadType);
                    return;
                }
                if (TextUtils.isEmpty(configBean.getCaptcha_id())) {
                    ToastUtils.show("未获取到验证信息");
                    return;
                }
                showCaptcha(configBean.getCaptcha_id(), loadType);
            }
        });
    }

    /**
     * The chosen position indexes questions directly, so the dialog must list questions in the
     * same order. If slot two already shows the same text, slot one and its id are cleared
     * instead, so both slots never hold one question.
     */
    public final void showQuestionOneDialog(View view) {
        if (questions != null && questions.size() > 0) {
            new OptionPickerDialog((value, position) -> {
                if (TextUtils.isEmpty(binding.tvQuestionTwo.getText().toString().trim())) {
                    binding.tvQuestionOne.setText(value);
                    questionOneId = questions.get(position).getId();
                } else {
                    if (binding.tvQuestionTwo.getText().toString().trim().equals(value)) {
                        ToastUtils.show("不支持密保问题一样请重新选择");
                        questionOneId = "";
                        binding.tvQuestionOne.setText("");
                    } else {
                        questionOneId = questions.get(position).getId();
                        binding.tvQuestionOne.setText(value);
                    }
                }

            }, questions).show(ConfidentialityActivity.this);
        }
    }

    /**
     * Mirror of showQuestionOneDialog for slot two: a value equal to slot one's text clears slot
     * two and questionTwoId.
     */
    public final void showQuestionTwoDialog(View view) {
        if (questions != null && questions.size() > 0) {
            new OptionPickerDialog((value, position) -> {
                if (TextUtils.isEmpty(binding.tvQuestionOne.getText().toString().trim())) {
                    binding.tvQuestionTwo.setText(value);
                    questionTwoId = questions.get(position).getId();
                } else {
                    if (binding.tvQuestionOne.getText().toString().trim().equals(value)) {
                        ToastUtils.show("不支持密保问题一样请重新选择");
                        questionTwoId = "";
                        binding.tvQuestionTwo.setText("");
                    } else {
                        questionTwoId = questions.get(position).getId();
                        binding.tvQuestionTwo.setText(value);
                    }
                }
            }, questions).show(ConfidentialityActivity.this);
        }
    }

    /**
     * The question text views forward their clicks to their container rows, so tapping either the
     * row or its text opens the same picker.
     */
    public final void bindQuestionListeners() {
        findViewById(IdRes.ll_question_one).setOnClickListener(view -> showQuestionOneDialog(view));
        findViewById(IdRes.ll_question_two).setOnClickListener(view -> showQuestionTwoDialog(view));
        binding.tvQuestionOne.setOnClickListener(view -> findViewById(IdRes.ll_question_one).callOnClick());
        binding.tvQuestionTwo.setOnClickListener(view -> findViewById(IdRes.ll_question_two).callOnClick());
    }

    /**
     * Sends the ids and answers without a user name, so the server identifies the account another
     * way; a successful reply reopens this activity in mode "3" to enter new questions and closes
     * this one.
     */
    public final void checkUserSecurity() {
        Map<String, String> map = new HashMap<>();

        map.put("security_one", questionOneId);
        map.put("answer_one", binding.etQuestionOne.getText().toString().trim());
        map.put("security_two", questionTwoId);
        map.put("answer_two", binding.etQuestionTwo.getText().toString().trim());
        map.put("validate", TextUtils.isEmpty(validateCode) ? "noyidun" : validateCode);

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/security/check_user_security", ConfidentialityActivity.this, map, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ConfidentialityActivity.start(ConfidentialityActivity.this, "3");
                finish();
            }
        });
    }


    /**
     * Checks run in order and the first failure shows a toast and stops. The trimmed name must be
     * non-empty, pass each pattern test and be 3 to 22 characters long; for example "ab" fails on
     * length. Only then are the question slots validated and the config fetched for the
     * "forgetPassword" flow.
     */
    public final void onUserNameNextClick(View view) {

        if (TextUtils.isEmpty(binding.tvUserName.getText().toString().trim()) || binding.tvUserName.getText().toString().trim().length() == 0) {
            ToastUtils.show("请输入您的用户名");
            return;
        }

        if (CommonUtils.isSpecialPattern(binding.tvUserName.getText().toString().trim(), ".*[!@#￥%^&+=-]+.*")) {
            ToastUtils.show("输入的用户名不能包含特殊字符。");
            return;
        }

        if (CommonUtils.isSpecialPattern(binding.tvUserName.getText().toString().trim(), "[\u4e00-\u9fa5]")
                || binding.tvUserName.getText().toString().trim().length() < 3 || binding.tvUserName.getText().toString().trim().length() > 22) {
            ToastUtils.show("用户名3-22个字符，建议使用“_”、数字或字母（区分大小写）组合");
            return;
        }

        if (!CommonUtils.isSpecialPattern(binding.tvUserName.getText().toString().trim(), "^(?![0-9]+$)")
                || CommonUtils.isSpecialPattern(binding.tvUserName.getText().toString(), "^[0-9_]{1,}$")) {

            ToastUtils.show("用户名不能设置为纯数字");
            return;
        }

        if (!CommonUtils.isSpecialPattern(binding.tvUserName.getText().toString().trim(), "^(?!_)")) {
            ToastUtils.show("用户名不能以“_”开头”");
            return;
        }

        if (validateSecurityInputs(true)) {
            requestCaptchaConfig("forgetPassword");
        }
    }

    /**
     * Checks slot one, then slot two: a question must be chosen and its trimmed answer must be 4
     * to 20 characters. For example "abc" fails and "abcd" passes. On a length failure the answer
     * field's own hint is shown as the message.
     */
    public final boolean validateSecurityInputs(boolean isCheckOne) {
        if (TextUtils.isEmpty(binding.tvQuestionOne.getText().toString().trim())) {
            ToastUtils.show("请选择密保问题");
            return false;
        }
        if (TextUtils.isEmpty(binding.etQuestionOne.getText().toString().trim())) {
            ToastUtils.show("请输入问题答案");
            return false;
        }

        if (!TextUtils.isEmpty(binding.etQuestionOne.getText().toString().trim())) {
            if (binding.etQuestionOne.getText().toString().trim().length() < 4 || binding.etQuestionOne.getText().toString().trim().length() > 20) {
                ToastUtils.show(binding.etQuestionOne.getHint());
                return false;
            }
        }

        if (TextUtils.isEmpty(binding.tvQuestionTwo.getText().toString().trim())) {
            ToastUtils.show("请选择密保问题");
            return false;
        }

        if (TextUtils.isEmpty(binding.etQuestionTwo.getText().toString().trim())) {
            ToastUtils.show("请输入问题答案");
            return false;
        }

        if (!TextUtils.isEmpty(binding.etQuestionTwo.getText().toString().trim())) {
            if (binding.etQuestionTwo.getText().toString().trim().length() < 4 || binding.etQuestionTwo.getText().toString().trim().length() > 20) {
                ToastUtils.show(binding.etQuestionTwo.getHint());
                return false;
            }
        }

        return true;
    }

    /**
     * Each bind method sets the button's only click listener, replacing any earlier one; initData
     * calls exactly one of them.
     */
    public final void bindUserNameNextListener() {
        binding.btnRegister.setOnClickListener(view -> onUserNameNextClick(view));
    }

    /**
     * Update mode skips the config fetch and captcha and posts straight after validation.
     */
    public final void onUpdateSecurityClick(View view) {
        if (validateSecurityInputs(false)) {
            updateSecurityQuestions();
        }
    }

    public final void bindUpdateListener() {
        binding.btnRegister.setOnClickListener(view -> onUpdateSecurityClick(view));
    }

    public final void onVerifyOriginalClick(View view) {
        if (validateSecurityInputs(true)) {
            requestCaptchaConfig("verifyOriginal");
        }
    }

    public final void bindVerifyOriginalListener() {
        binding.btnRegister.setOnClickListener(view -> onVerifyOriginalClick(view));
    }

    /**
     * Register mode validates first, then fetches the config so the captcha can run before
     * submitRegister.
     */
    public final void onRegisterClick(View view) {
        if (validateSecurityInputs(false)) {
            requestCaptchaConfig("register");
        }
    }

    public final void bindRegisterListener() {
        binding.btnRegister.setOnClickListener(view -> onRegisterClick(view));
    }

    /**
     * The binding cast must come first, because every later step and every handler reads views
     * through it. The shared defaults are set first, and each mode branch then changes only what
     * differs.
     */
    @Override
    public void initData() {
        binding = (ActivityConfidentialityBinding) super.binding;
        setupDefaultHeader(binding.headerLayout);

        mType = getIntent().getStringExtra("mType");

        loadSecurityQuestions();
        binding.headerLayout.viewGuide.setVisibility(View.GONE);
        binding.btnRegister.setMSolid(CommonUtils.getMainColor());
        binding.btnRegister.setText("确定");
        binding.viewTopEmpty.setVisibility(View.VISIBLE);
        binding.llUserNameLayout.setVisibility(View.GONE);

        if ("2".equals(mType)) {
            binding.headerLayout.titleTitle.setText("原密保问题验证");
            binding.btnRegister.setText("下一步");
            bindVerifyOriginalListener();
        } else if ("3".equals(mType)) {
            binding.headerLayout.titleTitle.setText("新密保问题");
            bindUpdateListener();
        } else if ("4".equals(mType)) {
            binding.headerLayout.titleTitle.setText("通过密保问题找回");
            binding.viewTopEmpty.setVisibility(View.GONE);
            binding.llUserNameLayout.setVisibility(View.VISIBLE);
            binding.btnRegister.setText("下一步");
            bindUserNameNextListener();
        } else {
            binding.headerLayout.titleTitle.setText("密保问题设置");
            binding.btnRegister.setText("注册");
            // Falls back to the current time when the caller passed no entry time, which makes the
            // logged duration measure from this screen only.
            startTime = getIntent().getLongExtra("comeInTime", System.currentTimeMillis());
            bindRegisterListener();
        }
        bindQuestionListeners();
    }

    /**
     * Puts only the "mType" extra; the user name, password and token extras read in register mode
     * are not set here.
     */
    public static void start(Context context, String type) {
        Intent starter = new Intent(context, ConfidentialityActivity.class);
        starter.putExtra("mType", type);
        context.startActivity(starter);
    }
}
