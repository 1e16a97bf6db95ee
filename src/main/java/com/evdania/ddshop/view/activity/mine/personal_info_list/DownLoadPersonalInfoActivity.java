/*
 * Collects an email address, checks it, has the user confirm it in a dialog and then posts it to
 * request a download of the user's personal information. initData fills the description with the
 * stored shop name and wires the buttons. onDownloadClick validates the input and opens the
 * dialog. The dialog's confirm listener calls requestDownload, which on success opens the
 * submit-success screen with the email and closes this one.
 */
package com.evdania.ddshop.view.activity.mine.personal_info_list;

import app.resources.LayoutRes;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.databinding.ActivityDownLoadPersonalInfoBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

public class DownLoadPersonalInfoActivity extends BaseBindingActivity {


    public ActivityDownLoadPersonalInfoBinding binding;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_down_load_personal_info;
    }


    @Override
    public void initData() {
        // The typed binding is a cast of the base class's binding field.
        binding = (ActivityDownLoadPersonalInfoBinding) super.binding;

        binding.ivBack.setOnClickListener(this::onBackClick);
        // The shop name comes from preferences, and it is empty if none is stored.
        binding.tvDownloadMsg.setText(String.format("包括您的%s账号、昵称、账号绑定手机号等", PreferencesManger.getValue("shop_name", "")));
        binding.stvDownload.setOnClickListener(this::onDownloadClick);
    }

    private void onDownloadClick(View v) {
        // Input that is empty after trimming shows a toast and stops before the format check.
        if (TextUtils.isEmpty(binding.etInputEmail.getText().toString().trim())) {
            ToastUtils.show("请输入您的接收邮箱");
            return;
        }
        if (!CommonUtils.isSpecialPattern(binding.etInputEmail.getText().toString().trim(), "^[\\w-]+(\\.[\\w-]+)*\\.?@([\\w-]+\\.)+[a-zA-Z]{2,6}$")) {
            ToastUtils.show("请输入正确格式的邮箱");
            return;
        }
        new MessageDialog(this).build()
                .setMessage(String.format("文件将会被发送到以下邮箱：%s，请确认邮箱地址是否正确，避免信息泄露", binding.etInputEmail.getText().toString().trim()))
                .setCancelable(false)
                .setNegativeListener("取消", new CancelClickListener(this))
                .setPositiveListener("确定", new ConfirmClickListener(this))
                .show();
    }

    /**
     * The field is read again when this method runs, and the final copy is what the success screen
     * receives as its "email" extra.
     */
    public final void requestDownload() {
        final String email = binding.etInputEmail.getText().toString().trim();
        HashMap<String, String> map = new HashMap<>();
        map.put("email", email);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/privacy_collection/userInfoDownload", this, map, new JsonCallback<BaseMessageBean>() {

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Only success is handled here, and on success this screen finishes so that Back
                // does not return to the form.
                startActivity(new Intent(DownLoadPersonalInfoActivity.this, PersonalInfoSubmitSuccessActivity.class)
                        .putExtra("email", email));
                finish();
            }

        });
    }

    private void onBackClick(View v) {
        finish();
    }

}
