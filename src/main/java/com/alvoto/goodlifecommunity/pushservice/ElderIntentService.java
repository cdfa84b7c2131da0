/*
 * When the push SDK reports a client id, finds the current user, saves the id on that user in the
 * local database, and then sends it to the server with the user's id.
 */
package com.alvoto.goodlifecommunity.pushservice;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.alvoto.goodlifecommunity.CommunityApplication;
import com.alvoto.goodlifecommunity.db.DBTools;
import com.alvoto.goodlifecommunity.http.HttpRequest;
import com.alvoto.goodlifecommunity.http.OkGoHttp;
import com.alvoto.goodlifecommunity.model.UserInfo;

/**
 * <b>功能描述</b>：接收推送 cid，有登录用户时保存到该用户并上传服务器 <br>
 */
public class ElderIntentService extends GTIntentService {

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        DBTools dbTools = new DBTools();
        // 启动时登录页可能尚未把本地用户设为全局用户
        UserInfo.DataBean userInfo = CommunityApplication.getGlobalUserInfo();
        if (userInfo == null) {
            userInfo = dbTools.getUser();
        }
        // If neither source yields a user, the id is neither stored nor sent, and the database is
        // closed before returning.
        if (userInfo == null) {
            dbTools.closedb();
            return;
        }
        userInfo.setGetuiCid(clientId);
        dbTools.updateUser(userInfo);
        dbTools.closedb();
        // Runs after the database is closed. Both callbacks are empty, so the local record keeps
        // the new id whatever the outcome of the request.
        new HttpRequest().modifyCID(clientId, userInfo.getId(), new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String resultStr) {
            }

            @Override
            public void onFailure(String errMsg) {
            }
        });
    }
}
