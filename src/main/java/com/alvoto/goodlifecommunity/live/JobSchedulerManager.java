/*
 * Schedules a periodic job that runs AliveJobService, on API 21 and above only. Each factory call
 * builds a new manager around the application context.
 */
package com.alvoto.goodlifecommunity.live;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

/**
 * <b>功能描述</b>：定时任务，周期性重新启动保活服务（Android 5.0 以上） <br>
 */
public class JobSchedulerManager {

    private static final int JOB_ID = 1;
    /**
     * 15 × 60 × 1000 = 900000 ms, that is 15 minutes per period.
     */
    private static final long PERIOD = 15 * 60 * 1000L;
    private final Context mContext;

    private JobSchedulerManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static JobSchedulerManager getJobSchedulerInstance(Context context) {
        return new JobSchedulerManager(context);
    }

    public void startJobScheduler() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        JobScheduler scheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Because JOB_ID is fixed, each call replaces the earlier job rather than adding another.
        scheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(mContext, AliveJobService.class))
                .setPeriodic(PERIOD)
                .build());
    }
}
