/*
 * Runs the second registration screen: it collects a username, company name, optional contact
 * details and a password twice, checks each field as focus moves, and submits the account in two
 * requests. onCreate loads the password rule and calls initViews, which loads the position list
 * and wires focus, click and touch handlers. Moving focus forward or touching outside a field
 * calls validateField for the field being left. A register tap runs validateAll and the agreement
 * check, then checkUserName gets a token. submitRegister then creates the account with that token,
 * and navigateToNext picks the next screen.
 */
package com.evdania.ddshop.view.activity.login;

import app.resources.ColorRes;
import app.resources.DrawableRes2;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.login.PasswordConfigRuleBean;
import com.evdania.ddshop.bean.login.RegisterBean;
import com.evdania.ddshop.bean.login.RegisterInitBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.ActivityRegisterTwoBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.Md5Util;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.RSA.RSAUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.mine.setting.IndustryOfInterestActivity;
import com.evdania.ddshop.view.base.BasePersonActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import picker.PositionPickerDialog;

/**
 * Gets the binding, layout hook and showMessageRes from BasePersonActivity; onCreate depends on
 * the binding being ready after super.onCreate.
 */
public class RegisterTwoActivity extends BasePersonActivity {

    /**
     * Cast from the base class binding in onCreate; every handler reads views through it, so it
     * must be set before initViews runs.
     */
    public ActivityRegisterTwoBinding mBinding;
    //是否同意协议
    public boolean agreed = false;
    /**
     * Filled from the "redirect" extra, which can be null; navigateToNext checks it with
     * TextUtils.isEmpty, which accepts null, and checkUserName passes it on.
     */
    public String redirectUrl = "";
    /**
     * Milliseconds at which initViews ran; it is sent on as the "comeInTime" extra in the intent
     * built by checkUserName.
     */
    public long startTime = 0;

    /**
     * The field that last gained focus. onCreate starts it at the username field, so the first
     * move to the company field validates the username.
     */
    public EditText currentEditText;//获取当前编辑框;
    /**
     * Set by isTouchOutsideEditText to the focused EditText of each ACTION_DOWN, including touches
     * inside it; dispatchTouchEvent validates and clears this field.
     */
    public EditText lastEditText = null;///获取上一个编辑的位置
    /**
     * Stays null until requestRegisterInit gets data; showPositionPicker and onPositionSelected
     * read its position list, and the picker stays closed while it is null.
     */
    public RegisterInitBean registerInit;
    /**
     * Value of the position chosen in the picker, sent as "position"; it stays empty until the
     * user picks one.
     */
    public String positionValue="";
    /**
     * Null until requestPasswordRule gets a config; while null, validateAll checks only that the
     * password is not empty, and validateField sends every non-empty password to the server.
     */
    public PasswordConfigRuleBean passwordConfigRule;

    /**
     * Red messages shown by validateField, one for each failed rule; the gray hints shown on focus
     * are written inline in initViews.
     */
    private static final String USER_NAME_Error = "请输入您的用户名";
    private static final String USER_NAME_Error2 = "用户名不能设置为纯数字";
    private static final String USER_NAME_Error3 = "用户名不能以“_”开头”";
    private static final String USER_NAME_Error4 = "输入的用户名不能包含特殊字符。";
    private static final String COMPANY_NAME_Error = "请输入公司名称";
    private static final String COMPANY_NAME_Error2 = "请输入6-60个字的公司名称";
    private static final String USER_CONTACT_NAME_Error = "请输入联系人姓名";
    private static final String USER_DEPARTMENT_NAME_Error = "请输入部门名称";
    private static final String USER_DEPARTMENT_LABEL_Error = "请选择职位";
    private static final String FIRST_PASSWORD_Error = "请输入账户密码";
    private static final String FIRST_PASSWORD_Error2 = "输入的密码与第一次输入不一致";
    private static final String AGAIN_SECOND_PASSWORD_Error = "请再次输入账户密码";

    /**
     * Password last confirmed by the server as meeting the rule. It is set only when a check
     * succeeds, so the same valid text is not sent twice in a row.
     */
    public String lastCheckedPassword = "";

