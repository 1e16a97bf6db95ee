/*
 * Lets the user create or edit a shipping address; an intent extra picks create (1) or edit (2)
 * mode, and edit mode fetches the stored address from the server and shows it. Name, phone, region
 * and street can be typed in or filled by several routes: a province/city/district popup, a map
 * screen or area-code screen reached through one result launcher, or server recognition of pasted
 * text, a cropped photo or a recorded voice clip. The province, city and district names live in
 * shared fields that these routes overwrite, and fillCityAddresses mirrors them into the popup's
 * preselected choices. Submitting validates the form, posts it to a create or update endpoint,
 * broadcasts an edit_address event and closes the screen.
 */
package com.evdania.ddshop.view.activity.mine.address;

import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.MapsInitializer;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.AreaCodeBean;
import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.IdentifyAddressBean;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.ActivityAddressEditBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.dialog.VoiceIdentifyDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.AreaCodeActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.address.SelectCityBottomPopupWindow;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import com.luck.picture.lib.PictureSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description:内部保存收货地址
 */
public class AddressEditActivity extends BaseBindingActivity {

    /**
     * Assigned from the base class's dataBinding in initData; the listeners set up in initView
     * dereference it, so initData has to run first.
     */
    public ActivityAddressEditBinding binding;
    /**
     * Read from the intent in initData and defaults to 1; it decides between saveAddress and
     * updateAddress on submit, and whether isBackBlocked checks for edits.
     */
    public int action = 1;//1,新建 2，编辑
    /**
     * The server copy of the address; it stays null until loadOneAddress succeeds, and
     * isBackBlocked and updateAddress both read it.
     */
    public AddressBean address;
    /**
     * Sent as used "1" or "0"; loadOneAddress sets it from the server's used flag, and tapping the
     * switch row flips it and retints the icon.
     */
    public boolean ifDefaultAddress = false;//是否设为默认地址
    /**
     * -1 means no chip is selected; saveAddress and updateAddress leave out address_type in that
     * case.
     */
    public int addressType = -1;//家：0  公司：1  仓库：2

    /**
     * Together with cityName and region, these are the values sent as province, city and district;
     * the clear button resets all three to "".
     */
    public String provinceName;//省
    public String cityName;//市
    public String region;//区

    /**
     * Dialing code sent as area_code; replaced by an area-code screen result or by the loaded
     * address.
     */
    public String areaCode = "86";

    /**
     * Registered in initData; openTarget launches through it, so openTarget must not be called
     * before initData has run.
     */
    public ActivityResultLauncher<Intent> launcher;
    /**
     * Photo URL returned by the picture dialog; while it is empty, loadIdentifyImgAndVoiceBg hides
     * the preview and requestImgIdentify sends nothing.
     */
    public String identifyImageUrl;
    /**
     * JSON copy of provinceList, rebuilt each time the region list loads with data.
     */
    public String regionJson = "";
    /**
     * Records whether the last successful recognition came from a photo (true) or a voice clip
     * (false), so the retry button reopens the same input; text recognition leaves it as it is.
     */
    public boolean isImgCode = true;

    /**
     * 省市区选择器
     */
    public CityAddress provinceAddress;
    /**
     * With provinceAddress and areaAddress, this is passed back into the popup so it opens on the
     * current choice; after non-popup fills, fillCityAddresses rebuilds them as name-only objects.
     */
    public CityAddress cityAddress;
    public CityAddress areaAddress;
    /**
     * Passed to the popup as its hot-city list; it starts null and HotCityCallback fills it.
     */
    public List<HotCityBean> hotCityList;
    /**
     * Region tree passed to the popup; it stays null until loadHotCities receives a non-empty
     * reply.
     */
    public List<CityAddress> provinceList;

