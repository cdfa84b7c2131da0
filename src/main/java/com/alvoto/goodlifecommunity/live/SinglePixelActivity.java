/*
 * Shrinks its window to 1×1 pixel at the top-left corner and registers itself with ScreenManager,
 * so that it can be finished later.
 */
package com.alvoto.goodlifecommunity.live;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * <b>功能描述</b>：锁屏期间显示在左上角的一像素页面 <br>
 */
public class SinglePixelActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);
        // Registered after the window is set up, so finishActivity can close this instance.
        ScreenManager.setSingleActivity(this);
    }
}
