/*
 * Positive action of the request dialog in the deposit form. It asks for READ_MEDIA_IMAGES when
 * the target SDK is 33 or higher, otherwise READ_EXTERNAL_STORAGE, and passes the result to
 * PermissionResultCallback, which reaches the activity through this listener's field.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.View;

import com.evdania.ddshop.util.CommonUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

public class RequestPermissionListener implements View.OnClickListener {
    public final DepositEditInvestActivity activity;

    public RequestPermissionListener(DepositEditInvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        XXPermissions.with(activity)
                .permission(CommonUtils.getTargetSdkVersion(activity) >= 33 ?
                        Permission.READ_MEDIA_IMAGES : Permission.READ_EXTERNAL_STORAGE)
                .request(new PermissionResultCallback(this));
    }
}
