/*
 * Opens the main screen when a push notification is tapped. Any "params" path goes along as
 * "app_path", with "fromAd" set to true.
 */
package com.evdania.ddshop.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evdania.ddshop.view.activity.MainActivity;

/**
 * 推送通知被点击：有跳转地址（"params"）时打开该页面，否则打开首页
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION_CLICKED = "notification_clicked";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored.
        if (intent == null || !ACTION_CLICKED.equals(intent.getAction())) return;
        String appPath = intent.getStringExtra("params");
        // The receiver's context can't start screens; the main screen opens the path from itself.
        Intent main = new Intent(context, MainActivity.class);
        // NEW_TASK is needed because a receiver's context is not an activity.
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!TextUtils.isEmpty(appPath)) {
            main.putExtra("app_path", appPath).putExtra("fromAd", true);
        }
        context.startActivity(main);
    }
}
