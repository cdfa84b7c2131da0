/*
 * Opens SinglePixelActivity and later finishes it. The activity registers itself in a static weak
 * reference, which finishActivity reads and clears.
 */
package com.alvoto.goodlifecommunity.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * <b>功能描述</b>：锁屏时打开一像素页面，亮屏时关闭它 <br>
 */
public class ScreenManager {

    /**
     * Static, so any ScreenManager instance can finish the page. Weak, so it does not keep a
     * destroyed activity alive.
     */
    private static WeakReference<Activity> sPixelActivity;
    private final Context mContext;

    public ScreenManager(Context context) {
        mContext = context;
    }

    /**
     * 一像素页面创建时登记自己，以便亮屏时关闭
     */
    static void setSingleActivity(Activity activity) {
        sPixelActivity = new WeakReference<>(activity);
    }

    public void startActivity() {
        Intent intent = new Intent(mContext, SinglePixelActivity.class);
        // Needed because mContext may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public void finishActivity() {
        Activity activity = sPixelActivity == null ? null : sPixelActivity.get();
        if (activity != null) {
            activity.finish();
            sPixelActivity = null;
        }
    }
}
