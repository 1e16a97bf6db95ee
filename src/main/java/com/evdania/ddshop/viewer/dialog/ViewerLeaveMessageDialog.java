/*
 * Collects a live viewer's name, phone number and optional remark and posts them to the server
 * with the live alias. initViews wires the cancel and submit buttons and marks the name and
 * contact titles as required. onSubmitClick checks the fields in order and stops at the first
 * failure with a toast; submitLeaveMessage then sends the form and dismisses the dialog when the
 * reply code is 200. onActivityCreated makes the window full screen.
 */
package com.evdania.ddshop.viewer.dialog;

import app.resources.LayoutRes;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.databinding.DialogViewerLeaveMessageBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import text.SpanTextBuilder;

import java.util.HashMap;

public class ViewerLeaveMessageDialog extends BottomDialogFragment {

    /**
     * Assigned in initViews from the inherited mBinding.
     */
    public DialogViewerLeaveMessageBinding binding;

    public Activity activity;


    public ItemClickListener listener;

    /**
     * Sent as the alias parameter so the message is tied to this live.
     */
    public String alias;


    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_viewer_leave_message;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (DialogViewerLeaveMessageBinding) mBinding;
        binding.stvBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Each title gets a red asterisk before its text to mark the field as required.
        binding.tvNameTitle.setText(new SpanTextBuilder()
                .appendColored("*", Color.parseColor("#f71111"))
                .append("姓名")
                .build());
        binding.tvContactTitle.setText(new SpanTextBuilder()
                .appendColored("*", Color.parseColor("#f71111"))
                .append("联系方式")
                .build());
        binding.stvBtnSubmit.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        // The checks run in order: name present, phone present, phone format, remark length; only
        // the first failure is reported.
        if (TextUtils.isEmpty(binding.setName.getText().toString().trim())){
            ToastUtils.show("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.setPhone.getText().toString().trim())){
            ToastUtils.show("请输入手机号码");
            return;
        }
        // The format check gets the untrimmed phone text, while the emptiness check above trims
        // it.
        if (!CommonUtils.checkPhone(binding.setPhone.getText().toString())) {
            ToastUtils.show("请输入正确的手机号码");
            return;
        }
        // The remark passes when blank or when it has at most 100 characters; a remark of 101
        // characters is rejected.
        if (!(CommonUtils.isBlank(binding.etRemark.getText().toString())||binding.etRemark.getText().length()<=100)){
            ToastUtils.show("备注仅支持输入100个字符");
            return;
        }
        submitLeaveMessage();
    }

    /**
     * 提交留言
     */
    public final void submitLeaveMessage() {
        // The name is sent trimmed, while the phone and remark are sent as typed.
        HashMap<String, String> map = new HashMap<>();
        map.put("alias", alias);
        map.put("name", binding.setName.getText().toString().trim());
        map.put("phone", binding.setPhone.getText().toString());
        map.put("comment", binding.etRemark.getText().toString());
        OkUtil.postRequest("https://api.shop.example/api/app/v3/live/saveLiveMessage", activity, map, new DialogCallback<BaseMessageBean>(activity) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {

                // Only code 200 thanks the viewer and closes the dialog; any other code leaves the
                // form open and adds no message here.
                if (200 == response.body().getCode()) {
                    ToastUtils.show("感谢您的留言！我们将在直播结束后安排专业客服主动联系您，请耐心等待！");
                    dismiss();
                }
            }
        });
    }

    /**
     * Holds activity, alias and cancelable, which defaults to true; build copies them into a new
     * dialog and applies cancelable through setCancelable.
     */
    public static class Builder {

        public Activity activity;

        public ItemClickListener listener;
        public boolean cancelable = true;

        public String alias;



        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setAlias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }


        public ViewerLeaveMessageDialog build() {
            ViewerLeaveMessageDialog dialog = new ViewerLeaveMessageDialog();
            dialog.activity = activity;
            dialog.listener = listener;
            dialog.alias = alias;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

    /**
     * Makes this dialog's window transparent, centred and full screen. childFragmentManager, dimAmount
     * and the two hooks are inherited.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        childFragmentManager = getChildFragmentManager();
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                window.setBackgroundDrawableResource(app.resources.ColorRes.transparent);
                window.setDimAmount(dimAmount);
                window.getAttributes().gravity = Gravity.CENTER;
                window.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
            }
        }
        // The base class hooks run only after the window has been configured.
        onPreActivityCreated(savedInstanceState);
        onPostActivityCreated(savedInstanceState);
    }
}
