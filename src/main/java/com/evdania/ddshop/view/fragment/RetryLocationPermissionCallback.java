/*
 * Handles the result of the location request made by PermissionRetryClickListener. When all are
 * granted it opens the stored URL through the fragment's openWithLocation, which requests and
 * checks again before locating. A partial grant records the location permissions still denied, and
 * a denial records the denied list, both through CommonUtils.saveRejectPermissionMsg.
 */
package com.evdania.ddshop.view.fragment;

import com.evdania.ddshop.util.CommonUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

// 独立类：权限回调处理
public class RetryLocationPermissionCallback implements OnPermissionCallback {
    /**
     * Source of both the fragment and the target URL.
     */
    public final PermissionRetryClickListener listener;

    public RetryLocationPermissionCallback(PermissionRetryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        CommonUtils.saveRejectPermissionMsg(permissions);
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        if (all) {
            listener.fragment.openWithLocation(listener.targetUrl);
        } else {
            CommonUtils.saveRejectPermissionMsg(
                    XXPermissions.getDenied(
                            listener.fragment.getActivity(),
                            Permission.ACCESS_COARSE_LOCATION,
                            Permission.ACCESS_FINE_LOCATION
                    )
            );
        }
    }
}
