/*
 * Static helpers that change an activity's status bar. They choose between flags according to the
 * device's API level.
 */
package com.alvoto.goodlifecommunity.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * <b>功能描述</b>：状态栏工具 <br>
 */
public class StatusBarUtils {

    /**
     * 状态栏文字设为深色（Android 6.0 以上）
     */
    public static void StatusBarDarkMode(Activity activity, int type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // The flag is ORed in, so other system UI flags already set stay in place. Below API
            // 23 nothing happens.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 透明状态栏，内容仍在状态栏之下
     */
    public static void transparencyBar(Activity activity) {
        Window window = activity.getWindow();
        // On API 21 and above, the translucent flag is cleared and the window draws the system bar
        // background itself, so that a transparent color can be set. API 19–20 can only use the
        // translucent flag, and older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
