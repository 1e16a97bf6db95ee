/*
 * Shows a bottom dialog where the user enters a name and phone, picks province, city and district
 * from a popup, and types a detailed address for a super-welfare prize. On creation it fetches the
 * full region list for the picker. Each text change in the watched fields, and each pick,
 * recomputes whether all four fields have text, and the submit button is greyed out and disabled
 * otherwise. Submitting runs stricter checks (length, phone format), joins the picked region text
 * with the detail text into one address, and posts it with the room welfare id; the request closes
 * the dialog only on code 200.
 */
package com.evdania.ddshop.viewer.dialog;

import app.resources.LayoutRes;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.DialogViewerSuperWelfareAddressBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.widget.address.SelectCityBottomPopupWindow;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 获取地址
 */
public class AddSuperWelfareAddressDialog extends BottomDialogFragment implements TextWatcher {
    DialogViewerSuperWelfareAddressBinding welfareAddressBinding;
    private Activity activity;
    private String roomWelfareId;
    private String userName;
    private String phone;
    private String extraInfo;
    private String extraTitle;
    private String address;

    /**
     * The last picked region levels, passed back to the picker so it reopens at the previous
     * choice; each is null until the first pick.
     */
    private CityAddress province;
    private CityAddress city;
    private CityAddress district;
    /**
     * Names shown in tvAddress; each is an empty string when its level came back null from the
     * picker.
     */
    private String provinceName, cityName, districtName;

