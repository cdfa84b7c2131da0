package com.alvoto.goodlifecommunity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alvoto.goodlifecommunity.http.OkGoHttp;
import com.alvoto.goodlifecommunity.model.UserInfo;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
