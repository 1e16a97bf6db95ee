/*
 * Handles the result of the camera permission request started by ScanClickListener. When every
 * requested permission is granted, it opens the QR scanner through the host fragment's scan
 * launcher; otherwise it records which permissions were refused. It reads the fragment and the
 * permission array back through the listener it was built with, so both must still be valid when
 * the result arrives.
 */
package com.evdania.ddshop.view.fragment;

import app.resources.ColorRes;

import android.Manifest;
import android.content.Intent;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.List;

public class CameraPermissionCallback implements OnPermissionCallback {
    public final ScanClickListener scanClickListener;

    public CameraPermissionCallback(ScanClickListener scanClickListener) {
        this.scanClickListener = scanClickListener;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        if (allGranted) {
            // Clears the flag stored under the camera permission name now that access is granted.
            PreferencesManger.saveValue(Manifest.permission.CAMERA, false);
            Intent intent = new Intent(this.scanClickListener.fragment.getContext(), CaptureActivity.class);
            // The whitelist extra is attached only when the config is loaded and its list is
            // non-empty; otherwise the scanner gets no such extra at all.
            if (MainIconUtils.configBean != null && MainIconUtils.configBean.getOpen_the_whitelist_in_app() != null && MainIconUtils.configBean.getOpen_the_whitelist_in_app().size() > 0) {
                intent.putStringArrayListExtra("WHITE_LIST", (ArrayList) MainIconUtils.configBean.getOpen_the_whitelist_in_app());
            }
            intent.putExtra("APP_PATH", "exampleshop");
            ZxingConfig zxingConfig = new ZxingConfig();
            zxingConfig.setPlayBeep(true);
            zxingConfig.setShake(true);
            // Sets the scanner to decode QR codes only, not one-dimensional barcodes, with a beep
            // and vibration on a hit.
            zxingConfig.setDecodeBarCode(false);
            zxingConfig.setReactColor(ColorRes.color_6bd733);
            zxingConfig.setFrameLineColor(ColorRes.color_383538);
            zxingConfig.setScanLineColor(ColorRes.color_6bd733);
            zxingConfig.setFullScreenScan(false);
            intent.putExtra("zxingConfig", zxingConfig);
            NewHomepageFragment.getScanLauncher(this.scanClickListener.fragment).launch(intent);
            return;
        }
        // On a partial grant, asks the library which of the listener's permissions are still
        // denied and records those, not the granted list passed in.
        CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(this.scanClickListener.fragment.getActivity(), this.scanClickListener.permissions));
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        CommonUtils.saveRejectPermissionMsg(permissions);
    }
}
