/*
 * Shows the system permission screen: a tips line naming the shop, rows for location, microphone,
 * gallery, camera and contacts, and a button that opens the system app-details page. Each row
 * opens PermissionDetailsActivity with its own fixed key. initData casts the base binding into
 * viewBinding and fills the tips text. initView then wires the click handlers, so initData must
 * run before initView or viewBinding is still null.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import app.resources.ColorRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.ActivityPermissionManagerBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;

/**
 * 系统权限管理
 */
public class PermissionManagerActivity extends BaseBindingActivity {

    /**
     * Typed view of the base class's binding; it stays null until initData assigns it.
     */
    public ActivityPermissionManagerBinding viewBinding;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_permission_manager;
    }

    @Override
    public void initView() {
        viewBinding.ivBack.setOnClickListener(this::onBackClicked);
        viewBinding.llLocationInfo.setOnClickListener(this::onLocationInfoClicked);
        viewBinding.llMicphone.setOnClickListener(this::onMicrophoneClicked);
        viewBinding.llGallery.setOnClickListener(this::onGalleryClicked);
        viewBinding.llCamera.setOnClickListener(this::onCameraClicked);
        viewBinding.llAddressBook.setOnClickListener(this::onAddressBookClicked);
        // Fills the settings button with the color that CommonUtils.getMainColor returns.
        viewBinding.tvSystemSettings.setMSolid(CommonUtils.getMainColor());
        viewBinding.tvSystemSettings.setOnClickListener(this::onSystemSettingsClicked);
    }

    @Override
    public void initData() {
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.white), true);
        viewBinding = (ActivityPermissionManagerBinding) binding;
        // The shop name is read from saved preferences and placed into the %s slot; an unset name
        // falls back to the default given here.
        viewBinding.tvTips.setText(String.format("为提供更好的用户体验，%s已向您取得以下系统权限的授权", PreferencesManger.getValue("shop_name","")));
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onLocationInfoClicked(View v) {
        //位置信息
        PermissionDetailsActivity.start(this, "ll_location_info");
    }

    private void onMicrophoneClicked(View v) {
        //麦克风
        PermissionDetailsActivity.start(this, "ll_micphone");

    }

    private void onGalleryClicked(View v) {
        //相册
        PermissionDetailsActivity.start(this, "ll_gallery");
    }

    private void onCameraClicked(View v) {
        //相机
        PermissionDetailsActivity.start(this, "ll_camera");
    }

    private void onAddressBookClicked(View v) {
        //通讯录
        PermissionDetailsActivity.start(this, "ll_address_book");
    }

    private void onSystemSettingsClicked(View v) {
        //系统设置
        final Uri packageURI = Uri.parse("package:" + getPackageName());
        // The package: URI built from this app's own package name makes the system open this app's
        // details page, where the user can change granted permissions.
        startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageURI));
    }

}
