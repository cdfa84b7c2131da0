/*
 * Sets up process-wide state when the app starts. onCreate stores the application as a static
 * context, starts the push service and registers its intent service, and then initializes the map
 * SDK. It also holds one shared user record that other classes read and replace through the static
 * accessors.
 */
package com.alvoto.goodlifecommunity;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.baidu.mapapi.SDKInitializer;
import com.igexin.sdk.PushManager;
import com.alvoto.goodlifecommunity.model.UserInfo;
import com.alvoto.goodlifecommunity.pushservice.ElderIntentService;
import com.alvoto.goodlifecommunity.pushservice.ElderPushService;

public class CommunityApplication extends Application{

    /**
     * Holds the Application object rather than an activity, so keeping it static does not pin any
     * screen; it stays null until onCreate runs.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context mContext;

    public static int PHONE_TYPE = 0;
    public static Context getContext(){
        return mContext;
    }

    /**
     * Stays null until updateUserInfo is called; callers get the same object reference, so
     * changing its fields changes the global copy.
     */
    private static UserInfo.DataBean mUserInfo = null;
    public static UserInfo.DataBean getGlobalUserInfo(){
        return mUserInfo;
    }
    public static void updateUserInfo(UserInfo.DataBean userInfo){
        mUserInfo = userInfo;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        // Assigned before the push and map setup below, so code that calls getContext during their
        // initialization finds it set.
        mContext = this;

        //初始化推送
        initPush();
        SDKInitializer.initialize(this);
    }

    private void initPush() {
        PushManager.getInstance().initialize(getApplicationContext(), ElderPushService.class);
        // 注册自定义的IntentService类
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), ElderIntentService.class);
    }
}