    /**
     * Opens in edit mode; the address travels as a Serializable extra, and initData uses only its
     * id and type to fetch the full record.
     */
    public static void startEditAddress(Context context, AddressBean address) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        intent.putExtra("action", 2);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    /**
     * Opens in create mode without an address extra, so initData skips the server load.
     */
    public static void startNewAddress(Context context) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        intent.putExtra("action", 1);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_address_edit;
    }

    /**
     * Attaches the input listeners. Because it uses binding and action, it depends on initData
     * having run, and in create mode it then preselects the company chip.
     */
    @Override
    public void initView() {
        /*禁止输入表情*/
        InputFilter emojiFilter = new InputFilter() {
            Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

            @Override
            public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                // Any match anywhere in the inserted text rejects it. Returning "" drops the whole
                // inserted chunk, so a paste containing one matching character is discarded
                // entirely; returning null keeps the input as typed.
                Matcher m = emoji.matcher(charSequence);
                if (m.find()) {
                    return "";
                }
                return null;
            }
        };

        // setFilters replaces the field's whole filter array, so afterwards this is the name
        // field's only filter.
        binding.etName.setFilters(new InputFilter[]{emojiFilter});

        binding.tvCode.setOnClickListener(view -> openTarget("AreaCode"));
        // Hides the keyboard first and waits 200 ms, so the popup is anchored only after the
        // keyboard has had time to close.
        findViewById(IdRes.layout_city).setOnClickListener(view -> {
            CommonUtils.hideSoftInput(AddressEditActivity.this, view);
            view.postDelayed(() -> {
                showCityPicker(view);
            }, 200);
        });

        binding.ivClear.setOnClickListener(view -> binding.etParseAddressContent.setText(""));

        // With an empty box, the button pastes the clipboard and recognises it, passing true so
        // requestTextIdentify also reports the clipboard read; otherwise it recognises the text
        // already typed.
        binding.tvParseAddress.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.etParseAddressContent.getText().toString().trim())){
                String clipboard = CommonUtils.getClipboard(this);
                binding.etParseAddressContent.setText(clipboard);
                requestTextIdentify(true);
            }else {
                requestTextIdentify(false);
            }
        });

        binding.etParseAddressContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the button label and clear icon in step with the box. Empty text shows the
                // paste-and-recognise label and hides the clear icon; INVISIBLE keeps the icon's
                // space in the layout.
                if (TextUtils.isEmpty(binding.etParseAddressContent.getText().toString().trim())) {
                    binding.tvParseAddress.setText("粘贴并识别");
                    binding.ivClear.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvParseAddress.setText("识别");
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each type chip toggles: tapping the selected chip resets addressType to -1, and tapping
        // another chip selects it. For example, with 1 selected, tapping company gives -1, and
        // tapping home next gives 0.
        binding.tvHome.setOnClickListener(view -> {
            if (addressType == 0) {
                addressType = -1;
            } else {
                addressType = 0;
            }
            refreshAddressType();

        });
        //如果是新增收货地址，默认添加的是公司地址
        if (action == 1) {
            addressType = 1;
            refreshAddressType();
        }
        binding.tvCompany.setOnClickListener(view -> {
            if (addressType == 1) {
                addressType = -1;
            } else {
                addressType = 1;
            }
            refreshAddressType();

        });
        binding.tvWarehouse.setOnClickListener(view -> {
            if (addressType == 2) {
                addressType = -1;
            } else {
                addressType = 2;
            }
            refreshAddressType();

        });

        // Flips the default flag and tints the switch icon: main colour when on, grey when off;
        // loadOneAddress applies the same tinting.
        binding.llSetDefaultAddress.setOnClickListener(view -> {
            ifDefaultAddress = !ifDefaultAddress;
            if (ifDefaultAddress) {
                binding.ivSwitch.getDrawable().setTint(CommonUtils.getMainColor());
            } else {
                binding.ivSwitch.getDrawable().setTint(CommonUtils.getColor("#dddddd"));
            }
        });

        /*保存收获地址*/
        binding.btnNewAddress.getBackground().setTint(CommonUtils.getMainColor());
        // The checks run in order and stop at the first failure: name present, mobile present,
        // trimmed mobile passes CommonUtils.checkPhone, region label not blank, street not blank.
        // Only after all pass does action pick create or update.
        binding.btnNewAddress.setOnClickListener(view -> {

            if (TextUtils.isEmpty(binding.etName.getText().toString())) {
                ToastUtils.show("请填写收货人姓名");
                return;
            }

            if (TextUtils.isEmpty(binding.etMobile.getText().toString())) {
                ToastUtils.show("请填写收货人手机号");
                return;
            }
            if (!CommonUtils.checkPhone(binding.etMobile.getText().toString().trim())) {
                ToastUtils.show("请填写正确的手机号");
                return;
            }

            // Tests the displayed label rather than provinceName. If all three names are empty,
            // the formatted label is two spaces, which trims to empty and fails.
            if (TextUtils.isEmpty(binding.tvProvince.getText().toString().trim())) {
                ToastUtils.show("请选择省市区");
                return;
            }

            if (TextUtils.isEmpty(binding.etAddress.getText().toString().trim())) {
                ToastUtils.show("请填写详细地址");
                return;
            }


            if (action == 1) {
                saveAddress();
            } else {
                updateAddress();
            }


        });

        // Clears the form fields and the region state, including the popup selections, so the next
        // popup opens with nothing chosen. The address type, default flag and area code keep their
        // values.
        binding.tvClearData.setOnClickListener(view -> {
            binding.etName.setText("");
            binding.etMobile.setText("");
            binding.tvProvince.setText("");
            provinceName = "";
            cityName = "";
            region = "";
            provinceAddress = null;
            areaAddress = null;
            cityAddress = null;
            binding.etAddress.setText("");

        });

        // Opens a cropping photo dialog sized from the screen width; multiplying before dividing
        // gives, for a width of 1080, 1080 * 9 / 16 = 607 and 1080. On success it stores the URL,
        // refreshes the preview, then sends the photo for recognition.
        binding.ivAddAddressIdentifyImg.setOnClickListener(view -> {
            int screenWidth = ScreenUtil.getScreenWidth();
            TakePhotoDialog dialog = TakePhotoDialog.newInstanceWithCrop(this, new TakePhotoDialog.PickCallback() {
                @Override
                public void onSuccess(String url) {
                    identifyImageUrl = url;
                    loadIdentifyImgAndVoiceBg();
                    requestImgIdentify();
                }

                @Override
                public void onPicked(List list) {

                }
            }, screenWidth * 9 / 16, screenWidth, true, 0);
            dialog.showDialog(getSupportFragmentManager());
        });
        // This row and the one below swap visibility with each other when tapped.
        binding.llIdentifyImgHidden.setOnClickListener(view -> {
            binding.llIdentifyImgHidden.setVisibility(View.GONE);
            binding.llIdentifyImgShow.setVisibility(View.VISIBLE);
        });
        binding.llIdentifyImgShow.setOnClickListener(view -> {
            binding.llIdentifyImgHidden.setVisibility(View.VISIBLE);
            binding.llIdentifyImgShow.setVisibility(View.GONE);
        });
        // Voice path: if RECORD_AUDIO is already granted, it clears the stored rejection flag (the
        // permission name is used as the preference key) and opens the recorder. Otherwise the
        // stored flag chooses between a dialog that leads to system settings and a runtime
        // request.
        binding.ivAddAddressIdentifyVoice.setOnClickListener(view -> {
            if (!XXPermissions.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
                boolean isReject = (boolean) PreferencesManger.getValue(Manifest.permission.RECORD_AUDIO, false);
                if (isReject) {
                    new MessageDialog(this).build()
                            .setTitle(String.format("允许“%s”使用麦克风？", PreferencesManger.getValue("shop_name", "应用")))
                            .setMessage("请在设置中开启麦克风权限，用于语音识别")
                            .setCancelable(false)
                            .setNegativeListener("取消", v -> {
                            })
                            .setPositiveListener("去设置", view1 -> {
                                PermissionUtil.gotoPermissionSettings(AddressEditActivity.this);
                            })
                            .show();
                } else {
                    new MessageDialog(this).build()
                            .setTitle(String.format("允许“%s”使用麦克风？", PreferencesManger.getValue("shop_name", "应用")))
                            .setMessage("用于语音识别")
                            .setCancelable(false)
                            .setNegativeListener("取消", view1 -> {
                            })
                            .setPositiveListener("确定", view1 -> {
                                XXPermissions.with(AddressEditActivity.this).permission(Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                                        // A full grant clears the flag and opens the recorder,
                                        // whose result URL goes to requestAudioIdentify; a partial
                                        // grant sets the flag, so the next tap shows the settings
                                        // dialog instead.
                                        if (all) {
                                            PreferencesManger.saveValue(Manifest.permission.RECORD_AUDIO, false);
                                            VoiceIdentifyDialog.newInstance(s -> {
                                                requestAudioIdentify(s);
                                            }).showDialog(getSupportFragmentManager());
                                        } else {
                                            PreferencesManger.saveValue(Manifest.permission.RECORD_AUDIO, true);
                                        }
                                    }

                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                                        CommonUtils.saveRejectPermissionMsg(permissions);
                                    }
                                });
                            })
                            .show();
                }
            } else {
                PreferencesManger.saveValue(Manifest.permission.RECORD_AUDIO, false);
                VoiceIdentifyDialog dialog = VoiceIdentifyDialog.newInstance(s -> {
                    requestAudioIdentify(s);
                });
                dialog.showDialog(getSupportFragmentManager());

            }
        });
        // Repeats the last recognition source by simulating a tap on its button, so that button's
        // permission and dialog flow runs again.
        binding.stvIdentifyImgAgain.setOnClickListener(view -> {
            if (isImgCode) {
                binding.ivAddAddressIdentifyImg.callOnClick();
            } else {
                binding.ivAddAddressIdentifyVoice.callOnClick();
            }
        });

        // Does nothing without a photo; otherwise opens the picture library's external preview on
        // a one-item list, starting at index 0.
        binding.ivIdentifyImage.setOnClickListener(view -> {
            if (TextUtils.isEmpty(identifyImageUrl)) {
                return;
            }

            List list = new ArrayList<>();
            list.add(GlideEngine.getImageMedia(identifyImageUrl));
            PictureSelector.create(this).themeStyle(com.luck.picture.lib.R.style.picture_default_style)
                    .isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(0, list);
        });
    }

    /**
     * Does the setup that initView relies on: it binds the layout, reads the mode, styles the
     * recognition widgets, starts the edit-mode load and the region-list request, and registers
     * the result launcher.
     */
    @Override
    public void initData() {
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.backColor), true);
        // Must run before anything touches binding, including the listeners set up in initView.
        binding = (ActivityAddressEditBinding) dataBinding;
        binding.titleBack.setOnClickListener(view -> {
            getOnBackPressedDispatcher().onBackPressed();
        });

        binding.titleLayout.setBackgroundColor(ContextCompat.getColor(this, ColorRes.backColor));


        // A missing extra falls back to create mode.
        action = getIntent().getIntExtra("action", 1);
        // identifyImageUrl is still null at this point, so this call hides the image block and
        // shows the toggle row.
        loadIdentifyImgAndVoiceBg();

        binding.ivClear.setVisibility(View.INVISIBLE);
        binding.tvParseAddress.setMSolid(CommonUtils.getMainColor());
        binding.stvIdentifyImgAgain.setMSolid(CommonUtils.getMainColor());
        binding.stvIdentifyImgAgain.setVisibility(View.GONE);

        if (action == 1) {
            binding.titleTitle.setText("新建收货地址");
        } else {
            binding.titleTitle.setText("编辑收货地址");
            // Only the id and type are read from the extra; the form is filled from the server
            // copy once loadOneAddress succeeds.
            AddressBean address = (AddressBean) getIntent().getSerializableExtra("address");
            loadOneAddress(address.getAddress_id(), address.getAddress_type());
        }

        /*控制手机号长度*/
        binding.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips spaces, then caps the number at 11 characters. Each setText fires this
                // watcher again, and it settles once a pass has nothing to change. For example,
                // "138 0013 8000 9" becomes "138001380009" (12 characters), the next pass cuts it
                // to "13800138000", and the third pass leaves it alone; every change moves the
                // cursor to the end.
                String mobile = binding.etMobile.getText().toString();
                if (mobile.contains(" ")) {
                    mobile = mobile.replace(" ", "");
                    binding.etMobile.setText(mobile);
                    binding.etMobile.setSelection(mobile.length());
                } else {
                    if (mobile.length() > 11) {
                        mobile = mobile.substring(0, 11);
                        binding.etMobile.setText(mobile);
                        binding.etMobile.setSelection(mobile.length());
                    }
                }
            }
        });

        loadHotCities();

        // Needs both coarse and fine location. If both are granted, it clears both rejection
        // flags, records map privacy consent and opens the map screen. If either stored flag is
        // set, it offers the settings page; otherwise it asks at runtime.
        binding.ivMapLocation.setOnClickListener(view -> {
            if (!XXPermissions.isGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                if ((boolean) PreferencesManger.getValue(Manifest.permission.ACCESS_COARSE_LOCATION, false) || (boolean) PreferencesManger.getValue(Manifest.permission.ACCESS_FINE_LOCATION, false)) {
                    new MessageDialog(this).build()
                            .setTitle(String.format("允许“%s”使用位置信息？", PreferencesManger.getValue("shop_name", "应用")))
                            .setMessage("请在设置中开启位置权限，用于更新库存、配送追踪、推荐等")
                            .setCancelable(false)
                            .setNegativeListener("取消", view1 -> {
                            })
                            .setPositiveListener("去设置", view1 -> {
                                PermissionUtil.gotoPermissionSettings(this);
                            }).show();
                } else {
                    new MessageDialog(this).build()
                            .setTitle(String.format("允许“%s”使用位置信息？", PreferencesManger.getValue("shop_name", "应用")))
                            .setMessage("用于更新库存、配送追踪、推荐等")
                            .setCancelable(false)
                            .setNegativeListener("取消", view1 -> {
                            })
                            .setPositiveListener("确定", view1 -> {
                                XXPermissions.with(this)
                                        .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                                        .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                                // A full grant clears both flags before opening the
                                                // map; a partial grant sets both, which sends the
                                                // next tap to the settings dialog.
                                                if (all) {
                                                    //同意隐私协议
                                                    agreeMapPrivacy();
                                                    PreferencesManger.saveValue(Manifest.permission.ACCESS_FINE_LOCATION, false);
                                                    PreferencesManger.saveValue(Manifest.permission.ACCESS_COARSE_LOCATION, false);
                                                    openTarget("MapLocation");
                                                } else {
                                                    CommonUtils.saveRejectPermissionMsg(permissions);
                                                    PreferencesManger.saveValue(Manifest.permission.ACCESS_FINE_LOCATION, true);
                                                    PreferencesManger.saveValue(Manifest.permission.ACCESS_COARSE_LOCATION, true);
                                                }
                                            }

                                            @Override
                                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                                // Denial only records the message; the
                                                // do-not-ask-again check below only writes a log
                                                // line.
                                                CommonUtils.saveRejectPermissionMsg(permissions);

                                                if (XXPermissions.isDoNotAskAgainPermissions(AddressEditActivity.this,
                                                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                                                    Log.d("XXPermissions", "onDenied: isDoNotAskAgainPermissions+true");
                                                } else {
                                                    Log.d("XXPermissions", "onDenied: isDoNotAskAgainPermissions+false");
                                                }
                                            }
                                        });
                            }).show();
                }
            } else {
                PreferencesManger.saveValue(Manifest.permission.ACCESS_FINE_LOCATION, false);
                PreferencesManger.saveValue(Manifest.permission.ACCESS_COARSE_LOCATION, false);
                //同意隐私协议
                agreeMapPrivacy();
                openTarget("MapLocation");
            }
        });

        // One launcher serves both screens started by openTarget. Results without data are
        // ignored, and the result code decides which extra is read.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        // Code 9000 carries an AddressBean; its province, city, district and
                        // street replace the form's region and street, and then the popup
                        // selections are rebuilt.
                        if (9000 == result.getResultCode()) {
                            AddressBean address = (AddressBean) data.getSerializableExtra("address");

                            provinceName = address.getProvince();
                            cityName = address.getCity();
                            // replace removes every "市" in the name, so for these four listed
                            // names, for example, "上海市" becomes "上海"; the city name goes through
                            // the same rule below.
                            if ("北京市".equals(provinceName) || "天津市".equals(provinceName) || "上海市".equals(provinceName) || "重庆市".equals(provinceName)) {
                                provinceName = provinceName.replace("市", "");
                            }
                            if ("北京市".equals(cityName) || "天津市".equals(cityName) || "上海市".equals(cityName) || "重庆市".equals(cityName)) {
                                cityName = cityName.replace("市", "");
                            }
                            region = address.getDistrict();

                            binding.tvProvince.setText(String.format("%s %s %s", provinceName, cityName, region));
                            binding.etAddress.setText(address.getAddress());

                            fillCityAddresses();
                        } else if (3 == result.getResultCode()) {
                            if (result.getData() == null) {
                                return;
                            }
                            AreaCodeBean areaCode = (AreaCodeBean) result.getData().getSerializableExtra("areaCode");
                            this.areaCode = areaCode.getCode();
                            binding.tvCode.setText(areaCode.getCode().contains("+") ? "" : "+" + this.areaCode);
                        }
                    }
                });
    }

    /**
     * In edit mode, this returns true to stop the back action when the name, mobile,
     * province/city/district or street differs from the loaded address. It then shows a dialog
     * whose buttons either finish without saving or press the save button, which still runs
     * validation. Empty server values compare as "", so a null consignee matches an empty name
     * field. Area code, type and default flag are not compared. Create mode, and edit mode before
     * the load succeeds, always return false.
     */
    @Override
    public boolean isBackBlocked() {
        if (action != 1) {
            boolean changed = false;
            if (address != null){
                if (!binding.etName.getText().toString().equals(TextUtils.isEmpty(address.getConsignee()) ? "" : address.getConsignee())){
                    changed = true;
                }
                if (!binding.etMobile.getText().toString().equals(TextUtils.isEmpty(address.getMobile()) ? "" : address.getMobile())){
                    changed = true;
                }
                if (!(TextUtils.isEmpty(address.getProvince()) ? "" : address.getProvince()).equals(provinceName) || !(TextUtils.isEmpty(address.getCity()) ? "" : address.getCity()).equals(cityName) || !(TextUtils.isEmpty(address.getDistrict()) ? "" : address.getDistrict()).equals(region)){
                    changed = true;
                }
                if (!binding.etAddress.getText().toString().equals(TextUtils.isEmpty(address.getAddress()) ? "" : address.getAddress())){
                    changed = true;
                }
            }

            if (changed) {
                new MessageDialog(this).build().setMessage("是否保存本次修改的信息?")
                        .setNegativeListener("不保存", view -> AddressEditActivity.this.finish())
                        .setPositiveListener("保存", view -> binding.btnNewAddress.performClick())
                        .setCancelable(false).show();
                return true;
            }
        }

        return false;
    }

    @Override
    public void onRetry() {
        // A network retry only shows the no-network toast; nothing is reloaded.
        showNoNetworkToast();
    }

    /**
     * Only "AreaCode" and "MapLocation" set a target class, and the source string is also sent as
     * an extra. The result arrives in the callback registered in initData.
     */
    public final void openTarget(String source) {
        Intent intent = new Intent();
        if ("AreaCode".equals(source)) {
            intent.setClass(this, AreaCodeActivity.class);
        } else if ("MapLocation".equals(source)) {
            intent.setClass(this, AddressMapLocationActivity.class);
        }
        intent.putExtra("source", source);
        launcher.launch(intent);
    }

    /**
     * Tells the map SDK that its privacy notice was shown and accepted; both location paths call
     * this right before opening the map screen.
     */
    public final void agreeMapPrivacy() {
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
    }

    /**
     * 回显收货地址
     */
    public final void loadOneAddress(String address_id, String address_type) {
        // An empty id skips the request, which leaves the form blank and address null.
        if (TextUtils.isEmpty(address_id)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("address_id", address_id);
        // The type string is sent as tag, and the same string is mapped to addressType below.
        params.put("tag", address_type);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/show", this, params,
                new DialogCallback<ResponseBean<AddressBean>>(AddressEditActivity.this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<AddressBean>> response) {
                        if (response.body().getData() != null) {

                            // Kept so that isBackBlocked compares against, and updateAddress sends
                            // the id of, this server copy.
                            address = response.body().getData();
                            binding.tvCode.setText(address.getArea_code().contains("+") ? "" : "+" + address.getArea_code());
                            areaCode = address.getArea_code();
                            binding.etName.setText(TextUtils.isEmpty(address.getConsignee()) ? "" : address.getConsignee());
                            binding.etMobile.setText(TextUtils.isEmpty(address.getMobile()) ? "" : address.getMobile());
                            binding.etAddress.setText(TextUtils.isEmpty(address.getAddress()) ? "" : address.getAddress());

                            // Empty province, city or district values become "", matching the ""
                            // defaults that isBackBlocked compares with, so an untouched form
                            // counts as unchanged.
                            provinceName = TextUtils.isEmpty(address.getProvince()) ? "" : address.getProvince();
                            cityName = TextUtils.isEmpty(address.getCity()) ? "" : address.getCity();
                            region = TextUtils.isEmpty(address.getDistrict()) ? "" : address.getDistrict();
                            binding.tvProvince.setText(String.format("%s %s %s", provinceName, cityName, region));

                            // A missing used value counts as "0"; only "1" turns the default
                            // switch on.
                            String used = TextUtils.isEmpty(address.getUsed()) ? "0" : address.getUsed();
                            ifDefaultAddress = used.equals("1");
                            if (ifDefaultAddress) {
                                binding.ivSwitch.getDrawable().setTint(CommonUtils.getMainColor());
                            } else {
                                binding.ivSwitch.getDrawable().setTint(CommonUtils.getColor("#dddddd"));
                            }

                            // The chip comes from the address_type argument, not from the
                            // response: "家" gives 0, "公司" 1, "仓库" 2, and anything else, including
                            // empty, gives -1.
                            String addresstype = TextUtils.isEmpty(address_type) ? "" : address_type;
                            if (addresstype.equals("家")) {
                                addressType = 0;
                            } else if (addresstype.equals("公司")) {
                                addressType = 1;
                            } else if (addresstype.equals("仓库")) {
                                addressType = 2;
                            } else {
                                addressType = -1;
                            }
                            refreshAddressType();
                            fillCityAddresses();
                        }
                    }

                });


    }

    /**
     * 识别图片中的收货地址
     */
    public final void requestImgIdentify() {
        // Needs an uploaded photo URL. A reply with data overwrites name, mobile, region and
        // street with whatever it returns and marks the photo as the last source; a reply whose
        // data is null leaves the form untouched.
        if (TextUtils.isEmpty(identifyImageUrl)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("file_url", identifyImageUrl);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/image_distinguish", this, params, new DialogCallback<ResponseBean<IdentifyAddressBean>>(AddressEditActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<IdentifyAddressBean>> response) {

                if (response.body().getData() != null) {
                    binding.etName.setText(response.body().getData().getName());
                    binding.etMobile.setText(response.body().getData().getMobile());


                    provinceName = response.body().getData().getProvince();
                    cityName = response.body().getData().getCity();
                    region = response.body().getData().getRegion();
                    binding.tvProvince.setText(String.format("%s %s %s", provinceName, cityName, region));

                    binding.etAddress.setText(response.body().getData().getStreet());
                    isImgCode = true;
                    fillCityAddresses();
                }
            }

            @Override
            public void onError(Response<ResponseBean<IdentifyAddressBean>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Sends the recorded clip's URL. A reply with data fills the form the same way as photo
     * recognition and marks voice as the last source; onFinish then hides the image block.
     */
    public final void requestAudioIdentify(String url) {
        if (TextUtils.isEmpty(url))
            return;
        HashMap<String, String> params = new HashMap<>();
        params.put("file_url", url);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/audio_distinguish", this, params, new DialogCallback<ResponseBean<IdentifyAddressBean>>(AddressEditActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<IdentifyAddressBean>> response) {
                if (response.body().getData() != null) {
                    binding.etName.setText(response.body().getData().getName());
                    binding.etMobile.setText(response.body().getData().getMobile());
                    provinceName = response.body().getData().getProvince();
                    cityName = response.body().getData().getCity();
                    region = response.body().getData().getRegion();
                    binding.tvProvince.setText(String.format("%s %s %s", provinceName, cityName, region));
                    binding.etAddress.setText(response.body().getData().getStreet());
                    fillCityAddresses();
                    isImgCode = false;

                }
            }

            @Override
            public void onError(Response<ResponseBean<IdentifyAddressBean>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (binding.llIdentifyImg.getVisibility() == View.VISIBLE) {
                    binding.llIdentifyImg.setVisibility(View.GONE);
                }

            }
        });
    }

    public final void requestTextIdentify(boolean isClip) {
        // The text is trimmed first. Empty text, including an empty clipboard, shows the failure
        // toast and sends nothing; isClip only adds the clipboard-read toast. Unlike the photo and
        // voice paths, this leaves isImgCode unchanged.
        String text = binding.etParseAddressContent.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show("地址识别失败，请手动输入");
            return;
        }else {
            if (isClip){
                ToastUtils.show("已读取到剪贴板内容");
            }
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("address", text);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/distinguish", this, params, new DialogCallback<ResponseBean<IdentifyAddressBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<IdentifyAddressBean>> response) {

                if (response.body().getData() != null) {
                    binding.etName.setText(response.body().getData().getName());
                    binding.etMobile.setText(response.body().getData().getMobile());
                    provinceName = response.body().getData().getProvince();
                    cityName = response.body().getData().getCity();
                    region = response.body().getData().getRegion();
                    binding.tvProvince.setText(String.format("%s %s %s", provinceName, cityName, region));
                    binding.etAddress.setText(response.body().getData().getStreet());
                    fillCityAddresses();
                }
            }

            @Override
            public void onError(Response<ResponseBean<IdentifyAddressBean>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();

                if (binding.llIdentifyImg.getVisibility() == View.VISIBLE) {
                    binding.llIdentifyImg.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows the image block, loading the photo into it, only when a photo URL exists. Both
     * branches put the two toggle rows back into the same state.
     */
    public final void loadIdentifyImgAndVoiceBg() {
        if (TextUtils.isEmpty(identifyImageUrl)) {
            binding.llIdentifyImg.setVisibility(View.GONE);
            binding.llIdentifyImgHidden.setVisibility(View.VISIBLE);
            binding.llIdentifyImgShow.setVisibility(View.GONE);
        } else {
            GlideEngine.loadUrlImage(this, identifyImageUrl, binding.ivIdentifyImage);
            binding.llIdentifyImg.setVisibility(View.VISIBLE);
            binding.llIdentifyImgHidden.setVisibility(View.VISIBLE);
            binding.llIdentifyImgShow.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新收货地址类型
     */
    public final void refreshAddressType() {
        // Gives the chip that matches addressType the main-colour border and text and greys the
        // other two; -1, or any other value, greys all three.
        if (addressType == 0) {
            binding.tvHome.setMStroke(CommonUtils.getMainColor());
            binding.tvCompany.setMStroke(CommonUtils.getColor("#cccccc"));
            binding.tvWarehouse.setMStroke(CommonUtils.getColor("#cccccc"));

            binding.tvHome.setTextColor(CommonUtils.getMainColor());
            binding.tvCompany.setTextColor(CommonUtils.getColor("#333333"));
            binding.tvWarehouse.setTextColor(CommonUtils.getColor("#333333"));

        } else if (addressType == 1) {
            binding.tvHome.setMStroke(CommonUtils.getColor("#cccccc"));
            binding.tvCompany.setMStroke(CommonUtils.getMainColor());
            binding.tvWarehouse.setMStroke(CommonUtils.getColor("#cccccc"));

            binding.tvHome.setTextColor(CommonUtils.getColor("#333333"));
            binding.tvCompany.setTextColor(CommonUtils.getMainColor());
            binding.tvWarehouse.setTextColor(CommonUtils.getColor("#333333"));

        } else if (addressType == 2) {
            binding.tvHome.setMStroke(CommonUtils.getColor("#cccccc"));
            binding.tvCompany.setMStroke(CommonUtils.getColor("#cccccc"));
            binding.tvWarehouse.setMStroke(CommonUtils.getMainColor());

            binding.tvHome.setTextColor(CommonUtils.getColor("#333333"));
            binding.tvCompany.setTextColor(CommonUtils.getColor("#333333"));
            binding.tvWarehouse.setTextColor(CommonUtils.getMainColor());

        } else {
            binding.tvHome.setMStroke(CommonUtils.getColor("#cccccc"));
            binding.tvCompany.setMStroke(CommonUtils.getColor("#cccccc"));
            binding.tvWarehouse.setMStroke(CommonUtils.getColor("#cccccc"));

            binding.tvHome.setTextColor(CommonUtils.getColor("#333333"));
            binding.tvCompany.setTextColor(CommonUtils.getColor("#333333"));
            binding.tvWarehouse.setTextColor(CommonUtils.getColor("#333333"));


        }
    }

    /**
     * 新增收货地址
     */
    public final void saveAddress() {
        // Sends the logged-in phone and token from preferences together with the form.
        // address_type is left out when no chip is selected, and used is "1" or "0".
        HashMap<String, String> params = new HashMap<>();
        params.put("tel", (String)PreferencesManger.getValue("mobile",""));
        params.put("token", PreferencesManger.getToken());
        params.put("province", provinceName);
        params.put("city", cityName);
        params.put("district", region);
        params.put("address", binding.etAddress.getText().toString());
        params.put("consignee", binding.etName.getText().toString());
        params.put("mobile_phone", binding.etMobile.getText().toString());
        params.put("used", ifDefaultAddress ? "1" : "0");
        if (addressType != -1) {
            params.put("address_type", addressType + "");
        }
        params.put("area_code", areaCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/store", this, params, new DialogCallback<BaseMessageBean>(AddressEditActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Sets RESULT_OK for a caller that started this screen for a result, posts the
                // edit_address event to other listeners, and finishes 100 ms later.
                try {
                    ToastUtils.show("保存成功");
                    AddressEditActivity.this.setResult(Activity.RESULT_OK);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LiveEventBus.get("edit_address").post("");

                binding.titleBack.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AddressEditActivity.this.finish();
                    }
                }, 100);

            }

        });
    }

    /**
     * 修改收货地址
     */
    public final void updateAddress() {
        // Sends the same fields as saveAddress plus address_id. On success it shows the toast,
        // posts the event and finishes after a delay, but sets no activity result.
        HashMap<String, String> params = new HashMap<>();
        params.put("tel", (String)PreferencesManger.getValue("mobile",""));
        params.put("token",PreferencesManger.getToken());
        // Uses the field address, which only a successful loadOneAddress sets, else the intent extra.
        params.put("address_id", address != null ? address.getAddress_id() : ((AddressBean) getIntent().getSerializableExtra("address")).getAddress_id());
        params.put("province", provinceName);
        params.put("city", cityName);
        params.put("district", region);
        params.put("address", binding.etAddress.getText().toString());
        params.put("consignee", binding.etName.getText().toString());
        params.put("mobile_phone", binding.etMobile.getText().toString());

        params.put("used", ifDefaultAddress ? "1" : "0");
        params.put("area_code", areaCode);
        if (addressType != -1) {
            params.put("address_type", addressType + "");
        }
        // 日志中不输出登录凭证
        HashMap<String, String> logParams = new HashMap<>(params);
        // Only the copy is trimmed; the request itself still carries the token.
        logParams.remove("token");
        TLog.i("map", logParams.toString());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/update", this, params, new DialogCallback<BaseMessageBean>(AddressEditActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                try {
                    ToastUtils.show("修改成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LiveEventBus.get("edit_address").post("");

                binding.titleBack.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AddressEditActivity.this.finish();
                    }
                }, 100);

            }
        });
    }

    /**
     * 加载省市区数据
     */
    private void loadHotCities() {
        // Fetches the region tree for the popup. A non-empty reply replaces provinceList in place
        // and refreshes regionJson; a null or empty reply keeps the previous list.
        OkUtil.getRequest("https://api.shop.example/api/app/v3/region_group", this, new JsonCallback<ResponseListBean<CityAddress>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<CityAddress>> response) {
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    if (provinceList == null) {
                        provinceList = new ArrayList<>();
                    }
                    provinceList.clear();
                    provinceList.addAll(response.body().getData());
                    regionJson = JSON.toJSON(provinceList).toString();
                }
            }
        });
    }

    /**
     * 选择城市对话框
     */
    private void showCityPicker(View anchor) {
        // Opens the popup on the current choices. The listener stores the picked objects and their
        // names, using "" for any level left unpicked, and rewrites the region label.
        SelectCityBottomPopupWindow popupWindow = new SelectCityBottomPopupWindow.Builder(this).setProvince(provinceAddress).
                setCity(cityAddress).setArea(areaAddress).setHotCities(hotCityList).setRegions(provinceList)
                .setListener((provinceAddress, cityAddress, areaAddress) -> {
                    this.provinceAddress = provinceAddress;
                    this.cityAddress = cityAddress;
                    this.areaAddress = areaAddress;
                    this.provinceName = provinceAddress != null ? provinceAddress.getName() : "";
                    this.cityName = cityAddress != null ? cityAddress.getName() : "";
                    this.region = areaAddress != null ? areaAddress.getName() : "";
                    binding.tvProvince.setText(String.format("%s %s %s", provinceName, cityName, region));
                })
                .build();
        popupWindow.showAt(anchor);
    }

    /**
     * 填充省市区
     */
    public final void fillCityAddresses() {
        // Rebuilds the popup selections from the names, each as an object holding only a name. It
        // stops at the first empty level: for example, province "广东" with city "" sets
        // provinceAddress, clears cityAddress and returns, so areaAddress keeps its earlier value.
        if (TextUtils.isEmpty(provinceName)) {
            provinceAddress = null;
            return;
        }
        if (!TextUtils.isEmpty(provinceName)) {
            provinceAddress = new CityAddress();
            provinceAddress.setName(provinceName);
        }
        if (TextUtils.isEmpty(cityName)) {
            cityAddress = null;
            return;
        }
        if (!TextUtils.isEmpty(cityName)) {
            cityAddress = new CityAddress();
            cityAddress.setName(cityName);
        }
        if (TextUtils.isEmpty(region)) {
            areaAddress = null;
            return;
        }
        if (!TextUtils.isEmpty(region)) {
            areaAddress = new CityAddress();
            areaAddress.setName(region);
        }
    }
}
