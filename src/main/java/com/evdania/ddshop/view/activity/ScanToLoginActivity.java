/*
 * Shows the confirmation step for logging in on a computer after a QR scan. The scanned data
 * arrives as the "scanResult" extra set by launch. Confirm sends "CONFIRMED" through
 * LoginConfirmCallback, which finishes the screen on success. Back, the header back icon and
 * cancel all run handleScanLogin(true): it reports "FAIL" and, once the server accepts, reopens
 * the scanner and closes this screen. If that report fails, the screen simply closes.
 */
package com.evdania.ddshop.view.activity;

import app.resources.ColorRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.ActivityScanToLoginBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

public class ScanToLoginActivity extends BaseBindingActivity {

    public ActivityScanToLoginBinding viewBinding;
    /**
     * Replaced in initListeners by the intent extra, which may be null if launch was not used.
     */
    public String scanResult = "";

    @Override
    public boolean isBackBlocked() {
        // A back press runs the same cancel flow as the cancel button. Returning true reports the
        // press as handled.
        handleScanLogin(true);
        return true;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_scan_to_login;
    }

    @Override
    public void initListeners() {
        scanResult = getIntent().getStringExtra("scanResult");
        findViewById(IdRes.tv_confirm).setOnClickListener(this::onConfirmClick);
        findViewById(IdRes.tv_cancel).setOnClickListener(this::onCancelClick);
    }

    @Override
    public void initView() {
        viewBinding = (ActivityScanToLoginBinding) binding;
        setupHeaderWithTitle(viewBinding.headerLayout, getTitleText());

        // The shop name defaults to an empty string, leaving only the fixed suffix.
        viewBinding.tipsAndShopName.setText(PreferencesManger.getValue("shop_name", "") + "账号电脑端登录确认");
        viewBinding.headerLayout.titleBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        handleScanLogin(true);
    }

    //标题栏 标题
    public String getTitleText() {
        return "扫码登录";
    }

    public final void onConfirmClick(View view) {
        CommonUtils.showLoadingDialog(this);
        // The loading dialog shown here is closed by LoginConfirmCallback on either outcome.
        GlobalRequest.scanToLogin(this, scanResult, "CONFIRMED", new LoginConfirmCallback(this));
    }


    public final void onCancelClick(View view) {
        handleScanLogin(true);
    }

    /**
     * 跳转扫码登录
     *
     * @param context      上下文
     * @param scanResult   扫码结果数据
     */
    public static void launch(Context context, String scanResult) {
        Intent intent = new Intent(context, ScanToLoginActivity.class);
        intent.putExtra("scanResult", scanResult);
        context.startActivity(intent);
    }

    //跳转
    public final void handleScanLogin(boolean finishCurrent) {
        // With true, the server is told the login failed before anything else happens. The success
        // callback then calls this again with false, which opens the scanner.
        if (finishCurrent) {
            //通知取消登录 成功后重新扫码
            CommonUtils.showLoadingDialog(this);
            GlobalRequest.scanToLogin(this, scanResult, "FAIL", new CallbackUtils.NormalCallback() {
                @Override
                public void onSuccess(int code, String value) {
                    CommonUtils.cancelLoadingDialog();
                    handleScanLogin(false);
                }

                @Override
                public void onFailed(int code, String msg) {
                    CommonUtils.cancelLoadingDialog();
                    // If the failure report does not go through, the screen closes without
                    // reopening the scanner.
                    finish();
                }
            });
        } else {
            //跳转 二维码
            Intent intent = new Intent(this, CaptureActivity.class);
            intent.putExtra("APP_PATH", "wdoodoo");
            ZxingConfig config = new ZxingConfig();
            // Beep and vibration on a hit; barcode decoding is off, so only QR codes are read.
            config.setPlayBeep(true);
            config.setShake(true);
            config.setDecodeBarCode(false);
            config.setReactColor(ColorRes.color_6bd733);
            config.setFrameLineColor(ColorRes.color_383538);
            config.setScanLineColor(ColorRes.color_6bd733);
            config.setFullScreenScan(false);
            intent.putExtra("zxingConfig", config);
            startActivity(intent);
            // This screen finishes once the scanner starts, so back from the scanner does not
            // return here.
            finish();
        }

    }

}
