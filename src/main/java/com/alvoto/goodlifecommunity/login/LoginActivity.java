/*
 * Either skips login when the local database holds a user, or validates the phone and password and
 * calls the login API. On a good response it stores the user in memory and in the database, then
 * opens MainActivity. The push client id, when the SDK has one, is attached to the user and sent
 * to the server as a separate request.
 */
package com.alvoto.goodlifecommunity.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.alvoto.goodlifecommunity.CommunityApplication;
import com.alvoto.goodlifecommunity.MainActivity;
import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.base.BaseActivity;
import com.alvoto.goodlifecommunity.db.DBTools;
import com.alvoto.goodlifecommunity.http.GsonUtils;
import com.alvoto.goodlifecommunity.http.HttpRequest;
import com.alvoto.goodlifecommunity.http.OkGoHttp;
import com.alvoto.goodlifecommunity.model.UserInfo;
import com.alvoto.goodlifecommunity.utils.AlertUtils;
import com.alvoto.goodlifecommunity.utils.StringUtils;

/**
 * <b>功能描述</b>：登录页面，本地已保存用户时直接进入主页 <br>
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.activity_login_phone_et)
    EditText mPhoneEt;
    @BindView(R.id.activity_login_password_et)
    EditText mPasswordEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before setContentView, so a stored user goes straight to MainActivity without
        // inflating the login layout. The return keeps ButterKnife.bind from running with no
        // layout.
        DBTools dbTools = new DBTools();
        UserInfo.DataBean userInfo = dbTools.getUser();
        dbTools.closedb();
        if (userInfo != null) {
            CommunityApplication.updateUserInfo(userInfo);
            toMain();
            return;
        }
        modifyStatusBar(true);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.activity_login_btn)
    public void onViewClicked() {
        String phone = mPhoneEt.getText().toString().trim();
        // Only the phone is trimmed. The password is sent exactly as typed, and only an empty one
        // is rejected.
        String password = mPasswordEt.getText().toString();
        if (!StringUtils.isMobile(phone)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.isEmpty()) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        AlertUtils.showProgressDialog(this);
        new HttpRequest().login(phone, password, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String resultStr) {
                if (GsonUtils.getInstance().checkResponse(resultStr)) {
                    AlertUtils.dismissDialog();
                    UserInfo.DataBean userInfo = GsonUtils.getInstance().classFromJson(resultStr, UserInfo.class).getData();
                    // 推送 SDK 已给出的 cid 保存到该用户并上传服务器
                    String clientId = PushManager.getInstance().getClientid(LoginActivity.this);
                    // When the SDK has no cid yet (null), the user is saved without one and
                    // nothing is sent.
                    if (clientId != null) {
                        userInfo.setGetuiCid(clientId);
                        sendClientId(clientId, userInfo.getId());
                    }
                    // The cid is set first, so both the in-memory user and the database row carry
                    // it.
                    CommunityApplication.updateUserInfo(userInfo);
                    DBTools dbTools = new DBTools();
                    dbTools.addUser(userInfo);
                    dbTools.closedb();
                    toMain();
                }
            }

            @Override
            public void onFailure(String errMsg) {
                AlertUtils.dismissDialog();
                Toast.makeText(LoginActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The result is ignored either way, and login goes on whether or not the upload succeeds.
     */
    private void sendClientId(String clientId, String userId) {
        new HttpRequest().modifyCID(clientId, userId, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String resultStr) {
            }

            @Override
            public void onFailure(String errMsg) {
            }
        });
    }

    private void toMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish() removes the login page from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }
}
