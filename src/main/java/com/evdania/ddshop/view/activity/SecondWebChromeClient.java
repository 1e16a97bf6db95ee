/*
 * Routes WebView browser-chrome events for SecondWebShopActivity. Geolocation prompts are gated on
 * Android location permission and on stored denial flags, file inputs go to the activity's picker
 * flow, and page titles update the activity's title bar. It reaches the activity through the
 * activity's static accessors.
 */
package com.evdania.ddshop.view.activity;

import android.text.TextUtils;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.TLog;
import com.hjq.permissions.XXPermissions;

public class SecondWebChromeClient extends WebChromeClient {
    public final SecondWebShopActivity activity;

    public SecondWebChromeClient(SecondWebShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        super.onPermissionRequest(request);

    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, GeolocationPermissions.Callback callback
    ) {

        // Without location permission, the dialog depends on the denial flags kept in preferences.
        // With neither flag set, a rationale dialog appears, and its confirm listener carries the
        // callback and origin on to the permission request. With either flag set, only a settings
        // shortcut is offered, and this method does not answer the page's callback.
        if (!XXPermissions.isGranted(activity, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
            if (!(Boolean) PreferencesManger.getValue("android.permission.ACCESS_FINE_LOCATION", false)
                    && !(Boolean) PreferencesManger.getValue("android.permission.ACCESS_COARSE_LOCATION", false)) {
                //未勾选不再询问

                new MessageDialog(activity).build().setTitle(String.format("允许“%s”使用位置信息？", "" + PreferencesManger.getValue("shop_name", "应用"))).
                        setMessage("用于更新库存、配送追踪、推荐等").setCancelable(false).setNegativeListener("取消", new GeolocationCancelClickListener(this)).setPositiveListener("确定", new GeolocationAllowClickListener(this, callback, origin)).show();

            } else {
                new MessageDialog(activity).build().setTitle(String.format("允许“%s”使用位置信息？", "" + PreferencesManger.getValue("shop_name", "应用"))).
                        setMessage("请在设置中开启位置权限，用于更新库存、配送追踪、推荐等").setCancelable(false).setNegativeListener("取消", new GeolocationSettingsCancelListener(this)).setPositiveListener("去设置", new GeolocationSettingsClickListener(this)).show();

            }
        } else {
            // Permission is already held, so the origin is allowed for this request only, since
            // retain is false.
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            callback.invoke(origin, true, false);
        }


    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

    }

    @Override
    public boolean onShowFileChooser(WebView mWebView, ValueCallback filePathCallback, FileChooserParams fileChooserParams) {
        boolean isImg = false;
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        for (int i = 0; i < acceptTypes.length; i++) {
            if (acceptTypes[i].equals("image/*")) {
                isImg = true;
                break;
            }
        }
        if (isImg) {
            // 选择图片

            SecondWebShopActivity.setMultiFileCallback(activity, filePathCallback);

            SecondWebShopActivity.openPictureChooserFor(activity, true);




            return true;
        }

        // 调用系统选择器

        SecondWebShopActivity.setMultiFileCallback(activity, filePathCallback);
        SecondWebShopActivity.openPictureChooserFor(activity, false);



        return true;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        TLog.i("当前打开的网址title是：" + title);
        // Empty titles and the about:blank title are skipped, so the bar keeps its previous text.
        if (!TextUtils.isEmpty(title) && !"about:blank".equals(title)) {
            SecondWebShopActivity.getBinding(activity).tvTitle.setText(title);
        }
    }


}
