/*
 * Loops the raw silent audio resource for as long as the service lives. The player is created
 * once, started on each start command if it is idle, and stopped and released on destroy.
 */
package com.alvoto.goodlifecommunity.live;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.alvoto.goodlifecommunity.R;

/**
 * <b>功能描述</b>：循环播放无声音频，保持进程活跃 <br>
 */
public class PlayerMusicService extends Service {

    private MediaPlayer mMediaPlayer;

    @Override
    public void onCreate() {
        super.onCreate();
        // create returns null if the resource can't be prepared, and both later uses check for
        // that.
        mMediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.silent);
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(true);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Skipping a player that is already playing keeps repeated start commands from restarting
        // it.
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
