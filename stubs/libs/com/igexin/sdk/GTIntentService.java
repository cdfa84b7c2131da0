/*
 * Stand-in for the Getui push SDK's GTIntentService (com.igexin.sdk), which no registry serves:
 * the service the app extends to receive the push client id that PushManager starts it with.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class GTIntentService extends Service {

    static final String EXTRA_CLIENT_ID = "client_id";

    public abstract void onReceiveClientId(Context context, String clientId);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_CLIENT_ID)) {
            onReceiveClientId(this, intent.getStringExtra(EXTRA_CLIENT_ID));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
