package com.alvoto.goodlifecommunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alvoto.goodlifecommunity.http.OkGoHttp;
import com.alvoto.goodlifecommunity.model.UserInfo;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.Backend;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Shared by the tests: the backend stand-in, started once before HttpUrl is first read and
 * reloaded from its seed before each test, and waits for the app's requests to be answered.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    public static final String STATION_PHONE = "13800000001";
    public static final String STAFF_PHONE = "13800000002";

    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = Backend.start();
            System.setProperty("base.url", backend.url());
        }
    }

    @Before
    public void resetBackend() throws Exception {
        backend.reset();
    }

    /** Makes the seeded account with this phone the signed-in user, as LoginActivity does. */
    protected static UserInfo.DataBean signIn(String phone) {
        UserInfo.DataBean user = JSON.parseObject(backend.find("users", "phone", phone).toJSONString(),
                UserInfo.DataBean.class);
        CommunityApplication.updateUserInfo(user);
        return user;
    }

    /** Runs the main looper until every request is answered and its callback has run. */
    protected static void settle() {
        Dispatcher dispatcher = client().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (dispatcher.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            sleep();
        }
        throw new AssertionError("requests still running");
    }

    /** Runs the main looper until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    /** Waits until every request is answered, leaving the answers' callbacks to the next settle(). */
    protected static void awaitAnswers() {
        while (client().dispatcher().runningCallsCount() > 0) {
            sleep();
        }
    }

    /** A finger drag on the view from fromY to toY (down pulls to refresh, up loads more), then settle(). */
    protected static void drag(View view, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, toY, 0));
        settle();
    }

    /** The progress dialog is closed and the failed request was told; clears the Toasts. */
    protected static void assertToldOfFailure() {
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
    }

    private static OkHttpClient client() {
        try {
            Field field = OkGoHttp.class.getDeclaredField("mClient");
            field.setAccessible(true);
            return (OkHttpClient) field.get(OkGoHttp.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
