/*
 * Shows a centered dialog where a viewer enters a consignee name, phone and address for a welfare
 * item, then posts them with the welfare's room and id to the save-address endpoint. The nested
 * builder copies the prefilled values and the welfare onto a new dialog. initView, which the base
 * class calls while creating the view, fills in the prefilled text and wires the close and submit
 * buttons. Submitting validates the three fields and shows a loading dialog, and the request
 * callback hides it and leaves the dialog open only when the server rejects the input.
 */
package com.evdania.ddshop.viewer.dialog;

import app.resources.LayoutRes;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.LvWelfareBean;
import com.evdania.ddshop.databinding.DialogViewerAddAddressBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 获取地址
 */
public class AddAddressDialog extends BaseCenterDialogFragment {
    /**
     * Cast copy of the base class binding, set in initView; it is null until the view exists, so
     * the validation and submit code can only run after that.
     */
    DialogViewerAddAddressBinding addressBinding;
    private Activity activity;
    /**
     * Supplies room_id and id for the request and is dereferenced in submit, so the builder must
     * be given a welfare through setWelfare before the dialog is used.
     */
    private LvWelfareBean welfare;
    private String userName;
    private String phone;
    private String extraText;
    private String title;
    private String address;

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_viewer_add_address;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // The base onCreateView sets binding just before calling initView, so this cast holds only
        // while getLayoutId returns the layout that generates this binding class.
        addressBinding = (DialogViewerAddAddressBinding) binding;
        addressBinding.ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        addressBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the tap when CommonUtils reports clicks as not enabled, which guards
                // against repeated submissions from quick double taps.
                if (!CommonUtils.isClickEnable()) {
                    return;
                }
                if (isInputValid()) {
                    submit();
                }
            }
        });
        addressBinding.etUser.setText(userName);
        addressBinding.etPhone.setText(phone);
        addressBinding.etAddress.setText(address);

        // A null or empty title keeps the layout's own title text; returning early works only
        // because nothing follows in this method.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        addressBinding.tvTitle.setText(title);
    }

    /**
     * Checks the fields in the order user, phone, address and stops at the first one that is blank
     * after trimming, showing that field's hint as the toast; e.g. a name of three spaces shows
     * the name hint and returns false.
     */
    private boolean isInputValid() {
        List<EditText> inputList = new ArrayList<>();
        inputList.add(addressBinding.etUser);
        inputList.add(addressBinding.etPhone);
        inputList.add(addressBinding.etAddress);

        for (EditText input : inputList) {
            if (TextUtils.isEmpty(input.getText().toString().trim())) {
                ToastUtils.show(input.getHint());
                return false;
            }
        }

        return true;
    }

    /**
     * 提交
     */
    private void submit() {
        // Repeats the blank checks with fixed messages, so submit itself refuses empty input
        // whatever path calls it.
        if (TextUtils.isEmpty(addressBinding.etUser.getText().toString().trim())) {
            ToastUtils.show("请输入收货人姓名");
            return;
        }

        if (TextUtils.isEmpty(addressBinding.etPhone.getText().toString().trim())) {
            ToastUtils.show("请输入收货人手机号");
            return;
        }

        if (TextUtils.isEmpty(addressBinding.etAddress.getText().toString().trim())) {
            ToastUtils.show("请输入详细地址");
            return;
        }

        // 发起网络请求前需要显示Loading框
        CommonUtils.showLoadingDialog(getActivity());

        // Values are trimmed again here, so the server gets the same text the checks accepted; the
        // numeric welfare id becomes a string through concatenation with an empty string.
        Map<String, String> map = new HashMap<>();
        map.put("room_id", welfare.getRoom_id());
        map.put("room_welfares_id", welfare.getId() + "");
        map.put("consignee", addressBinding.etUser.getText().toString().trim());
        map.put("phone", addressBinding.etPhone.getText().toString().trim());
        map.put("address", addressBinding.etAddress.getText().toString().trim());
        Log.e("map", map.toString());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/live/saveAddress", getActivity(), map, new JsonCallback<JSONObject>() {
            // Set only when the server answers with a code other than 200, so onFinish leaves the
            // dialog open for the user to correct the input.
            private boolean keepOpen;

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject resultJsonObject = response.body();
                // 请求成功后，隐藏Loading框
                CommonUtils.cancelLoadingDialog();
                try {
                    // 通过code值判断接口请求状态
                    if (200 == resultJsonObject.getIntValue("code")) {
                        ToastUtils.show("提交成功！活动结束后，客服会主动联系您，请耐心等待！");
                        dismiss();
                    } else {
                        keepOpen = true;
                        ToastUtils.show(resultJsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                // OkGo calls onFinish after success and after error, so the dialog is closed
                // however the request ends, unless the server rejected the input.
                super.onFinish();
                // 请求结束后，隐藏Loading框
                CommonUtils.cancelLoadingDialog();
                if (!keepOpen) {
                    dismiss();
                }
            }
        });
    }

    /**
     * Collects the values before the fragment exists; build copies them onto the fields of a new
     * dialog instance.
     */
    public static class AddAddressBuilder {
        private LvWelfareBean welfare;
        private String userName;
        private String phone;
        private String extraText;
        private String title;
        private String address;
        private Activity activity;

        private boolean cancelable = true;// 是否可手动关闭弹窗

        /**
         * Stores all four values at once; extraText is carried to the dialog alongside the contact
         * fields.
         */
        public AddAddressBuilder setUserInfo(String userName, String phone, String address, String extraText) {
            this.userName = userName;
            this.phone = phone;
            this.address = address;
            this.extraText = extraText;
            return this;
        }

        public AddAddressBuilder setWelfare(LvWelfareBean welfare) {
            this.welfare = welfare;
            return this;
        }

        public AddAddressBuilder setTitle(String title) {
            this.title = title;
            return this;
        }


        public AddAddressDialog build() {
            AddAddressDialog dialog = new AddAddressDialog();
            dialog.activity = this.activity;
            dialog.welfare = this.welfare;
            dialog.userName = this.userName;
            dialog.extraText = this.extraText;
            dialog.title = this.title;
            dialog.phone = this.phone;
            dialog.address = this.address;
            // cancelable starts as true and this builder has no setter for it, so dialogs built
            // here can be closed by back press or an outside touch.
            dialog.setCancelable(this.cancelable);
            return dialog;
        }
    }
}
