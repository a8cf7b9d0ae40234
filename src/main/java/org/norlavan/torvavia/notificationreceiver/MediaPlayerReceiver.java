package org.norlavan.torvavia.notificationreceiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import org.norlavan.torvavia.service.SpecialPlayerBinder;
import org.norlavan.torvavia.service.SpecialPlayerService;
import org.torvavia.ui.activities.SpecialPlayerActivity;

import app.res.DrawableRes;

/**
 * All state is static, so it is shared by every instance and outlives any single broadcast.
 */
public final class MediaPlayerReceiver extends BroadcastReceiver implements ServiceConnection {
    public static final int $stable = 0;
    public static final PlaybackStateHolder Companion = new PlaybackStateHolder();
    /**
     * Starts null; any reader has to allow for that.
     */
    public static MediaSessionCompat mediaSession = null;
    public static SpecialPlayerService specialPlayerService;
    /**
     * These flags start false, and each instance sees the same values.
     */
    static boolean isPlaying = false;
    static boolean isMediaPlayerCreated = false;
    static boolean isExternalStart = false;
    static Bitmap bitmapImage = null;


    /**
     * The special message played by SpecialPlayerService. No other address for it is in the tree;
     * it sits beside the cover image that SpecialPlayerService shows.
     */
    static final String SPECIAL_VIDEO_PATH = "/media/increase_in_fortunes.mp4";
    /**
     * Kept for onServiceConnected, which has no context of its own.
     */
    static Context appContext = null;
    /**
     * The connection bound by the latest force start, unbound before the next one binds.
     */
    static ServiceConnection boundConnection = null;

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        specialPlayerService = ((SpecialPlayerBinder) iBinder).currentService();
        // A player already made by an earlier start is reused, so a second force start does not
        // restart the message.
        if (isMediaPlayerCreated && specialPlayerService.getMediaPlayer() != null) {
            return;
        }
        try {
            MediaPlayer mediaPlayer = new MediaPlayer();
            specialPlayerService.setMediaPlayer(mediaPlayer);
            isMediaPlayerCreated = true;
            mediaPlayer.setDataSource(System.getProperty("torvavia.backend", "http://127.0.0.1:8089") + SPECIAL_VIDEO_PATH);
            mediaPlayer.setOnPreparedListener(player -> {
                // The surface is attached when the special player screen already has one.
                if (SpecialPlayerActivity.Companion.getHolder() != null) {
                    player.setDisplay(SpecialPlayerActivity.Companion.getHolder());
                }
                player.start();
                isPlaying = true;
                specialPlayerService.seekBarSetup();
                showNotification(appContext, DrawableRes.pause_icon);
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.i("Special Player", "Unable to start the special message: " + e.getMessage());
            isMediaPlayerCreated = false;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        specialPlayerService = null;
        isMediaPlayerCreated = false;
        isPlaying = false;
    }


    public final void showNotification(Context context, int i) {
        // A null context throws here.
        Intrinsics.checkNotNullParameter(context, "context");
        if (specialPlayerService != null) {
            specialPlayerService.showNotification(i);
        }
    }


    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("special_play_force_start".equals(action)) {
            // Starts and binds the special player service; playback begins once it is connected.
            // A receiver's own context cannot bind, so the application context does.
            isExternalStart = true;
            appContext = context.getApplicationContext();
            Intent serviceIntent = new Intent(appContext, SpecialPlayerService.class);
            appContext.startService(serviceIntent);
            if (boundConnection != null) {
                appContext.unbindService(boundConnection);
            }
            boundConnection = this;
            appContext.bindService(serviceIntent, this, Context.BIND_AUTO_CREATE);
        } else if ("special_play".equals(action)) {
            // The notification's Play action toggles playback and swaps the icon to the next
            // action, as the special player screen's button does.
            if (specialPlayerService == null || specialPlayerService.getMediaPlayer() == null) {
                return;
            }
            MediaPlayer mediaPlayer = specialPlayerService.getMediaPlayer();
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                isPlaying = false;
                showNotification(context, DrawableRes.play_icon);
            } else {
                mediaPlayer.start();
                isPlaying = true;
                showNotification(context, DrawableRes.pause_icon);
            }
        }
    }


}
