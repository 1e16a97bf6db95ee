/*
 * Creates a Notification.Builder bound to a given notification channel id through one static
 * helper.
 */
package com.evdania.ddshop.view.activity;

import android.app.Notification;
import android.content.Context;

public abstract class NotificationHelper {


    public static Notification.Builder createBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }
}
