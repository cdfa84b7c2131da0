/*
 * Defines a service with no behavior of its own; onBind returns null, so it can be started but not
 * bound.
 */
package com.alvoto.goodlifecommunity.pushservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * <b>功能描述</b>：推送服务，由推送 SDK 启动 <br>
 */
public class ElderPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
