/*
 * Enters the foreground with DaemonService's notification id and notification, then leaves the
 * foreground and stops itself, so the notification under that id is removed.
 */
package com.alvoto.goodlifecommunity.live;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * <b>功能描述</b>：以同一通知 id 进入前台后立即退出，使保活服务的通知消失 <br>
 */
public class CancelNoticeService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(DaemonService.NOTICE_ID, DaemonService.createNotification(this));
        stopForeground(true);
        stopSelf();
        // Not sticky, so after stopSelf the system does not recreate it.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
