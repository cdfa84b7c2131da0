/*
 * Keeps a service in the foreground with one minimum-importance notification, and asks the system
 * to recreate it after it is killed. createNotification is package-visible so that
 * CancelNoticeService can build the same notification under NOTICE_ID.
 */
package com.alvoto.goodlifecommunity.live;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

/**
 * <b>功能描述</b>：保活前台服务，带一条常驻通知 <br>
 */
public class DaemonService extends Service {

    /**
     * CancelNoticeService posts under this same id.
     */
    public static final int NOTICE_ID = 100;
    private static final String CHANNEL_ID = "daemon";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTICE_ID, createNotification(this));
        // START_STICKY makes the system restart the service after killing it, possibly with a null
        // intent, which this method never reads.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 前台通知，Android 8.0 以上先建通知渠道
     */
    static Notification createNotification(Context context) {
        // NotificationChannel exists only from API 26. Creating a channel whose id already exists
        // adds no second channel, so calling this on every start is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "后台运行", NotificationManager.IMPORTANCE_MIN));
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle("好生活社区")
                .setContentText("正在运行")
                .build();
    }
}
