/*
 * Collects a consignee name, phone and address for a shake-game store record and posts them to the
 * server. A Builder hands the store record to a new dialog, and initView pre-fills the three
 * fields from it and wires the close and submit buttons. A submit tap passes through a click gate,
 * then a blank-field check, then submitForm's per-field and phone-format checks, and only then
 * sends the request. The request shows a loading dialog and closes the form when it finishes.
 */
package com.evdania.ddshop.viewer.dialog;

import app.resources.LayoutRes;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONException;
import com.evdania.ddshop.bean.ShakeStoreBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.DialogShakeAddAddressBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ToastCenterUtils;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShakeAddAddressDialog extends BaseCenterDialogFragment {


    public static class Builder{
        public boolean cancelable = true;
        public ShakeStoreBean store;
        public Activity activity;

        public Builder setStore(ShakeStoreBean store) {
            this.store = store;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * setStore must be called before the dialog is shown, because initView reads store without
         * a null check.
         */
        public ShakeAddAddressDialog build(){
            ShakeAddAddressDialog dialog = new ShakeAddAddressDialog();

            ShakeAddAddressDialog.setActivity(dialog, activity);
            ShakeAddAddressDialog.setStore(dialog, store);

            dialog.setCancelable(cancelable);
            return dialog;
        }
    }


    public static void setActivity(ShakeAddAddressDialog dialog, Activity activity) {
        dialog.activity = activity;
    }

    public static void setStore(ShakeAddAddressDialog dialog, ShakeStoreBean store) {
        dialog.store = store;
    }

    /**
     * Source of the pre-filled values and of the log_id sent with the address.
     */
    public ShakeStoreBean store ;

    public Activity activity;

    public DialogShakeAddAddressBinding binding;

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_shake_add_address;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (DialogShakeAddAddressBinding) viewBinding;

        binding.ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns before any field is checked when CommonUtils.isClickEnable reports
                // false.
                if (!CommonUtils.isClickEnable()) return;
                if (canSubmit()) {
                    submitForm();
                }
            }
        });

        binding.etUser.setText(store.getConsignee());
        binding.etPhone.setText(store.getPhone());
        binding.etAddress.setText(store.getAddress());

        if((TextUtils.isEmpty(store.getAddress()))
                &&(TextUtils.isEmpty(store.getPhone()))
                &&(TextUtils.isEmpty(store.getConsignee()))
        ){
            binding.tvTitle.setText("填写收货地址");
        }else{
            binding.tvTitle.setText("填写收货地址");
        }
    }

    /**
     * Checks run in this order: name, phone present, phone format, address. Each stops at its
     * first failure with its own toast. Text is trimmed, so a field holding only spaces counts as
     * empty.
     */
    private void submitForm() {
        if(TextUtils.isEmpty(binding.etUser.getText().toString().trim())){
            ToastUtils.show("请输入收货人姓名");
            return;
        }

        if(TextUtils.isEmpty(binding.etPhone.getText().toString().trim())){
            ToastUtils.show("请输入收货人手机号");
            return;
        }

        if(!CommonUtils.checkPhone(binding.etPhone.getText().toString().trim())){
            ToastUtils.show("收货人手机格式不正确");
            return;
        }

        if(TextUtils.isEmpty(binding.etAddress.getText().toString().trim())){
            ToastUtils.show("请输入详细收货地址");
            return;
        }

        submitAddress();
    }

    /**
     * Sends the trimmed values that passed validation, so an address typed as "  Room 5  " goes
     * out as "Room 5", together with the store record's log_id.
     */
    private void submitAddress() {
        CommonUtils.showLoadingDialog(getActivity());
        final HashMap<String, String> params = new HashMap<>();

        params.put("log_id", store.getLog_id());
        params.put("consignee", binding.etUser.getText().toString().trim());
        params.put("phone", binding.etPhone.getText().toString().trim());
        params.put("address", binding.etAddress.getText().toString().trim());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/game/shake/address", getActivity(), params, new JsonCallback<ResponseBean>(){

            @Override
            public void onSuccess(Response<ResponseBean> response) {
                // Only an HTTP 200 shows the success toast before dismissing.
                CommonUtils.cancelLoadingDialog();
                try {
                    if (response.code() == 200) {
                        ToastCenterUtils.ShowCenterToast(ShakeAddAddressDialog.this.getActivity(), "提交成功！活动结束后，客服会主动联系您，请耐心等待！");
                        ShakeAddAddressDialog.this.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
                ShakeAddAddressDialog.this.dismiss();
            }
        });
    }

    /**
     * Walks the fields in display order and uses the hint of the first blank one as the toast. An
     * empty phone field therefore reports the phone field's own hint text.
     */
    private boolean canSubmit() {
        List<EditText> checkList = new ArrayList<>();
        checkList.add(binding.etUser);
        checkList.add(binding.etPhone);
        checkList.add(binding.etAddress);
        for (EditText editText : checkList) {
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                ToastUtils.show(editText.getHint());
                return false;
            }
        }
        return true;
    }
}
