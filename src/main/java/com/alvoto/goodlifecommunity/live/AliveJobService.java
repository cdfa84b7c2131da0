/*
 * When the scheduled job fires, starts DaemonService as a foreground service and reports the job
 * finished at once.
 */
package com.alvoto.goodlifecommunity.live;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;
import android.support.v4.content.ContextCompat;

/**
 * <b>功能描述</b>：定时任务执行时重新启动保活服务 <br>
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class AliveJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        // On API 26 and later this uses startForegroundService; on older versions it uses
        // startService.
        ContextCompat.startForegroundService(this, new Intent(this, DaemonService.class));
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false asks the system not to reschedule a stopped job.
        return false;
    }
}
