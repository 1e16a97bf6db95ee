/*
 * Shows a full-screen form for a trial-goods shipping address and submits it for the record in
 * tryLogId. initView starts two requests: one loads the region list for the area picker, and one
 * loads the saved address, which fills the fields and rebuilds the selected province, city and
 * district. Tapping the area field hides the keyboard and opens a picker whose choice updates the
 * same selection. Submit validates the fields and then posts them. A 4032 reply opens a security
 * verification dialog, and its code is sent back through submitAddress; a 200 reply posts a close
 * event and dismisses the dialog.
 */
package com.evdania.ddshop.dialog;

import app.resources.ColorRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.bean.TryGoods.TryAddressBean;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.DialogTryGoodsAddAddressBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.evdania.ddshop.widget.address.SelectCityBottomPopupWindow;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddAddressTryGoodDialog extends BaseDialogFragment {

    /**
     * Typed view of the base class binding, set at the start of initView; the network callbacks
     * and click handlers use it and assume initView has already run.
     */
    public DialogTryGoodsAddAddressBinding binding2;

    public Activity activity;

    /**
     * Passed to the picker unchanged; it stays null until something fills it, such as
     * HotCityCallback.
     */
    public List hotCities;

    public String title;
    public String tryLogId;
    public String provinceName;
    public String cityName;
    public String districtName;
    /**
     * Created lazily by loadRegionGroups, so the picker gets null if no non-empty reply has
     * arrived yet.
     */
    public List regionGroups;
    /**
     * The codes of these three selections become province_id, city_id and district_id on submit,
     * and a null selection sends an empty string.
     */
    public CityAddress selectedProvince;
    public CityAddress selectedCity;
    public CityAddress selectedDistrict;


    /**
     * Asynchronous, and tied to this dialog as the request owner; an empty or null reply keeps the
     * current list.
     */
    private void loadRegionGroups() {
        OkUtil.getRequest("https://api.shop.example/api/app/v3/region_group", this, new JsonCallback<ResponseListBean<CityAddress>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<CityAddress>> response) {

                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    if (regionGroups == null) regionGroups = new ArrayList<>();
                    // Clearing before addAll makes a repeated load replace the list instead of
                    // appending to it.
                    regionGroups.clear();
                    regionGroups.addAll(response.body().getData());
                }


            }
        });
    }

    public final void loadTryAddress() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try/address", this, new JsonCallback<ResponseBean<TryAddressBean>>() {

            // On a failure the form stays blank and no message is shown.
            @Override
            public void onError(Response<ResponseBean<TryAddressBean>> response) {

            }

            @Override
            public void onSuccess(Response<ResponseBean<TryAddressBean>> response) {
                if (response.body().getData() != null) {
                    if (response.body().getData() != null) {
                        binding2.etUser.setText(response.body().getData().getConsignee());
                        binding2.etPhone.setText(response.body().getData().getMobile());
                        binding2.etPhone.setText(response.body().getData().getMobile());
                        binding2.etAddress.setText(response.body().getData().getAddress());
                        // Null or empty parts become "" so the area text never shows "null";
                        // province "P" with empty city and district gives "P  ", which submit
                        // trims to "P".
                        provinceName = TextUtils.isEmpty(response.body().getData().getProvince()) ? "" : response.body().getData().getProvince();
                        cityName = TextUtils.isEmpty(response.body().getData().getCity()) ? "" : response.body().getData().getCity();
                        districtName = TextUtils.isEmpty(response.body().getData().getDistrict()) ? "" : response.body().getData().getDistrict();
                        binding2.tvArea.setText(String.format("%s %s %s", provinceName, cityName, districtName));
                        // Must run after the three names are set, because restoreTryAddress reads
                        // those fields rather than the bean.
                        restoreTryAddress(response.body().getData());
                    }

                }
            }
        });
    }

    /**
     * The picker opens 200 ms after the keyboard is hidden, not at once.
     */
    private void onAreaClicked(View view) {
        CommonUtils.hideSoftInput(getActivity(), view);
        view.postDelayed(() -> showCityPicker(view), 200);
    }

    private void showCityPicker(View view) {
        // The current selection is passed in so the picker opens on it.
        new SelectCityBottomPopupWindow.Builder(getActivity()).setProvince(selectedProvince).setCity(selectedCity).setArea(selectedDistrict).setBackgroundColor(Color.TRANSPARENT).setHotCities(hotCities).setRegions(regionGroups)
                .setListener((response, city2, district) -> onCitySelected(response, city2, district)).build().showAt(view);
    }


    /**
     * Any argument may be null, and its name becomes "" in the area text.
     */
    public final void onCitySelected(CityAddress province, CityAddress city, CityAddress district) {
        selectedProvince = province;
        selectedCity = city;
        selectedDistrict = district;
        provinceName = province != null ? province.getName() : "";
        cityName = selectedCity != null ? selectedCity.getName() : "";
        districtName = selectedDistrict != null ? selectedDistrict.getName() : "";
        binding2.tvArea.setText(String.format("%s %s %s", provinceName, cityName, districtName));
    }


    private void submit() {
        // The first attempt sends an empty verification code; a code is sent only on the resubmit
        // after a 4032 reply.
        submitAddress("");
    }


    /**
     * Checks run in order and the first failure shows a toast and returns before anything is sent;
     * only the last one depends on the chosen code.
     */
    public final void submitAddress(String code) {
        if (TextUtils.isEmpty(binding2.etUser.getText().toString().trim())) {
            ToastUtils.show("请输入收货人姓名");
            return;
        }

        if (TextUtils.isEmpty(binding2.etPhone.getText().toString().trim())) {
            ToastUtils.show("请输入11位手机号码");
            return;
        }

        // The emptiness check trims, but the phone format check receives the untrimmed text.
        if (!CommonUtils.checkPhone(binding2.etPhone.getText().toString())) {
            ToastUtils.show("请输入正确的手机号码");
            return;
        }

        // When all three names are empty the text is "  ", which trims to empty and fails this
        // check.
        if (TextUtils.isEmpty(binding2.tvArea.getText().toString().trim())) {
            ToastUtils.show("请选择地区");
            return;
        }

        if (TextUtils.isEmpty(binding2.etAddress.getText().toString().trim())) {
            ToastUtils.show("请输入详细收货地址");
            return;
        }


        // The loading dialog appears only after validation passes; both onSuccess and onFinish
        // cancel it.
        CommonUtils.showLoadingDialog(getActivity());
        HashMap map = new HashMap<>();
        map.put("code", code);
        map.put("consignee", binding2.etUser.getText().toString().trim());
        map.put("mobile", binding2.etPhone.getText().toString().trim());
        map.put("province_id", selectedProvince != null ? selectedProvince.getCode() : "");
        map.put("city_id", selectedCity != null ? selectedCity.getCode() : "");
        map.put("district_id", selectedDistrict != null ? selectedDistrict.getCode() : "");
        map.put("address", binding2.etAddress.getText().toString().trim());
        map.put("try_log_id", tryLogId);
        // Area text and street detail are joined with one space; for example "P C D" and "No. 1
        // Road" give "P C D No. 1 Road".
        map.put("full_address", binding2.tvArea.getText().toString().trim() + " " + binding2.etAddress.getText().toString().trim());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/update_address", getActivity(), map, new JsonCallback<JSONObject>() {

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                CommonUtils.cancelLoadingDialog();
                try {
                    int code = jsonObject.getIntValue("code");
                    String msg = jsonObject.getString("message");
                    if (code == 200) {
                        // Tells listeners on the close_dialog channel, with payload
                        // "TryGoodsNumberDialog", to close before this dialog dismisses itself.
                        LiveEventBus.get("close_dialog").post("TryGoodsNumberDialog");
                        ToastUtils.show(msg);
                        dismiss();
                    } else if (code == 4032) {
                        String phone = "";

                        try {
                            if (jsonObject.containsKey("data")) {
                                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                if (jsonObject1.containsKey("data")) {
                                    phone = jsonObject1.getString("data");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        new SecurityVerificationDialog.Builder().setPhone(phone).setCallback(new SecurityVerificationDialog.VerifyCallback() {
                            @Override
                            public void onVerified(String code2) {
                                // The resubmit runs validation again on whatever the fields hold
                                // at that moment, now with the verified code.
                                submitAddress(code2);
                            }
                        }).build2().showDialog(getFragmentManager());

                    } else {
                        ToastUtils.show(msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            // Runs once the request ends, whatever the reply, so the loading dialog is cancelled
            // in every case. Only a success closes this dialog, so after a 4032 or a refusal the
            // form stays for the verified resubmit or a correction.
            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }
        });


    }

    /**
     * Because the checks are nested, a city is rebuilt only when a province name exists, and a
     * district only when a city name exists. When a parent name is empty, the levels below it keep
     * their earlier values. For example, province "P", city "" and district "D" give a new
     * province, a null city and an untouched district. Codes come from the bean's ids, and names
     * come from the normalized fields.
     */
    public final void restoreTryAddress(TryAddressBean data) {
        if (TextUtils.isEmpty(provinceName)) {
            selectedProvince = null;
        } else {
            if (!TextUtils.isEmpty(provinceName)) {
                selectedProvince = new CityAddress();
                selectedProvince.setName(provinceName);
                selectedProvince.setCode(data.getProvince_id());
            }

            if (TextUtils.isEmpty(cityName)) {
                selectedCity = null;
            } else {
                if (!TextUtils.isEmpty(cityName)) {
                    selectedCity = new CityAddress();
                    selectedCity.setName(cityName);
                    selectedCity.setCode(data.getCity_id());
                }
                if (TextUtils.isEmpty(districtName)) {
                    selectedDistrict = null;
                } else {
                    if (!TextUtils.isEmpty(districtName)) {
                        selectedDistrict = new CityAddress();
                        selectedDistrict.setName(districtName);
                        selectedDistrict.setCode(data.getDistrict_id());
                    }

                }
            }

        }

    }


    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_try_goods_add_address;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Runs first because every listener and callback below uses binding2.
        binding2 = (DialogTryGoodsAddAddressBinding) binding;

        binding2.ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding2.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the tap when the throttle check fails, so quick double taps do not send
                // two posts.
                if (!CommonUtils.isClickEnable()) return;

                submit();
            }
        });

        // The two requests run asynchronously, and neither waits for the other.
        loadRegionGroups();
        binding2.tvTitle.setText(title);
        binding2.tvArea.setOnClickListener(this::onAreaClicked);
        loadTryAddress();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fills the base class field, so code in the base class can use the child manager.
        childFragmentManager = getChildFragmentManager();
        Dialog dialog = getDialog();
        // The window is styled only when the dialog and its window exist, so a missing dialog just
        // skips the styling.
        if (null != dialog && dialog.getWindow() != null) {

            Window window = dialog.getWindow();
            //设置背景色
            window.setBackgroundDrawableResource(ColorRes.black_percent_80);//这里可自定义背景颜
            // Dim is turned off because the window draws its own translucent background and fills
            // the screen.
            window.setDimAmount(0f);
            //设置Gravity
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }


        // The base class hook is called only after the window is configured.
        onActivityReady(savedInstanceState);
    }


    /**
     * build copies activity, tryLogId and title onto a new dialog and applies the cancelable flag.
     */
    public static class AddAddressTryGoodDialogBuilder {

        public Activity activity;
        public String tryLogId;


        public String title;


        /**
         * Unless setCancelable(true) is called, back and outside taps do not dismiss the dialog.
         */
        public boolean cancelable = false;


        public AddAddressTryGoodDialog build() {
            AddAddressTryGoodDialog addressTryGoodDialog = new AddAddressTryGoodDialog();
            addressTryGoodDialog.activity = activity;
            addressTryGoodDialog.tryLogId = tryLogId;
            addressTryGoodDialog.title = title;


            addressTryGoodDialog.setCancelable(cancelable);
            return addressTryGoodDialog;
        }

        public AddAddressTryGoodDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }


        public AddAddressTryGoodDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }


        public AddAddressTryGoodDialogBuilder setTryLogId(String tryLogId) {
            this.tryLogId = tryLogId;
            return this;
        }


    }


}
