/*
 * Registers one receiver for screen-on, screen-off and user-present broadcasts on the given
 * context, and forwards each one to the matching ScreenStateListener callback.
 */
package com.alvoto.goodlifecommunity.live;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * <b>功能描述</b>：在给定 context 上监听亮屏、锁屏和解锁广播 <br>
 */
public class ScreenReceiverUtil {

    private final Context mContext;

    public ScreenReceiverUtil(Context context) {
        mContext = context;
    }

    /**
     * Each call registers a separate receiver, so after two calls each event reaches both
     * listeners.
     */
    public void startScreenReceiverListener(final ScreenStateListener listener) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Screen on and off broadcasts reach only receivers registered at runtime, which is why
        // this uses registerReceiver.
        mContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    listener.onScreenOn();
                } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    listener.onScreenOff();
                } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                    // USER_PRESENT arrives after the keyguard is dismissed, which is later than
                    // SCREEN_ON.
                    listener.onUserPresent();
                }
            }
        }, filter);
    }

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }
}
