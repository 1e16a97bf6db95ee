/*
 * Collects the phone number and area code for a password reset, checks the number locally and,
 * with the area code, on the server, then requests an SMS code. GlobalRequest.checkPhone reports
 * to CheckPhoneCallback, which calls openVerificationCode. Only when the send-code request
 * succeeds does startVerificationActivity pass the number, type, area and validate values to
 * VerificationCodeActivity and close this screen. Area code and name default to 86 and 中国 until
 * AreaCodeActivity returns a choice.
 */
package com.evdania.ddshop.view.activity.login;

import app.resources.DrawableRes2;
import app.resources.LayoutRes;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.evdania.ddshop.bean.AreaCodeBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.databinding.ActivityForgetPwdBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.activity.AreaCodeActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

public class ForgetPwdActivity extends BaseBindingActivity {

    /**
     * validate is sent only when non-empty; both in the request and in the intent, an empty value
     * is replaced by the same fixed literal.
     */
    public String validate, areaCode = "86", areaName = "中国";
    public ActivityForgetPwdBinding forgetPwdBinding;
    public ActivityResultLauncher areaCodeLauncher;

    /**
     * Tracks the agreement checkbox; refreshAgreementIcon draws ivChoose from it.
     */
    public boolean agreed = false;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_forget_pwd;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        // forgetPwdBinding is read here, so initData must have assigned it before initView runs.
        forgetPwdBinding.btnSubmit.setMSolid(CommonUtils.getMainColor());
        forgetPwdBinding.btnSubmit.setOnClickListener(v -> {
            // The empty and format checks read the raw text, while the request sends the trimmed
            // number together with the current areaCode.
            if (TextUtils.isEmpty(forgetPwdBinding.etMobile.getText().toString())) {
                ToastUtils.show("请输入手机号码");
                return;
            }
            if (!CommonUtils.checkPhone(forgetPwdBinding.etMobile.getText().toString())) {
                ToastUtils.show("请输入正确的手机号码");
                return;
            }
            GlobalRequest.checkPhone(this, forgetPwdBinding.etMobile.getText().toString().trim(), areaCode, new CheckPhoneCallback(this));
        });
        // areaCodeLauncher is assigned only in onPostCreate, which must have run before this view
        // is tapped.
        forgetPwdBinding.tvAreaCode.setOnClickListener(v ->
                areaCodeLauncher.launch(new Intent(this, AreaCodeActivity.class))
        );
        // A view holds one click listener, so whichever of initView and initData runs later
        // decides what tapping ivChoose does.
        forgetPwdBinding.ivChoose.setOnClickListener(v -> {
            forgetPwdBinding.ivChoose.setSelected(!forgetPwdBinding.ivChoose.isSelected());
        });
        forgetPwdBinding.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public void onPostCreate() {
        areaCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only result code 3 with data updates the area; any other result keeps the
                    // previous code and name.
                    if (3 == result.getResultCode()) {
                        if (result.getData() != null) {
                            AreaCodeBean bean = (AreaCodeBean) result.getData().getSerializableExtra("areaCode");
                            areaCode = bean.getCode();
                            areaName = bean.getArea();
                            // For code 86 and area 中国 the label reads 中国(+86).
                            forgetPwdBinding.tvAreaCode.setText(areaName + "(+" + areaCode + ")");
                        }
                    }
                });
    }

    /** Sends the reset code (type "4", as the code screen is opened with), then opens the code screen. */
    public final void openVerificationCode() {
        // The code screen opens only from onSuccess, and the phone number is sent untrimmed,
        // unlike in the phone check.
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", forgetPwdBinding.etMobile.getText().toString());
        params.put("type", "4");
        params.put("validate", TextUtils.isEmpty(validate) ? "noyidun" : validate);
        params.put("national_code", areaCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                startVerificationActivity();
            }
        });
    }

    private void startVerificationActivity() {
        Intent intent = new Intent(ForgetPwdActivity.this, VerificationCodeActivity.class);
        intent.putExtra("mobile", forgetPwdBinding.etMobile.getText().toString());
        intent.putExtra("type", "4");
        intent.putExtra("validate", TextUtils.isEmpty(validate) ? "noyidun" : validate);
        intent.putExtra("area_code", areaCode);
        intent.putExtra("area", areaName);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so going back from the code screen
        // skips it.
        finish();
    }

    @Override
    public void initData() {
        forgetPwdBinding = (ActivityForgetPwdBinding) binding;
        forgetPwdBinding.titleBack.setOnClickListener(v -> finish());
        forgetPwdBinding.tvTitle.setText("设置新密码");
        // The agreement row is hidden on this screen, and agreed is not checked before submitting.
        forgetPwdBinding.layoutAgreement.setVisibility(View.GONE);
        forgetPwdBinding.ivChoose.setOnClickListener(view1 -> {
            agreed = !agreed;
            refreshAgreementIcon();
        });
        refreshAgreementIcon();
    }

    /**
     * Only the selected icon is tinted with the main color; the unselected one keeps its own
     * colors.
     */
    public final void refreshAgreementIcon() {
        if (agreed) {
            forgetPwdBinding.ivChoose.setImageResource(DrawableRes2.icon_selected_login);
            forgetPwdBinding.ivChoose.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            forgetPwdBinding.ivChoose.setImageResource(DrawableRes2.icon_un_selected_login);
        }
    }
}
