/*
 * Tests the app's keep-alive pieces under Robolectric. Opening the main screen as a staff user
 * starts the daemon, music and notice-cancelling services and schedules a periodic job. Screen-off
 * and screen-on broadcasts open and close a one-pixel activity. The second test runs the services
 * and the job service on their own to check that the daemon's notice is removed while the job can
 * start the daemon again.
 */
package com.alvoto.goodlifecommunity.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alvoto.goodlifecommunity.AppTestCase;
import com.alvoto.goodlifecommunity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class KeepAliveTest extends AppTestCase {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Class names of the services started so far (the application also starts the push ones). */
    private static List<String> startedServices() {
        List<String> names = new ArrayList<>();
        // Draining the started-service queue empties it, so each call returns only services
        // started since the previous call.
        for (Intent intent; (intent = shadowOf(app()).getNextStartedService()) != null; ) {
            names.add(intent.getComponent().getClassName());
        }
        return names;
    }

    private static void broadcast(String action) {
        app().sendBroadcast(new Intent(action));
        // Idles the main looper so registered receivers handle the broadcast before the caller's
        // next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initLiveStartsServicesJobAndOnePixelActivity() {
        // Signs in with the staff account, under which the main screen starts the keep-alive
        // pieces.
        signIn(STAFF_PHONE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();

        List<String> services = startedServices();
        assertTrue(services.contains(DaemonService.class.getName()));
        assertTrue(services.contains(PlayerMusicService.class.getName()));
        assertTrue(services.contains(CancelNoticeService.class.getName()));
        JobScheduler scheduler = (JobScheduler) app().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Takes the first pending job, so the scheduler is expected to hold only the app's job
        // here.
        JobInfo job = scheduler.getAllPendingJobs().get(0);
        assertEquals(AliveJobService.class.getName(), job.getService().getClassName());
        assertTrue(job.isPeriodic());

        broadcast(Intent.ACTION_SCREEN_OFF);
        Intent pixel = shadowOf(activity).getNextStartedActivity();
        assertEquals(SinglePixelActivity.class.getName(), pixel.getComponent().getClassName());
        SinglePixelActivity pixelActivity = Robolectric.buildActivity(SinglePixelActivity.class, pixel).setup().get();
        // The window of the one-pixel activity is one pixel wide.
        assertEquals(1, pixelActivity.getWindow().getAttributes().width);

        broadcast(Intent.ACTION_SCREEN_ON);
        // Turning the screen back on finishes the one-pixel activity.
        assertTrue(pixelActivity.isFinishing());
    }

    @Test
    public void noticeGoesAwayWhileDaemonStaysAndJobRestartsIt() {
        // startCommand takes flags 0 and start id 1; the daemon then runs in the foreground with a
        // notification.
        DaemonService daemon = Robolectric.buildService(DaemonService.class).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(daemon).getLastForegroundNotification());

        CancelNoticeService cancel = Robolectric.buildService(CancelNoticeService.class).create().startCommand(0, 1).get();
        assertTrue(shadowOf(cancel).isForegroundStopped());
        assertTrue(shadowOf(cancel).isStoppedBySelf());
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The cancelling service stops its own foreground state and itself, and the daemon's
        // notice, looked up by NOTICE_ID, is gone.
        assertNull(shadowOf(manager).getNotification(DaemonService.NOTICE_ID));

        // Empties the queue of services started so far, so the next started service must come from
        // the job.
        startedServices();
        // Passes null job parameters; onStartJob starts the daemon service again.
        Robolectric.buildService(AliveJobService.class).create().get().onStartJob(null);
        assertEquals(DaemonService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
    }
}
