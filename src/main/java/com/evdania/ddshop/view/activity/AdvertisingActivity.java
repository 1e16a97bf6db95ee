/*
 * Runs a splash advert: loads the "image" extra and counts down from the "time" extra, one handler
 * message (what 2) per second, then opens MainActivity. Skip opens MainActivity at once. Tapping
 * the advert passes the "path" extra on as app_path with fromAd set, except that some http paths
 * first stop the countdown and show a confirm dialog. Every way out removes pending ticks so
 * MainActivity is started only once.
 */
package com.evdania.ddshop.view.activity;

import app.resources.ColorRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.databinding.ActivityAdvertisingBinding;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Objects;

public class AdvertisingActivity extends BaseBindingActivity {
    public ActivityAdvertisingBinding advertisingBinding;
    public int countdown = 0;
    public String appPath;
    /**
     * Each tick decrements countdown and either finishes or reschedules itself. With time "3", the
     * ticks show 2s, then 1s, and the third tick, about three seconds after start, opens
     * MainActivity.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    countdown--;
                    if (countdown <= 0) {
                        startActivity(new Intent(AdvertisingActivity.this, MainActivity.class));
                        finish();
                    } else {
                        this.sendEmptyMessageDelayed(2, 1000);
                        advertisingBinding.textSkip.setText("跳过 " + countdown + "s");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Static accessors that let the dialog listener classes reach the tick handler and openMain.
     */
    public static Handler getHandler(AdvertisingActivity activity) {
        return activity.handler;
    }

    public static void jumpToMainStatic(AdvertisingActivity activity) {
        activity.openMain();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_advertising;
    }

    @Override
    public void initData() {
        appPath = getIntent().getStringExtra("path");
        ImmersionBar.with(this)
                .navigationBarColor(ColorRes.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
        advertisingBinding = (ActivityAdvertisingBinding) binding;
        GlideEngine.loadUrlImage(this, getIntent().getStringExtra("image"), advertisingBinding.tvLauncherText);
        // The "time" extra must be present and be an integer string. A missing value throws
        // NullPointerException; a non-numeric one throws NumberFormatException.
        countdown = Integer.parseInt(Objects.requireNonNull(getIntent().getStringExtra("time")));
        advertisingBinding.textSkip.setText("跳过 " + countdown + "s");
        // The first tick comes one second after the screen opens, matching the label set just
        // above.
        handler.sendEmptyMessageDelayed(2, 1000);
        /**
         * 跳过点击
         */
        advertisingBinding.textSkip.setOnClickListener(this::onSkipClick);
        /**
         * 广告点击
         */
        advertisingBinding.bottomClickArea.setOnClickListener(view -> onAdClick(view));
    }

    private void onSkipClick(View v) {
        startActivity(new Intent(AdvertisingActivity.this, MainActivity.class));
        // Pending ticks are removed so a later tick cannot start MainActivity a second time.
        handler.removeMessages(2);
        finish();
    }

    private void onAdClick(View v) {
        if (!CommonUtils.isClickEnable()) return;
        // When there is no path, the tap does nothing and the countdown keeps running.
        if (TextUtils.isEmpty(appPath)) return;
        // 根据判断逻辑处理路径跳转
        if (appPath.startsWith("http")) {
            if (!TextUtils.isEmpty("shopsite") && (appPath.contains("/m." + "shopsite") || !appPath.contains("shopsite"))) {
                // The countdown stops while the dialog is up; otherwise a tick would finish the
                // activity underneath it.
                handler.removeMessages(2);
                new MessageDialog(this).build().setCancelable(false)
                        .setMessage("是否在浏览器中打开此链接？").setCancelable(false)
                        .setNegativeListener("取消", new ResumeCountdownListener(this))
                        .setPositiveListener("打开链接", new SkipClickListener(this)).show();
            } else {
                // 使用本地跳转逻辑
                openMain();
            }
        } else {
            openMain();
        }
    }

    public final void openMain() {
        handler.removeMessages(2);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("app_path", appPath);
        intent.putExtra("fromAd", true);
        startActivity(intent);
        finish();

    }

    @Override
    public void onDestroy() {
        // Removes any pending tick so the handler cannot start MainActivity after this activity is
        // destroyed.
        handler.removeMessages(2);
        super.onDestroy();
    }
}
