/*
 * Checks a phone number in two steps. One button asks the server to send an SMS code to the phone
 * given in the extras; the other posts the entered code for checking. A successful check calls
 * onVerified and then closes this page. onVerified is the step subclasses override to choose what
 * opens next; here it forwards all extras to SetPhoneActivity.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import app.resources.LayoutRes;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

/**
 * Verifies the current phone ("phone") with an SMS code before it may be changed; then opens
 * SetPhoneActivity with the same extras.
 */
public class VerifyPhoneActivity extends BaseBindingActivity {

    /**
     * Read once from the "phone" extra and sent with both the send and the check requests.
     */
    public String phone;
    public EditText etCode;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_verify_phone;
    }

    @Override
    public void initData() {
        phone = getIntent().getStringExtra("phone");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_phone)).setText("验证手机号：" + phone);
        etCode = findViewById(R.id.et_code);
        findViewById(R.id.tv_get_code).setOnClickListener(this::onGetCodeClick);
        findViewById(R.id.btn_next).setOnClickListener(this::onNextClick);
    }

    private void onGetCodeClick(View view) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", phone);
        // "payPhone" in modifyPhoneType sends type 15. Any other value, including a missing extra,
        // sends 16.
        params.put("type", "payPhone".equals(getIntent().getStringExtra("modifyPhoneType")) ? "15" : "16");
        params.put("validate", "noyidun");
        params.put("national_code", getIntent().getStringExtra("national_code"));
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/sendCode", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Success only toasts the server's message; the code field is left as it is.
                ToastUtils.show(response.body().getMessage());
            }
        });
    }

    private void onNextClick(View view) {
        // Trimmed, so a code made only of spaces counts as empty and is stopped before any
        // request.
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", phone);
        params.put("code", code);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/checkCode", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // onVerified runs before finish, so the next page is started while this activity
                // is still alive.
                onVerified();
                finish();
            }
        });
    }

    /** The step after a verified code: changing the phone. */
    public void onVerified() {
        // putExtras copies this intent's extras, so phone, national_code and modifyPhoneType reach
        // the next page unchanged.
        startActivity(new Intent(this, SetPhoneActivity.class).putExtras(getIntent()));
    }
}
