/*
 * Lets a subclass make the status bar transparent and, when dark is true, also switch it to dark
 * mode using the phone type stored in CommunityApplication.
 */
package com.alvoto.goodlifecommunity.base;

import android.support.v7.app.AppCompatActivity;

import com.alvoto.goodlifecommunity.CommunityApplication;
import com.alvoto.goodlifecommunity.utils.StatusBarUtils;

/**
 * <b>功能描述</b>：所有页面的基类 <br>
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 沉浸式状态栏，dark 为 true 时状态栏文字为深色
     */
    protected void modifyStatusBar(boolean dark) {
        StatusBarUtils.transparencyBar(this);
        if (dark) {
            StatusBarUtils.StatusBarDarkMode(this, CommunityApplication.PHONE_TYPE);
        }
    }
}
