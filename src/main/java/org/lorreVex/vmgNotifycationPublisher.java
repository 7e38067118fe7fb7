/*
 * Runs when the scheduled alarm broadcast arrives. It reads the notification and its id from the
 * intent extras, under keys that lorreVex defines, and posts the notification. An intent without
 * an id posts under 0 and replaces any earlier notification with that id.
 */
package org.lorreVex;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Fired by the alarm that lorreVex.scheduleNotification sets: posts the notification it carries
 * under its id.
 */
public class vmgNotifycationPublisher extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = intent.getParcelableExtra(lorreVex.NOTIFICATION);
        int id = intent.getIntExtra(lorreVex.NOTIFICATION_ID, 0);
        notificationManager.notify(id, notification);
    }
}
