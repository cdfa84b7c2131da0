/*
 * Tests the login screen with Robolectric and the backend's users table. A sign-in stores the user
 * globally and in the local database, and registers the push client id with the backend and the
 * database. The other tests check that a wrong password shows the server's message, that bad input
 * sends no request, and that a user already stored in the database goes straight to the main
 * screen without the form.
 */
package com.alvoto.goodlifecommunity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;

import com.alvoto.goodlifecommunity.AppTestCase;
import com.alvoto.goodlifecommunity.CommunityApplication;
import com.alvoto.goodlifecommunity.MainActivity;
import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.db.DBTools;
import com.alvoto.goodlifecommunity.model.UserInfo;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestCase {

    private LoginActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        // Confirms that the launcher intent resolves to LoginActivity before building the screen
        // from it.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
    }

    private void submit(LoginActivity activity, String phone, String password) {
        ((EditText) activity.findViewById(R.id.activity_login_phone_et)).setText(phone);
        ((EditText) activity.findViewById(R.id.activity_login_password_et)).setText(password);
        activity.findViewById(R.id.activity_login_btn).performClick();
        settle();
    }

    private static String storedUserId() {
        DBTools dbTools = new DBTools();
        UserInfo.DataBean user = dbTools.getUser();
        dbTools.closedb();
        // Returns null when the database holds no user, so a failed login can be checked as having
        // stored nothing.
        return user == null ? null : user.getId();
    }

    @Test
    public void signInOpensMainAndStoresUser() {
        // Gives the user record a known keyword, so the stored password column can be checked
        // against it.
        backend.find("users", "phone", STATION_PHONE).put("keyword", "kw-123456");
        LoginActivity activity = start();
        submit(activity, STATION_PHONE, "123456");
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("u1", CommunityApplication.getGlobalUserInfo().getId());
        assertEquals("u1", storedUserId());
        // The push client id must be non-empty and must match both the backend record and the
        // stored user.
        String clientId = PushManager.getInstance().getClientid(activity);
        assertFalse(clientId == null || clientId.isEmpty());
        assertEquals(clientId, backend.find("users", "id", "u1").getString("getuiCid"));
        DBTools dbTools = new DBTools();
        assertEquals(clientId, dbTools.getUser().getGetuiCid());
        dbTools.closedb();
        // the password column holds no plain keyword
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("goodlifecommunity.db").getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.rawQuery("select password from SUPPLIER_USER", null);
        assertTrue(cursor.moveToFirst());
        // Opens the database file read-only to read the raw password column, which must not hold
        // the keyword as plain text.
        assertNotEquals("kw-123456", cursor.getString(0));
        cursor.close();
        db.close();
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity activity = start();
        submit(activity, STATION_PHONE, "654321");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Nothing is stored after a rejected login.
        assertNull(storedUserId());
    }

    @Test
    public void invalidInputSendsNothing() {
        LoginActivity activity = start();
        // An 11-digit number the screen rejects; the toast appears before any request is sent.
        submit(activity, "12345678901", "123456");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        submit(activity, STATION_PHONE, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // every request shows the progress dialog first
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void storedUserSkipsForm() {
        DBTools dbTools = new DBTools();
        // Stores the user that signIn returns, then clears the global user, so the login screen
        // can only restore it from the database.
        dbTools.addUser(signIn(STAFF_PHONE));
        dbTools.closedb();
        CommunityApplication.updateUserInfo(null);

        // Built without the launch intent, the screen finishes and opens the main screen without
        // showing the form, so the login button is never created.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertNull(activity.findViewById(R.id.activity_login_btn));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("u2", CommunityApplication.getGlobalUserInfo().getId());
        // The restored user keeps the staff account's fields, here its skill 助浴.
        assertEquals("助浴", CommunityApplication.getGlobalUserInfo().getSkill());
    }
}
