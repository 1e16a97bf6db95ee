/*
 * Receives push callbacks from the Alibaba Cloud push SDK, logs them, and reposts each incoming
 * message or notification as a local system notification through the seven-argument
 * setNotificationDemoForAndroidO. onMessage goes through the two-argument overload, which supplies
 * notification id 0 and empty routing strings. onNotification and onNotificationReceivedInApp
 * instead read app_path, notify_id, type, seller_id and the SDK's numeric notification id from the
 * extras map. Each notification carries a one-shot broadcast PendingIntent to
 * NotificationBroadcastReceiver with action notification_clicked, so tap handling happens in that
 * receiver, while the click, open and removal callbacks here only log.
 */
package com.evdania.ddshop.component;

import app.resources.DrawableRes2;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.widget.NotificationBroadcastReceiver;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Receives Alibaba Cloud push callbacks and turns each received message or notification into a
 * local notification. Tapping it is routed to NotificationBroadcastReceiver.
 */
public class MyMessageIntentService extends AliyunMessageIntentService {

    /**
     * Log tag used by the TLog calls; the android Log calls below repeat the same literal instead
     * of using it.
     */
    public static final String REC_TAG = "receiver";

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        TLog.i(REC_TAG, "收到一条推送消息2 ： " + cPushMessage.getTitle()
                + ", content:" + cPushMessage.getContent());
        // Plain messages have no extras, so they all share notification id 0 and each new one
        // replaces the previous plain-message notification.
        setNotificationDemoForAndroidO(cPushMessage.getTitle(), cPushMessage.getContent());
    }

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // Posted before logging and building the notification, so observers of refresh_msg_list
        // reload the message list even if the steps below throw; the payload is an empty string.
        LiveEventBus.get("refresh_msg_list",String.class).post("");
        TLog.i(REC_TAG,
                "收到一条推送通知1 ： " + title + ", summary:" + summary + ",extramap:" + extraMap.toString());
        // Any of these four keys may be absent, in which case null is passed along and becomes a
        // null extra on the click intent.
        String appPath = extraMap.get("app_path");
        String notifyId = extraMap.get("notify_id");
        String type = extraMap.get("type");
        String seller_id =extraMap.get("seller_id");
        // Expects _ALIYUN_NOTIFICATION_ID_ to hold a decimal integer; Integer.parseInt throws
        // NumberFormatException on a missing or non-numeric value, and then no notification is
        // shown. Reusing the SDK's id keys both the local notification and its PendingIntent to
        // that push.
        setNotificationDemoForAndroidO(title,summary,Integer.parseInt(extraMap.get("_ALIYUN_NOTIFICATION_ID_")),appPath,notifyId,type,seller_id);

    }

    @Override
    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Log.i("receiver", "onNotificationClickedWithNoAction ： " + " : " + title + " : " + summary + " : " + extraMap);

    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.i("receiver", "onNotificationOpened ： " + " : " + title + " : " + summary + " : " + extraMap);
    }


    @Override
    public void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        Log.i("receiver", "onNotificationReceivedInApp ： " + " : " + title + " : " + summary + "  " + extraMap + " : " + openType + " : " + openActivity + " : " + openUrl);
        String appPath = extraMap.get("app_path");
        String notifyId = extraMap.get("notify_id");
        String seller_id =extraMap.get("seller_id");
        String type = extraMap.get("type");
        // Same extraction as onNotification, but without posting the list-refresh event.
        setNotificationDemoForAndroidO(title,summary,Integer.parseInt(extraMap.get("_ALIYUN_NOTIFICATION_ID_")), appPath,notifyId,type,seller_id);


    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        Log.i("receiver", "onNotificationRemoved ： " + messageId);
    }

    //不带跳转参数时显示通知
    private void setNotificationDemoForAndroidO(String title,String content) {
        // Passes 0 as both the notification id and the PendingIntent request code.
        setNotificationDemoForAndroidO(title,content,0, "", "","","");
    }

        @SuppressLint("SetTextI18n")
        private void setNotificationDemoForAndroidO(String title, String content,int notifyId,String appPath,String notifyId1,String type,String seller_id) {
            // Channel id and display name are the same string, built from the stored shop_name
            // preference plus a fixed suffix, so a change of shop name produces a new channel id
            // rather than renaming the old channel.
            String channelId = PreferencesManger.getValue("shop_name", "") + "通知";
            String channelName = PreferencesManger.getValue("shop_name", "") + "通知";
            String channelDescription = PreferencesManger.getValue("shop_name", "") + "消息推送通知服务";
            NotificationManager notificationManager = (NotificationManager)this.getSystemService(NOTIFICATION_SERVICE);
            Notification.Builder builder = new Notification.Builder(this);
            // Channels exist only from API 26; below that the builder is used without a channel
            // id. createNotificationChannel on an id that already exists does not add a second
            // channel, so running this on every push keeps one channel per id.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel channel =  new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription(channelDescription);
                builder.setChannelId(channelId);
                notificationManager.createNotificationChannel(channel);
            }



            Map param = new HashMap();
            param.put("title", title);
            param.put("content", content);
            // The extras below are all the tap carries: app_path under params, the string
            // notify_id, the push type under mytype, the seller id, and the integer notification
            // id under type.
            Intent intent = new Intent(this, NotificationBroadcastReceiver.class);
            intent.setAction("notification_clicked");
            intent.putExtra("params",appPath);
            intent.putExtra("notify_id",notifyId1);
            intent.putExtra("mytype",type);
            intent.putExtra("seller_id",seller_id);
            intent.putExtra("type",notifyId);
            Notification notification;
            // The request code is the notification id, so pushes with different ids get distinct
            // PendingIntents; FLAG_ONE_SHOT lets each fire once and FLAG_IMMUTABLE keeps its
            // extras fixed when it is sent.
            builder.setContentIntent(PendingIntent.getBroadcast(this, notifyId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));
            //设置通知小ICON
            builder.setSmallIcon(DrawableRes2.ic_logo_current);
            //只提醒一次
            builder.setOnlyAlertOnce(true);
            //设置为true,点击之后清除推送通知
            builder.setAutoCancel(true);
            //设置通知标题
            builder.setContentTitle(title);
            //设置通知内容
            builder.setContentText(content);
            builder.setSmallIcon(DrawableRes2.ic_logo_current);
            builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), DrawableRes2.ic_logo_current,null));
            builder.setWhen(System.currentTimeMillis());
            builder.setShowWhen(true);
            notification = builder.build();
            // Posting with an id that is already on screen replaces that notification instead of
            // adding another one.
            notificationManager.notify(notifyId, notification);
        }

            }
