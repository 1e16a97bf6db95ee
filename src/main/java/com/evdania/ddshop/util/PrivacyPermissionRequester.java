/*
 * Shows a dialog explaining the purpose first, and asks for the permissions only when the user
 * taps the positive button.
 */
package com.evdania.ddshop.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

public final class PrivacyPermissionRequester {
    private PrivacyPermissionRequester() {
    }

    public static void requestWithPurpose(@NonNull final Activity activity, @NonNull String purpose, @NonNull final String[] permissions, final int requestCode) {
        // Nothing is shown or requested once the activity is finishing or destroyed.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("权限使用说明")
                .setMessage(purpose)
                .setNegativeButton("暂不授权", null)
                .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The grant result arrives in the activity's permission callback under
                        // requestCode. Declining the dialog makes no request at all.
                        ActivityCompat.requestPermissions(activity, permissions, requestCode);
                    }
                })
                .show();
    }
}
