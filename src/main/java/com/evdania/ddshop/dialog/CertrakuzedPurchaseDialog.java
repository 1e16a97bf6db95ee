/*
 * Collects a pre-purchase demand: a delivery month chosen on a picker, quantity, unit price,
 * contact name and phone. initView wires the listeners and immediately starts a request through
 * createDemand. Every edit to quantity or price refreshes the displayed total. Submitting runs
 * validateInput and, only if it passes, posts the form fields and opens a message dialog with the
 * server's reply. The picker keeps state in startTime, endTime and selectedDate, so it reopens
 * within the same range and on the last chosen month.
 */
package com.evdania.ddshop.dialog;

import pickerresources.PickerStyleRes;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import app.resources.LayoutRes;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.evdania.ddshop.bean.goods.DemandCreateBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.DialogCertralizedPurchaseLayoutBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class CertrakuzedPurchaseDialog extends BaseDialogFragment {
    /**
     * Holds the most recently shown picker; it is replaced each time showTimePicker runs.
     */
    public TimePickerView timePicker;
    public DialogCertralizedPurchaseLayoutBinding binding7;
    /**
     * These are timestamp strings converted by CommonUtils.timestamp2Calendar. An empty startTime
     * makes the range start now, and an empty endTime passes a null end.
     */
    public String startTime = "";
    public String endTime = "";
    /**
     * The last picked date; a null value makes the picker open on the current date.
     */
    public Date selectedDate;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding7 = (DialogCertralizedPurchaseLayoutBinding) this.binding;

        binding7.llTimeOfDelivery.setOnClickListener(this::onDeliveryTimeClick);
        // Both fields recompute in afterTextChanged, so the total always reflects the current text
        // of the two inputs together.
        binding7.etGoodNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateTotalPrice();
            }
        });
        binding7.etGoodPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateTotalPrice();
            }
        });
        binding7.tvSubmit.setOnClickListener(this::onSubmitClick);
        // This runs every time the view is initialised, before the user has entered anything.
        createDemand();
    }
    /**
     * 计算总价
     */
    private void calculateTotalPrice(){
        // Blank text is parsed as "0", and text that fails to parse is caught and also becomes 0.
        // For example, quantity "3" with price "abc" gives goodPrice 0, so the label shows
        // doubleMul(3, 0) followed by 元.
        double goodNum;
        double goodPrice;
        try {
            goodNum = Double.parseDouble(TextUtils.isEmpty(binding7.etGoodNum.getText().toString().trim())?"0":binding7.etGoodNum.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
            goodNum = 0;
        }
        try {
            goodPrice = Double.parseDouble(TextUtils.isEmpty(binding7.etGoodPrice.getText().toString().trim())?"0":binding7.etGoodPrice.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
            goodPrice = 0;
        }
        binding7.tvTotalPrice.setText(CommonUtils.doubleMul(goodNum,goodPrice)+"元");
    }

    /**
     * Fields are checked in screen order, and the first empty one shows a toast and stops the
     * check. Only emptiness is tested, so the contact name is optional and non-numeric quantity or
     * price text still passes.
     */
    private boolean validateInput(){
        if (TextUtils.isEmpty(binding7.tvTimeOfDelivery.getText().toString().trim())){

            ToastUtils.show("请选择预采购日期");
            return false;
        }
        if (TextUtils.isEmpty(binding7.etGoodNum.getText().toString().trim())){
            ToastUtils.show("请填写预采购数量");
            return false;
        }
        if (TextUtils.isEmpty(binding7.etGoodPrice.getText().toString().trim())){
            ToastUtils.show("请填写预采购单价");
            return false;
        }
        if (TextUtils.isEmpty(binding7.etContactPhone.getText().toString().trim())){
            ToastUtils.show("请输入联系人手机号电话");
            return false;
        }
        return true;
    }

    private void createDemand(){

        HashMap<String,String> params = new HashMap<>();
        params.put("goods_id",binding7.tvTimeOfDelivery.getText().toString().trim());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/demand/create",this,params
        ,new JsonCallback<ResponseBean<DemandCreateBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<DemandCreateBean>> response) {
                ResponseBean<DemandCreateBean> responseBean = response.body();

            }

        });
    }

    private void submitDemand(){
        // Each value is sent as its trimmed text. The computed total is not sent; only quantity
        // and unit price are.
        HashMap<String,String> params = new HashMap<>();
        params.put("expected_time",binding7.tvTimeOfDelivery.getText().toString().trim());
        params.put("expected_num",binding7.etGoodNum.getText().toString().trim());
        params.put("phone",binding7.etContactPhone.getText().toString().trim());
        params.put("consignee",binding7.etContact.getText().toString().trim());
        params.put("price",binding7.etGoodPrice.getText().toString().trim());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/demand/store",this,params
                ,new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // The dialog is built on getActivity before this fragment dismisses. Its text is
                // the server message from the response body.
                MessageDialog messageDialog = new MessageDialog(getActivity());
                messageDialog.build().setCancelable(false)
                        .setTitle("提交成功！")
                        .setMessage(response.body().getMessage())
                        .setPositiveListener("确定", v -> dismiss())
                        .show();
                dismiss();
            }

        });
    }

    /**
     * Formats with the pattern yyyy-MM in the default locale, so the label shows a four-digit
     * year, a hyphen and a two-digit month.
     */
    private String formatYearMonth(Date date) {
        // 格式化日期为yyyy-MM字符串
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        String yearMonth = format.format(date);
        return yearMonth;
    }

    private void onDeliveryTimeClick(View view) {
        showTimePicker();
    }

    private void onSubmitClick(View view) {
        if (validateInput()){
            submitDemand();
        }
    }

    private void showTimePicker() {
        // The lower bound defaults to now unless startTime is set, and the upper bound stays null
        // unless endTime is set.
        Calendar startDate = Calendar.getInstance();
        if (!TextUtils.isEmpty(startTime)) {
            startDate = CommonUtils.timestamp2Calendar(startTime);
        }

        Calendar endDate = null;
        if (!TextUtils.isEmpty(endTime)) {
            endDate = CommonUtils.timestamp2Calendar(endTime);
        }

        // This local variable shadows the field of the same name; it starts at the current time
        // and moves to the remembered date if there is one.
        Calendar selectedDate = Calendar.getInstance();
        if (this.selectedDate != null) {
            selectedDate.setTime(this.selectedDate);
        }

        TimePickerView selectDate = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String yearMonth = formatYearMonth(date); // 自定义格式化方法
                // Only a non-empty formatted result updates both the remembered date and the
                // label, which keeps the two in step.
                if (!TextUtils.isEmpty(yearMonth)) {
                    setSelectedDate(date); // 更新记录
                    binding7.tvTimeOfDelivery.setText(yearMonth); // 显示时间
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // The container is restyled only when the picker provides a dialog.
        Dialog dialog = selectDate.getDialog();
        if (null != dialog) {
            // The container spans the full width with no side margins and is anchored to the
            // bottom, so the picker reads as a bottom sheet.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;

            selectDate.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(PickerStyleRes.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM); // Change gravity of the dialog
                dialogWindow.setDimAmount(0.3f); // Dim amount (0 to 1)
            }
        }

        // The picker is stored only after it has been shown.
        selectDate.show();
        this.timePicker = selectDate;
    }

    private void setSelectedDate(Date selectedDate) {
        this.selectedDate = selectedDate;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_certralized_purchase_layout;
    }



}