    /**
     * 城市列表
     */
    private List<CityAddress> regionGroups;
    /**
     * 热门城市列表
     */
    private List<HotCityBean> hotCities;

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_viewer_super_welfare_address;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // The base class provides binding before calling initViews, so this cast depends on
        // getLayoutId returning the matching layout.
        welfareAddressBinding = (DialogViewerSuperWelfareAddressBinding) binding;
        welfareAddressBinding.ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        welfareAddressBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isClickEnable()) {
                    return;
                }
                // Button enablement already blocks taps while fields are empty, but submit still
                // checks each field itself, including length and phone format.
                submit();
            }
        });

        // regionGroups stays null until this request succeeds, and that null is what the picker
        // receives if it is opened earlier.
        loadRegionGroups();
        welfareAddressBinding.llChooseAddress.setOnClickListener(this::onChooseAddressClick);

        // The dialog itself is the TextWatcher, so edits in any of these three fields reach
        // afterTextChanged and refresh the submit button.
        welfareAddressBinding.etUser.addTextChangedListener(this);
        welfareAddressBinding.etPhone.addTextChangedListener(this);
        welfareAddressBinding.etDetailsAddress.addTextChangedListener(this);

        // These setText calls run after the watchers are attached and so trigger afterTextChanged,
        // computing the button state from the prefilled values; clearing the detail field last
        // means the button starts disabled.
        welfareAddressBinding.etUser.setText(userName);
        welfareAddressBinding.etPhone.setText(phone);
        welfareAddressBinding.tvAddress.setText(address);
        welfareAddressBinding.etDetailsAddress.setText("");
    }

    private void loadRegionGroups() {
        // 查询全量的城市信息
        OkUtil.getRequest("https://api.shop.example/api/app/v3/region_group", this, new JsonCallback<ResponseListBean<CityAddress>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<ResponseListBean<CityAddress>> response) {
                // 网络请求获取地址信息成功
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    // The list is created lazily and then reused; clear followed by addAll
                    // replaces its contents, while a null or empty response keeps whatever it held
                    // before.
                    if (regionGroups == null) {
                        regionGroups = new ArrayList<>();
                    }
                    regionGroups.clear();
                    regionGroups.addAll(response.body().getData());
                }
            }
        });
    }

    private void onChooseAddressClick(View view) {
        // 点击收货地址时，需要先关闭键盘，然后延迟一小会儿之后再弹出地址选择器
        CommonUtils.hideSoftInput(getActivity(), view);
        // The picker opens on the UI thread through the clicked view's message queue, a fixed 200
        // ms after the keyboard hide request.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                showCityPicker(view);
            }
        }, 200);
    }

    private void showCityPicker(View view) {
        // A new picker is built on every tap from the current selection, hot cities and region
        // list, so changes to those fields apply the next time it opens.
        new SelectCityBottomPopupWindow.Builder(getActivity())
                .setProvince(province)
                .setCity(city)
                .setArea(district)
                .setHotCities(hotCities)
                .setRegions(regionGroups)
                .setListener((province, city, district) -> onCityPicked(province, city, district))
                .build()
                .showAt(view);
    }

    /**
     * Example: a province and city picked with a null district store that null and display "P C "
     * with a trailing space; tvAddress is then non-empty and counts as filled.
     */
    private void onCityPicked(CityAddress province, CityAddress city, CityAddress district) {
        this.province = province;
        this.city = city;
        this.district = district;

        provinceName = province != null ? province.getName() : "";
        cityName = this.city != null ? this.city.getName() : "";
        districtName = this.district != null ? this.district.getName() : "";
        welfareAddressBinding.tvAddress.setText(String.format("%s %s %s", provinceName, cityName, districtName));
        // tvAddress has no text watcher, so the button state must be refreshed here by hand.
        updateSubmitButton();
    }

    /**
     * Unlike submit, this test does not trim, so a field holding only spaces counts as filled and
     * can enable the button.
     */
    private boolean hasEmptyField() {
        List<TextView> inputList = new ArrayList<>();
        inputList.add(welfareAddressBinding.etUser);
        inputList.add(welfareAddressBinding.etPhone);
        inputList.add(welfareAddressBinding.tvAddress);
        inputList.add(welfareAddressBinding.etDetailsAddress);

        for (TextView editText : inputList) {
            if (TextUtils.isEmpty(editText.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    private void updateSubmitButton() {
        if (hasEmptyField()) {
            // Both gradient ends are set to the same grey, giving a flat disabled look together
            // with setEnabled(false).
            welfareAddressBinding.tvSubmit.setMGradientStartColor(Color.parseColor("#CCCCCC"));
            welfareAddressBinding.tvSubmit.setMGradientEndColor(Color.parseColor("#CCCCCC"));
            welfareAddressBinding.tvSubmit.setEnabled(false);
        } else {
            welfareAddressBinding.tvSubmit.setMGradientStartColor(Color.parseColor("#F71111"));
            welfareAddressBinding.tvSubmit.setMGradientEndColor(Color.parseColor("#FF2DB2"));
            welfareAddressBinding.tvSubmit.setEnabled(true);
        }
    }


    /**
     * 提交
     */
    private void submit() {
        if (TextUtils.isEmpty(welfareAddressBinding.etUser.getText().toString().trim())) {
            ToastUtils.show("请输入收货人姓名");
            return;
        }

        // Compares the trimmed length in chars against 300, so 301 characters are rejected and 300
        // pass.
        if (welfareAddressBinding.etUser.getText().toString().trim().length() > 300) {
            ToastUtils.show("输入的收货人姓名不能超过100个字符，请修改");
            return;
        }

        if (TextUtils.isEmpty(welfareAddressBinding.etPhone.getText().toString().trim())) {
            ToastUtils.show("请输入收货人手机号");
            return;
        }

        // checkPhone receives the untrimmed text, while the request below sends the trimmed one.
        if (!CommonUtils.checkPhone(welfareAddressBinding.etPhone.getText().toString())) {
            ToastUtils.show("请输入正确的手机号码");
            return;
        }

        if (TextUtils.isEmpty(welfareAddressBinding.tvAddress.getText().toString().trim())) {
            ToastUtils.show("请选择省市区县街道信息");
            return;
        }

        if (TextUtils.isEmpty(welfareAddressBinding.etDetailsAddress.getText().toString().trim())) {
            ToastUtils.show("请输入详细地址");
            return;
        }

        if (welfareAddressBinding.etDetailsAddress.getText().toString().trim().length() > 300) {
            ToastUtils.show("输入的详细地址不能超过300个字符，请修改");
            return;
        }

        // 发起网络请求前需要显示Loading框
        CommonUtils.showLoadingDialog(getActivity());

        Map<String, String> map = new HashMap<>();
        map.put("room_welfare_id", roomWelfareId);
        map.put("consignee", welfareAddressBinding.etUser.getText().toString().trim());
        map.put("phone", welfareAddressBinding.etPhone.getText().toString().trim());
        // Region text and detail text are joined with no separator, e.g. "P C D" and "Road 1"
        // become "P C DRoad 1".
        map.put("address", welfareAddressBinding.tvAddress.getText().toString().trim() + welfareAddressBinding.etDetailsAddress.getText().toString().trim());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/room/superWelfare/saveAddress", getActivity(), map, new JsonCallback<JSONObject>() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject resultJsonObject = response.body();
                // 请求成功后，隐藏Loading框
                CommonUtils.cancelLoadingDialog();
                try {
                    // 通过code值判断接口请求状态
                    int code = resultJsonObject.getIntValue("code");
                    String message = resultJsonObject.getString("message");
                    if (200 != code) {
                        ToastUtils.show(message);
                    } else {
                        ToastUtils.show("提交成功！活动结束后，客服会主动联系您，请耐心等待！");
                        dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Runs after errors as well as success, so the loading dialog is hidden however the
            // request ends; this callback never closes the dialog itself.
            @Override
            public void onFinish() {
                super.onFinish();
                // 请求结束后，隐藏Loading框
                CommonUtils.cancelLoadingDialog();
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Called for each edit of the name, phone or detail field, keeping the button in step with
        // every keystroke.
        updateSubmitButton();
    }

    /**
     * setBasicInfo is the only value setter, so address stays null and tvAddress starts empty
     * until the user picks a region.
     */
    public static class AddSuperWelfareAddressBuilder {
        private String userName;
        private String phone;
        private String extraInfo;
        private String extraTitle;
        private String address;
        private String roomWelfareId;
        private Activity activity;

        private boolean cancelable = true;// 是否可手动关闭弹窗

        public AddSuperWelfareAddressBuilder setBasicInfo(String userName, String phone, String extraTitle, String roomWelfareId) {
            this.userName = userName;
            this.phone = phone;
            this.extraTitle = extraTitle;
            this.roomWelfareId = roomWelfareId;
            return this;
        }

        public AddSuperWelfareAddressDialog build() {
            AddSuperWelfareAddressDialog dialog = new AddSuperWelfareAddressDialog();
            dialog.activity = this.activity;
            dialog.userName = this.userName;
            dialog.extraTitle = this.extraTitle;
            dialog.roomWelfareId = this.roomWelfareId;
            dialog.extraInfo = this.extraInfo;
            dialog.phone = this.phone;
            dialog.address = this.address;
            dialog.setCancelable(this.cancelable);
            return dialog;
        }

        /**
         * Passed to DialogFragment.setCancelable in build; false stops back press and outside
         * touches from closing the dialog.
         */
        public AddSuperWelfareAddressBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
    }


    /**
     * On a non-empty response, fills the given dialog's hotCities list in place, creating it on
     * first use, with the same clear-and-add replacement as the region list.
     */
    private static class HotCityCallback extends JsonCallback<ResponseListBean<HotCityBean>> {

        final AddSuperWelfareAddressDialog dialog;

        public HotCityCallback(AddSuperWelfareAddressDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onSuccess(com.lzy.okgo.model.Response<ResponseListBean<HotCityBean>> response) {
            // 网络请求获取热门城市信息成功
            if (response.body().getData() != null && response.body().getData().size() > 0) {
                if (dialog.hotCities == null) {
                    dialog.hotCities = new ArrayList<>();
                }
                dialog.hotCities.clear();
                dialog.hotCities.addAll(response.body().getData());
            }
        }

    }
}