    /**
     * Order matters here: the contact block is made visible before the init request returns, and
     * the handlers below need mBinding, which onCreate sets first.
     */
    private void initViews() {
        mBinding.isShowContacts.setVisibility(View.VISIBLE);
        requestRegisterInit();
        startTime = System.currentTimeMillis();
        // A stored logo address replaces the default drawable; the default still serves as the
        // placeholder while the stored image loads.
        if (TextUtils.isEmpty((String) PreferencesManger.getValue("logo_color", ""))) {
            GlideEngine.loadImage(this, DrawableRes2.ic_bottom_center, mBinding.logoIv);
        } else
            GlideEngine.loadImageWithPlaceHolder(this, (String) PreferencesManger.getValue("logo_color", ""), mBinding.logoIv, DrawableRes2.ic_bottom_center, 0);

        redirectUrl = getIntent().getStringExtra("redirect");
        mBinding.btnRegister.setMSolid(CommonUtils.getMainColor());

        // The register button, check icon and back arrow use method references; the position
        // picker is wired at the end, after the agreement text.
        mBinding.btnRegister.setOnClickListener(this::onRegisterClick);
        mBinding.ivChoose.setOnClickListener(this::onChooseClick);
        mBinding.ivBack.setOnClickListener(this::onBackClick);
        // Each focus listener shows its field's hint in gray (#333333). validateField later
        // switches the same TextView to red (#ff2525) or hides it.
        mBinding.etUserName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    currentEditText = mBinding.etUserName;
                    mBinding.tvUserNameError.setVisibility(View.VISIBLE);
                    mBinding.tvUserNameError.setTextColor(Color.parseColor("#333333"));
                    mBinding.tvUserNameError.setText("3-22个字符，请用“_”、数字、字母 (区分大小写) 组合");
                }
            }
        });
        mBinding.etCompanyName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Only a move from the field just before, in form order, validates it. Jumping
                    // back or skipping fields does not validate the field being left, though a
                    // touch outside a field still does.
                    if (currentEditText == mBinding.etUserName) {
                        validateField(currentEditText);
                    }
                    currentEditText = mBinding.etCompanyName;
                    mBinding.tvCompanyNameError.setVisibility(View.VISIBLE);
                    mBinding.tvCompanyNameError.setTextColor(Color.parseColor("#333333"));
                    mBinding.tvCompanyNameError.setText("请输入6-60个字的公司名称");
                }
            }
        });
        mBinding.etUserContactName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (currentEditText == mBinding.etCompanyName) {
                        validateField(currentEditText);
                    }
                    currentEditText = mBinding.etUserContactName;
                    mBinding.tvUserContactNameError.setVisibility(View.VISIBLE);
                    mBinding.tvUserContactNameError.setTextColor(Color.parseColor("#333333"));
                    mBinding.tvUserContactNameError.setText("请输入联系人姓名");
                }
            }
        });
        mBinding.etDepartmentDep.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (currentEditText == mBinding.etUserContactName) {
                        validateField(currentEditText);
                    }
                    currentEditText = mBinding.etDepartmentDep;
                    mBinding.tvUserDepartmentError.setVisibility(View.VISIBLE);
                    mBinding.tvUserDepartmentError.setTextColor(Color.parseColor("#333333"));
                    mBinding.tvUserDepartmentError.setText("请输入部门名称");
                }
            }
        });
        mBinding.etDepartmentLabel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (currentEditText == mBinding.etDepartmentDep) {
                        validateField(currentEditText);
                    }
                    currentEditText = mBinding.etDepartmentLabel;
                    mBinding.tvUserDepartmentLabelError.setVisibility(View.VISIBLE);
                    mBinding.tvUserDepartmentLabelError.setTextColor(Color.parseColor("#333333"));
                    mBinding.tvUserDepartmentLabelError.setText("请选择职位");
                }
            }
        });
        // The field before the password depends on the layout: the position field when the contact
        // block is visible, otherwise the company name.
        mBinding.etFirstPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    EditText editText = mBinding.etCompanyName;
                    if (mBinding.isShowContacts.getVisibility() == View.VISIBLE) {
                        editText = mBinding.etDepartmentLabel;
                    }

                    if (currentEditText == editText) {
                        validateField(currentEditText);
                    }
                    currentEditText = mBinding.etFirstPassword;
                    // The password hint comes from the server rule; if the rule has not arrived or
                    // has no message, no hint is shown on focus.
                    if (passwordConfigRule != null && !TextUtils.isEmpty(passwordConfigRule.getErr_msg())) {
                        mBinding.tvFirstPasswordError.setVisibility(View.VISIBLE);
                        mBinding.tvFirstPasswordError.setTextColor(Color.parseColor("#333333"));
                        mBinding.tvFirstPasswordError.setText(passwordConfigRule.getErr_msg());
                    }
                }
            }
        });
        // Focusing the confirmation field validates the first password, which can start the server
        // check in verifyPassword.
        mBinding.etAgainSecondPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (currentEditText == mBinding.etFirstPassword) {
                        validateField(currentEditText);
                    }
                    currentEditText = mBinding.etAgainSecondPassword;
                    if (passwordConfigRule != null && !TextUtils.isEmpty(passwordConfigRule.getErr_msg())) {
                        mBinding.tvAgainSecondPasswordError.setVisibility(View.VISIBLE);
                        mBinding.tvAgainSecondPasswordError.setTextColor(Color.parseColor("#333333"));
                        mBinding.tvAgainSecondPasswordError.setText(passwordConfigRule.getErr_msg());
                    }
                }
            }
        });

        // Builds the clickable agreement line; the check icon toggled by its first span is the
        // same one onChooseClick toggles.
        initAgreementText();

        // The position field opens the picker through this label view rather than by typing.
        mBinding.tvDepartmentLabelShow.setOnClickListener(this::onDepartmentLabelClick);
    }


    @Override
    public int getLayoutId() {
        return LayoutRes.activity_register_two;
    }

    /**
     * Checks the same rules as validateField in the same order and stops at the first failure. It
     * calls validateField only for empty fields; for other failures it just returns false and
     * leaves whatever hint was last shown.
     */
    public final boolean validateAll() {

        // Example: an empty or spaces-only username shows the "enter username" message in red and
        // stops at once.
        if (TextUtils.isEmpty(mBinding.etUserName.getText().toString().trim())) {
            validateField(mBinding.etUserName);
            return false;
        } else {
            //验证用户名1
            if (CommonUtils.isSpecialPattern(mBinding.etUserName.getText().toString().trim(), ".*[!@#￥%^&+=-]+.*")) {
                // Rejects names that contain any character of the special-character class in the
                // pattern.
                return false;
            } else if (CommonUtils.isSpecialPattern(mBinding.etUserName.getText().toString().trim(), "[\u4e00-\u9fa5]") || (mBinding.etUserName.getText().toString().trim().length() < 3 || mBinding.etUserName.getText().toString().trim().length() > 22)) {
                // Length is checked on the trimmed text: "ab" (2) and a 23-character name both
                // fail, while 3 to 22 pass.
                return false;
            } else if (!CommonUtils.isSpecialPattern(mBinding.etUserName.getText().toString().trim(), "^(?![0-9]+$)")
                    || CommonUtils.isSpecialPattern(mBinding.etUserName.getText().toString(), "^[0-9_]{1,}$")) {
                // Rejects names made only of digits, or only of digits and underscores, such as
                // "123" or "1_2".
                return false;
            } else if (!CommonUtils.isSpecialPattern(mBinding.etUserName.getText().toString().trim(), "^(?!_)")) {
                // Rejects a name that starts with an underscore, such as "_abc".
                return false;
            }
        }

        // The company name must be 6 to 60 characters after trimming; a 5-character name fails
        // here.
        if (TextUtils.isEmpty(mBinding.etCompanyName.getText().toString().trim())) {
            validateField(mBinding.etCompanyName);
            return false;
        } else {
            if (mBinding.etCompanyName.getText().toString().trim().length() < 6 || mBinding.etCompanyName.getText().toString().trim().length() > 60) {
                return false;
            }
        }

        // The contact name, department and position are required only while the contact block is
        // visible; when it is gone, they are skipped.
        if (mBinding.isShowContacts.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(mBinding.etUserContactName.getText().toString().trim())) {
                validateField(mBinding.etUserContactName);
                return false;
            }
            if (TextUtils.isEmpty(mBinding.etDepartmentDep.getText().toString().trim())) {
                validateField(mBinding.etDepartmentDep);
                return false;
            }
            if (TextUtils.isEmpty(mBinding.etDepartmentLabel.getText().toString().trim())) {
                validateField(mBinding.etDepartmentLabel);
                return false;
            }
        }

        if (TextUtils.isEmpty(mBinding.etFirstPassword.getText().toString().trim())) {
            validateField(mBinding.etFirstPassword);
            return false;
        } else {

            //按密码规则检查长度
            if (passwordConfigRule != null) {
                // Example: with min_len 8 and max_len 20, a trimmed 7-character password fails;
                // with no rule loaded, any non-empty password gets past this step.
                if (mBinding.etFirstPassword.getText().toString().trim().length() < passwordConfigRule.getMin_len() || mBinding.etFirstPassword.getText().toString().trim().length() > passwordConfigRule.getMax_len()) {
                    return false;
                }
            }

        }
        if (TextUtils.isEmpty(mBinding.etAgainSecondPassword.getText().toString().trim())) {
            validateField(mBinding.etAgainSecondPassword);
            return false;
        } else {
            // The confirmation's raw text is compared with the trimmed first password, using the
            // same comparison as validateField.
            if (!mBinding.etAgainSecondPassword.getText().toString().equals(mBinding.etFirstPassword.getText().toString().trim()))
                return false;
        }
        // The server password check in verifyPassword does not run here, so a password the server
        // rejects can still pass this method.
        return true;
    }

    /**
     * Each branch makes the field's hint red and visible, picks the first message that applies,
     * and sets it to INVISIBLE when all checks pass, so the layout keeps its space. An EditText
     * not matched by any branch does nothing.
     */
    public final void validateField(EditText editText) {

        // The username branch repeats validateAll's chain; the length failure reuses the gray
        // focus hint text, now in red.
        if (editText == mBinding.etUserName) {
            mBinding.tvUserNameError.setVisibility(View.VISIBLE);
            mBinding.tvUserNameError.setTextColor(Color.parseColor("#ff2525"));
            if (TextUtils.isEmpty(mBinding.etUserName.getText().toString().trim())) {
                mBinding.tvUserNameError.setText(USER_NAME_Error);
            } else {
                //验证用户名1
                if (CommonUtils.isSpecialPattern(mBinding.etUserName.getText().toString().trim(), ".*[!@#￥%^&+=-]+.*")) {
                    mBinding.tvUserNameError.setText(USER_NAME_Error4);
                } else if (CommonUtils.isSpecialPattern(mBinding.etUserName.getText().toString().trim(), "[\u4e00-\u9fa5]") || (mBinding.etUserName.getText().toString().trim().length() < 3 || mBinding.etUserName.getText().toString().trim().length() > 22)) {
                    mBinding.tvUserNameError.setText("3-22个字符，请用“_”、数字、字母 (区分大小写) 组合");
                } else if (!CommonUtils.isSpecialPattern(mBinding.etUserName.getText().toString().trim(), "^(?![0-9]+$)")
                        || CommonUtils.isSpecialPattern(mBinding.etUserName.getText().toString(), "^[0-9_]{1,}$")) {
                    mBinding.tvUserNameError.setText(USER_NAME_Error2);
                } else if (!CommonUtils.isSpecialPattern(mBinding.etUserName.getText().toString().trim(), "^(?!_)")) {
                    mBinding.tvUserNameError.setText(USER_NAME_Error3);
                } else {
                    mBinding.tvUserNameError.setVisibility(View.INVISIBLE);
                }
            }

        } else if (editText == mBinding.etCompanyName) {
            mBinding.tvCompanyNameError.setVisibility(View.VISIBLE);
            mBinding.tvCompanyNameError.setTextColor(Color.parseColor("#ff2525"));
            if (TextUtils.isEmpty(mBinding.etCompanyName.getText().toString().trim())) {
                mBinding.tvCompanyNameError.setText(COMPANY_NAME_Error);
            } else if (mBinding.etCompanyName.getText().toString().trim().length() < 6 || mBinding.etCompanyName.getText().toString().trim().length() > 60) {
                mBinding.tvCompanyNameError.setText(COMPANY_NAME_Error2);
            } else {
                mBinding.tvCompanyNameError.setVisibility(View.INVISIBLE);
            }
        } else if (editText == mBinding.etUserContactName) {
            mBinding.tvUserContactNameError.setVisibility(View.VISIBLE);
            mBinding.tvUserContactNameError.setTextColor(Color.parseColor("#ff2525"));
            if (TextUtils.isEmpty(mBinding.etUserContactName.getText().toString().trim())) {
                mBinding.tvUserContactNameError.setText(USER_CONTACT_NAME_Error);
            } else {
                mBinding.tvUserContactNameError.setVisibility(View.INVISIBLE);
            }
        } else if (editText == mBinding.etDepartmentDep) {
            mBinding.tvUserDepartmentError.setVisibility(View.VISIBLE);
            mBinding.tvUserDepartmentError.setTextColor(Color.parseColor("#ff2525"));
            if (TextUtils.isEmpty(mBinding.etDepartmentDep.getText().toString().trim())) {
                mBinding.tvUserDepartmentError.setText(USER_DEPARTMENT_NAME_Error);
            } else {
                mBinding.tvUserDepartmentError.setVisibility(View.INVISIBLE);
            }
        } else if (editText == mBinding.etDepartmentLabel) {
            mBinding.tvUserDepartmentLabelError.setVisibility(View.VISIBLE);
            mBinding.tvUserDepartmentLabelError.setTextColor(Color.parseColor("#ff2525"));
            if (TextUtils.isEmpty(mBinding.etDepartmentLabel.getText().toString().trim())) {
                mBinding.tvUserDepartmentLabelError.setText(USER_DEPARTMENT_LABEL_Error);
            } else {
                mBinding.tvUserDepartmentLabelError.setVisibility(View.INVISIBLE);
            }
        } else if (editText == mBinding.etFirstPassword) {
            // Password handling has two steps: a local length check against the loaded rule, then
            // an asynchronous server check.
            mBinding.tvFirstPasswordError.setVisibility(View.VISIBLE);
            mBinding.tvFirstPasswordError.setTextColor(Color.parseColor("#ff2525"));
            if (TextUtils.isEmpty(mBinding.etFirstPassword.getText().toString().trim())) {
                mBinding.tvFirstPasswordError.setText(FIRST_PASSWORD_Error);
            } else {
                //按密码规则检查长度，否则交给服务端校验
                if (passwordConfigRule != null && !TextUtils.isEmpty(passwordConfigRule.getErr_msg())
                        && (mBinding.etFirstPassword.getText().toString().trim().length() < passwordConfigRule.getMin_len() || mBinding.etFirstPassword.getText().toString().trim().length() > passwordConfigRule.getMax_len())) {
                    // The local length check runs only when the rule has a message to show; a rule
                    // without one sends every length to the server.
                    mBinding.tvFirstPasswordError.setText(passwordConfigRule.getErr_msg());
                } else {
                    // The result arrives asynchronously. If verifyPassword skips the request
                    // because this text already passed, onSuccess hides the hint at once.
                    verifyPassword(mBinding.etFirstPassword.getText().toString(), 1, new VerifyPasswordRuleListener() {
                        @Override
                        public void onError(String msg) {
                            // A server rejection with an empty message hides the hint rather than
                            // showing a blank red line.
                            if (!TextUtils.isEmpty(msg)) {
                                mBinding.tvFirstPasswordError.setText(msg);
                            } else {
                                mBinding.tvFirstPasswordError.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onSuccess() {
                            mBinding.tvFirstPasswordError.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            }
        } else if (editText == mBinding.etAgainSecondPassword) {
            // An empty confirmation gets its own message; otherwise it must equal the trimmed
            // first password.
            mBinding.tvAgainSecondPasswordError.setVisibility(View.VISIBLE);
            mBinding.tvAgainSecondPasswordError.setTextColor(Color.parseColor("#ff2525"));
            if (TextUtils.isEmpty(mBinding.etAgainSecondPassword.getText().toString().trim())) {
                mBinding.tvAgainSecondPasswordError.setText(AGAIN_SECOND_PASSWORD_Error);
            } else
            if (!mBinding.etAgainSecondPassword.getText().toString().equals(mBinding.etFirstPassword.getText().toString().trim())) {
                mBinding.tvAgainSecondPasswordError.setText(FIRST_PASSWORD_Error2);
            } else {
                mBinding.tvAgainSecondPasswordError.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Sends no parameters. A null body is ignored, and a response without a config leaves any rule
     * already held unchanged.
     */
    public final void requestPasswordRule() {
        Map<String, String> params = new HashMap<>();
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/user/passwordRule", this, params, new JsonCallback<ResponseBean<PasswordConfigRuleBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<PasswordConfigRuleBean>> response) {

                // A null body returns early; getData is not checked for null before getConfig is
                // called.
                if (response.body() == null) {
                    return;
                }
                if (response.body().getData().getConfig() != null) {
                    passwordConfigRule = response.body().getData().getConfig();
                }
            }

            @Override
            public void onError(Response<ResponseBean<PasswordConfigRuleBean>> response) {
            }
        });
    }


    /**
     * Builds a fresh RegisterInitBean from the returned position list; the response body is read
     * without a null check.
     */
    public final void requestRegisterInit() {
        OkUtil.getRequest("https://api.shop.example/api/app/v3/register/init", this, new JsonCallback<ResponseListBean<RegisterInitBean.defaultPositionData>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<RegisterInitBean.defaultPositionData>> response) {

                if (response.body().getData() != null) {
                    registerInit = new RegisterInitBean();
                    // The contacts flag is set to "1" just above, so the check below takes the
                    // VISIBLE branch whenever data is present.
                    registerInit.setIs_show_contacts("1");
                    registerInit.setDefault_position_data(response.body().getData());
                    if ("1".equals(registerInit.getIs_show_contacts()) || "true".equals(registerInit.getIs_show_contacts())) {
                        mBinding.isShowContacts.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.isShowContacts.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    /**
     * The first of two requests: it sends the trimmed username, company name and invite code, and
     * on success passes a token to submitRegister.
     */
    public final void checkUserName() {

        Map<String, String> params = new HashMap<>();
        params.put("user_name", mBinding.etUserName.getText().toString().trim());
        params.put("company_name", mBinding.etCompanyName.getText().toString().trim());
        params.put("is_register", "1");
        // The invite code is sent trimmed here but is put into the intent below untrimmed.
        params.put("parent_id", mBinding.etInvite.getText().toString().trim());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/register/checkUserName", this, params, new JsonCallback<ResponseBean<RegisterBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
                if (response.body().getData() != null) {
                    // This Intent is never started; it only carries the form values and the token
                    // to submitRegister as extras.
                    Intent intent = new Intent();
                    intent.putExtra("mType", "1");
                    intent.putExtra("redirect", redirectUrl);
                    intent.putExtra("user_name", mBinding.etUserName.getText().toString().trim());
                    // Both passwords are stored trimmed; submitRegister encrypts them from these
                    // extras.
                    intent.putExtra("password", mBinding.etFirstPassword.getText().toString().trim());
                    intent.putExtra("password_confirmation", mBinding.etAgainSecondPassword.getText().toString().trim());
                    intent.putExtra("company_name", mBinding.etCompanyName.getText().toString().trim());
                    intent.putExtra("comeInTime", startTime);
                    intent.putExtra("user_token", response.body().getData().getToken());
                    intent.putExtra("parent_id", mBinding.etInvite.getText().toString());
                    intent.putExtra("contacts", mBinding.etUserContactName.getText().toString().trim());
                    intent.putExtra("department_name", mBinding.etDepartmentDep.getText().toString().trim());
                    intent.putExtra("position", positionValue);
                    submitRegister(intent);
                }
            }
        });
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * on-screen bounds; a null or non-EditText view returns false.
     */
    public boolean isTouchOutsideEditText(View evt, MotionEvent me) {
        boolean ret = false;
        if (evt != null && evt instanceof EditText) {

            // Recorded before the bounds test, so lastEditText tracks the focused field even when
            // the touch lands inside it.
            lastEditText = (EditText) evt;
            int[] location = {0, 0};
            evt.getLocationInWindow(location);
            // Bounds come from getLocationInWindow, in window coordinates, which is how the
            // event's x and y are compared here.
            int left = location[0], top = location[1], right = left + evt.getWidth(), bottom = top + evt.getHeight();
            // Strict comparisons put a touch exactly on an edge outside: with left 100, x = 100
            // counts as outside.
            if (me.getX() > left && me.getX() < right && me.getY() > top && me.getY() < bottom) {
                ret = false;
            } else {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Positive button of the agreement dialog: it marks agreement, updates the icon and goes
     * straight to checkUserName, since validateAll already passed.
     */
    public final void onAgreeSelected(View view) {
        agreed = true;
        mBinding.ivChoose.setImageResource(DrawableRes2.icon_selected_login);
        mBinding.ivChoose.getDrawable().setTint(CommonUtils.getMainColor());
        checkUserName();
    }

    /**
     * Nothing happens until every field passes validateAll; then agreement decides between the
     * dialog and checkUserName.
     */
    public final void onRegisterClick(View view) {
        if (validateAll()) {

            // Without agreement, a non-cancelable dialog shows both document links; only its
            // positive button continues registration.
            if (!agreed) {
                new MessageDialog(this)
                        .build()
                        .setNegativeText("取消")
                        .setPositiveListener("同意并注册", this::onAgreeSelected)
                        .setLinkMessage("请先阅读并同意《用户协议》《隐私政策》",
                                "",
                                PreferencesManger.getValue("userAgreeUrl", String.class).toString(),
                                PreferencesManger.getValue("privacyPolicyUrl", String.class).toString())
                        .setCancelable(false)
                        .show();
                return;
            }
            // Reached only with valid fields and agreement given.
            checkUserName();
        }
    }

    /**
     * Flips agreement and swaps the icon; only the selected icon is tinted with the main color.
     */
    public final void onChooseClick(View view) {
        agreed = !agreed;
        if (agreed) {
            mBinding.ivChoose.setImageResource(DrawableRes2.icon_selected_login);
            mBinding.ivChoose.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            mBinding.ivChoose.setImageResource(DrawableRes2.icon_un_selected_login);
        }
    }

    /**
     * Closes this screen without submitting anything.
     */
    public final void onBackClick(View view) {
        finish();
    }

    /**
     * The picker opens only if showPositionPicker's visibility and data checks pass.
     */
    public final void onDepartmentLabelClick(View view) {
        showPositionPicker();
    }

    /**
     * The picker reports an index into the list built in showPositionPicker; because that list
     * follows default_position_data's order, the same index gives the matching value.
     */
    public final void onPositionSelected(String label, int value) {
        mBinding.etDepartmentLabel.setText(label);
        // Example: choosing the third label sets value to 2, and positionValue becomes the value
        // of the third position entry.
        positionValue = registerInit.getDefault_position_data().get(value).getValue();
        // Validating right away hides the "choose position" message once a label is filled in.
        validateField(mBinding.etDepartmentLabel);

    }

    /**
     * Only ACTION_DOWN gets the extra handling; other events take the window-then-onTouchEvent
     * path that Activity normally uses.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        //获得当前得到焦点的View，
        if (me.getAction() == MotionEvent.ACTION_DOWN) {
            // A tap outside the focused field hides the keyboard, clears focus and validates that
            // field, so leaving a field by touch checks it just as a forward focus move does.
            if (isTouchOutsideEditText(getCurrentFocus(), me)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // Nothing happens until lastEditText has been set by an earlier touch check.
                    if (lastEditText != null) {
                        CommonUtils.hideSoftInput(this, lastEditText);
                        lastEditText.clearFocus();
                        validateField(lastEditText);
                    }
                }
            }
            // The down event still goes to super, so the tapped view gets it after the keyboard is
            // hidden.
            return super.dispatchTouchEvent(me);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(me)) {
            // The window consumed the event, so onTouchEvent is not reached.
            return true;
        }
        return onTouchEvent(me);
    }

    /**
     * Sends the RSA-encrypted password to the server rule check and reports the result through the
     * listener. The type argument is not used in this method, and a null listener is allowed.
     */
    public final void verifyPassword(final String pwd, final int type, final VerifyPasswordRuleListener verifyInputPasswordRuleListener) {
        // A repeat of the last password the server accepted calls onSuccess at once, with no
        // request; an empty cache never matches.
        if (!TextUtils.isEmpty(lastCheckedPassword) && lastCheckedPassword.equals(pwd)) {
            if (verifyInputPasswordRuleListener != null) {
                verifyInputPasswordRuleListener.onSuccess();
            }
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Only the encrypted form is sent; the plain text stays in memory as pwd for the cache.
        map.put("password", RSAUtil.encrypt(pwd));

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/passwordVerify", this, map, new JsonCallback<JSONObject>() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject js = response.body();
                try {
                    // A code of 200 in the JSON body means the password passes; only then is the
                    // cache updated, so rejected passwords are always sent again.
                    if (200 == js.getIntValue("code")) {
                        lastCheckedPassword = pwd;
                        if (verifyInputPasswordRuleListener != null) {
                            verifyInputPasswordRuleListener.onSuccess();
                        }
                    } else {
                        // The server's message goes to onError; the caller decides whether an
                        // empty message hides the hint.
                        String msg = js.getString("message");
                        if (verifyInputPasswordRuleListener != null) {
                            verifyInputPasswordRuleListener.onError(msg);
                        }
                    }
                } catch (Exception e) {
                    // Any exception from reading the body, including a null body, is caught and
                    // printed, and the listener is not called.
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(Response<JSONObject> response) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Result callback for verifyPassword; validateField is the caller shown here.
     */
    public interface VerifyPasswordRuleListener {
        void onError(String msg);

        void onSuccess();
    }

    /**
     * The second request: it rebuilds the form from the extras set in checkUserName and sends it
     * with that request's token.
     */
    public final void submitRegister(Intent intent) {
        Map<String, String> params = new HashMap<>();
        params.put("user_name", intent.getStringExtra("user_name"));
        // The password and its confirmation are each RSA-encrypted before sending.
        params.put("password", RSAUtil.encrypt(intent.getStringExtra("password")));
        params.put("password_confirmation", RSAUtil.encrypt(intent.getStringExtra("password_confirmation")));
        // The password is also sent as an MD5 hash that is then RSA-encrypted, under its own key.
        params.put("encrypted_password", RSAUtil.encrypt(Md5Util.md5(intent.getStringExtra("password"))));
        params.put("company_name", intent.getStringExtra("company_name"));
        params.put("register_agreement", "1");
        params.put("parent_id", intent.getStringExtra("parent_id"));
        params.put("contacts", intent.getStringExtra("contacts"));
        params.put("department_name", intent.getStringExtra("department_name"));
        params.put("position", intent.getStringExtra("position"));

        // The register_agreement flag is always "1", since this runs only after agreement is
        // given.
        OkUtil.postHeaderWithUserTokenJsonRequest("https://api.shop.example/api/app/v3/register/security", this, params, intent.getStringExtra("user_token"), new JsonCallback<ResponseBean<RegisterBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
                // On success the new token is stored and the account saved, then the event is
                // posted, the message shown and the user details passed to VolcanoUtils before
                // navigation.
                PreferencesManger.saveToken(response.body().getData().getToken());
                CommonUtils.saveAccountToDB(intent.getStringExtra("user_name"), response.body().getData().getId());
                LiveEventBus.get("705").post("register");
                showMessageRes(10000);
                VolcanoUtils.updateLoginUserIdAndName(true, response.body().getData());
                // The response's industry-chain flag decides whether the interest screen comes
                // next.
                navigateToNext(response.body().getData().isIs_show_industry_chain());
            }
        });

    }

    /**
     * Chooses the screen after registration and always finishes this one, at once or after the
     * delayed redirect.
     */
    public final void navigateToNext(boolean isIndustry) {
        // The interest screen receives redirectUrl, so the redirect is handled there instead of
        // here.
        if (isIndustry) {
            IndustryOfInterestActivity.start(RegisterTwoActivity.this, redirectUrl);
            finish();
        } else {
            if (!TextUtils.isEmpty(redirectUrl)) {
                // A redirect containing the login token path is treated as a scan-to-login: the
                // scan state is reported and the result callbacks do nothing.
                if (redirectUrl.contains("/login?lgToken=")) {
                    // 扫码登录
                    GlobalRequest.scanToLogin(this, redirectUrl, "SCANED", new CallbackUtils.NormalCallback() {
                        @Override
                        public void onFailed(int code, String msg) {
                        }

                        @Override
                        public void onSuccess(int code, String msg) {
                        }
                    });
                    // Finishes right away, without waiting for the scan-login result.
                    finish();

                } else {

                    // Navigates to the redirect after 500 ms, then finishes; posting through a
                    // view runs it on the main thread.
                    mBinding.tvAgreement.postDelayed(() -> {
                        NavigateUtils.navigate(this, redirectUrl);
                        finish();
                    }, 500);


                }


            } else {
                // With no redirect, the screen just closes.
                finish();
            }
        }
    }

    /**
     * Builds the agreement line from three clickable spans over fixed character ranges of a
     * 24-character text; changing the text means recomputing the indexes.
     */
    public final void initAgreementText() {
        // This plain setText is replaced by the spannable text at the end of the method.
        mBinding.tvAgreement.setText("我已认真阅读、理解并同意《用户协议》《隐私政策》");
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        spannableBuilder.append("我已认真阅读、理解并同意《用户协议》《隐私政策》");

        //第一段内容点击事件处理
        ClickableSpan unselect = new ClickableSpan() {
            // Tapping the plain lead-in toggles agreement in the same way as onChooseClick.
            @Override
            public void onClick(View widget) {
                agreed = !agreed;
                if (agreed) {
                    mBinding.ivChoose.setImageResource(DrawableRes2.icon_selected_login);
                    mBinding.ivChoose.getDrawable().setTint(CommonUtils.getMainColor());
                } else {
                    mBinding.ivChoose.setImageResource(DrawableRes2.icon_un_selected_login);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //除去第一段的下划线
                ds.setColor(Color.parseColor("#333333"));
                ds.setUnderlineText(false);
            }
        };
        // End indexes are exclusive, so this span covers characters 0 to 10; character 11 belongs
        // to no span.
        spannableBuilder.setSpan(unselect, 0, 11, 0);


        //第二段内容点击事件处理
        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebShopActivity.start2(RegisterTwoActivity.this, "", PreferencesManger.getValue("userAgreeUrl", String.class).toString(), 2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //除去第二段的下划线
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        };
        // Covers characters 12 to 17, the first bracketed title including both brackets, and opens
        // the user-agreement page.
        spannableBuilder.setSpan(userAgreement, 12, 18, 0);


        //第三段内容点击事件处理
        ClickableSpan policy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebShopActivity.start2(RegisterTwoActivity.this, "", PreferencesManger.getValue("privacyPolicyUrl", String.class).toString(), 2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //除去第三段的下划线
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        };
        // Covers characters 18 to 23, the second bracketed title, and opens the privacy-policy
        // page.
        spannableBuilder.setSpan(policy, 18, 24, 0);
        // Without LinkMovementMethod the spans would be drawn but taps would not reach their
        // onClick.
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvAgreement.setText(spannableBuilder, TextView.BufferType.SPANNABLE);
    }


    /**
     * Opens the picker only while the contact block is visible and the position list has loaded
     * and is not empty; otherwise the tap does nothing.
     */
    public final void showPositionPicker() {
        if (mBinding.isShowContacts.getVisibility() == View.VISIBLE) {

            if (registerInit != null && registerInit.getDefault_position_data() != null) {
                if (null != registerInit.getDefault_position_data() && registerInit.getDefault_position_data().size() > 0) {
                    List <String> itemList=new ArrayList<>();
                    for (RegisterInitBean.defaultPositionData defaultPositionData :registerInit.default_position_data){
                        itemList.add(defaultPositionData.getLabel());
                    }
                    if (itemList.size() > 0) {
                        // onPositionSelected receives the chosen label and its index in itemList.
                        PositionPickerDialog d = new PositionPickerDialog(this::onPositionSelected, itemList);
                        d.show(this);
                    }
                    // Hides the keyboard whenever the list is non-empty, so it does not cover the
                    // picker.
                    CommonUtils.hideSoftInput(this, mBinding.etDepartmentLabel);
                }


            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding exists only after super.onCreate, so this cast must come before anything
        // that uses mBinding.
        mBinding = (ActivityRegisterTwoBinding) super.binding;
        // Seeds the focus tracking so that moving to the company field first validates the
        // username.
        currentEditText = mBinding.etUserName;
        ImmersionBar.with(this).navigationBarColor(ColorRes.white).navigationBarDarkIcon(true).statusBarDarkFont(true).init();
        //请求密码规则
        requestPasswordRule();

        // Runs after the password rule request has started, but the rule can still be null while
        // the user types, since the response comes later.
        initViews();
    }

    /**
     * Returns true; onCreate relies on the base class binding field, cast to this screen's binding
     * type.
     */
    @Override
    public boolean useDataBinding() {
        return true;
    }
}
