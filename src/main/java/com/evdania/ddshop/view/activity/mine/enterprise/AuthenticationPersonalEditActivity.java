/*
 * Keeps the confirm button in step with two text fields and posts them as a personal
 * certification. One TextWatcher is shared by both fields and calls refreshConfirm after every
 * edit, which shows either the clickable or the greyed confirm view. initData calls it once more
 * so the starting state is right before any typing. A tap on the clickable view sends the trimmed
 * name and ID number; on success the server's message is toasted and the screen closes.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import app.resources.LayoutRes;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.databinding.ActivityAuthenticationPersonalEditBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

/**
 * Personal (real-name) certification: the name and the ID card number. Confirm is enabled once
 * both are filled; a successful submit closes the form.
 */
public class AuthenticationPersonalEditActivity extends BaseBindingActivity {

    public ActivityAuthenticationPersonalEditBinding editBinding;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_authentication_personal_edit;
    }

    @Override
    public void initData() {
        // super.binding is the base class's inflated binding, and this cast fails if the layout
        // does not produce this binding type.
        editBinding = (ActivityAuthenticationPersonalEditBinding) super.binding;
        editBinding.tvTitle.setText("实名认证");
        editBinding.ivBack.setOnClickListener(v -> finish());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshConfirm();
            }
        };
        editBinding.etName.addTextChangedListener(watcher);
        editBinding.etIdcardNumber.addTextChangedListener(watcher);
        editBinding.tvConfirmClickable.setOnClickListener(this::onConfirmClick);
        refreshConfirm();
    }

    public final void refreshConfirm() {
        // Trimming means a field holding only spaces counts as empty, so "  " in either field
        // keeps the greyed view shown.
        boolean filled = !TextUtils.isEmpty(editBinding.etName.getText().toString().trim())
                && !TextUtils.isEmpty(editBinding.etIdcardNumber.getText().toString().trim());
        // The two views swap visibility instead of one view being disabled, so the clickable one
        // can only be tapped while both fields have text.
        editBinding.tvConfirmClickable.setVisibility(filled ? View.VISIBLE : View.GONE);
        editBinding.tvConfirmUnclickable.setVisibility(filled ? View.GONE : View.VISIBLE);
    }

    private void onConfirmClick(View view) {
        HashMap<String, String> params = new HashMap<>();
        // Values are trimmed the same way as in the check, so text with surrounding spaces is sent
        // without them.
        params.put("real_name", editBinding.etName.getText().toString().trim());
        params.put("id_card", editBinding.etIdcardNumber.getText().toString().trim());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/personal/store", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show(response.body().getMessage());
                finish();
            }
        });
    }
}
