/*
 * Confirm-button handler for the first location dialog in
 * PublicCommonFragment.requestLocationPermission. It keeps the fragment and the target URL, then
 * requests coarse and fine location, and RetryLocationPermissionCallback reads both fields back
 * when the result arrives.
 */
package com.evdania.ddshop.view.fragment;

import android.view.View;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

// 独立类：权限重试点击监听
public class PermissionRetryClickListener implements View.OnClickListener {
    public final PublicCommonFragment fragment;
    public final String targetUrl;

    public PermissionRetryClickListener(PublicCommonFragment fragment, String url) {
        this.fragment = fragment;
        this.targetUrl = url;
    }

    @Override
    public void onClick(View view) {
        XXPermissions.with(fragment.getContext())
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new RetryLocationPermissionCallback(this));
    }
}
