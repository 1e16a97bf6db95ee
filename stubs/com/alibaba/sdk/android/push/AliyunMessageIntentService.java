// Stand-in for the Aliyun push SDK's AliyunMessageIntentService (com.alibaba.sdk.android.push, not served): no push channel runs here; an intent started at the service is handed to the callback its action names.
package com.alibaba.sdk.android.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands each started intent to the one of four abstract callbacks its action names;
 * onNotificationClickedWithNoAction and onNotificationReceivedInApp are never called here, unlike
 * the Aliyun SDK, which calls them for pushes arriving over its channel.
 */
public abstract class AliyunMessageIntentService extends IntentService {

    public static final String ACTION_MESSAGE = "com.alibaba.push2.action.MESSAGE";
    public static final String ACTION_NOTIFICATION = "com.alibaba.push2.action.NOTIFICATION";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.sdk.android.push.RECEIVE_NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.sdk.android.push.RECEIVE_NOTIFICATION_REMOVED";

    public AliyunMessageIntentService() {
        super("AliyunMessageIntentService");
    }

    public abstract void onMessage(Context context, CPushMessage message);

    public abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    public abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    public abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    public abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                                     int openType, String openActivity, String openUrl);

    public abstract void onNotificationRemoved(Context context, String messageId);

    /** Extras: "title", "summary"/"content", "messageId", and the push's own extras under "extraMap" (a Bundle). */
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || intent.getAction() == null) return;
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        Map<String, String> extras = new HashMap<>();
        Bundle bundle = intent.getBundleExtra("extraMap");
        if (bundle != null) {
            for (String key : bundle.keySet()) extras.put(key, String.valueOf(bundle.get(key)));
        }
        switch (intent.getAction()) {
            case ACTION_MESSAGE:
                CPushMessage message = new CPushMessage();
                message.setMessageId(intent.getStringExtra("messageId"));
                message.setTitle(title);
                message.setContent(intent.getStringExtra("content"));
                onMessage(this, message);
                break;
            case ACTION_NOTIFICATION:
                onNotification(this, title, summary, extras);
                break;
            case ACTION_NOTIFICATION_OPENED:
                onNotificationOpened(this, title, summary, extras.toString());
                break;
            case ACTION_NOTIFICATION_REMOVED:
                onNotificationRemoved(this, intent.getStringExtra("messageId"));
                break;
            default:
                break;
        }
    }
}
