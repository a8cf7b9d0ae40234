/*
 * Foreground service that keeps the special player screen's seek bar in step with a MediaPlayer
 * and posts a media-style notification. seekBarSetup creates a main-looper Handler and a runnable
 * that calls updateSeekBar. updateSeekBar writes the player's position into the activity's binding
 * and re-posts itself every 200 ms while the runnable field is non-null. killRunnable resets the
 * seek bar, removes pending posts and nulls both fields, which ends that loop. onBind creates the
 * MediaSessionCompat whose token showNotification needs, and onDestroy releases it.
 */
package org.norlavan.torvavia.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import androidx.core.app.NotificationCompat;

import org.norlavan.torvavia.notificationreceiver.MediaPlayerReceiver;
import org.torvavia.ui.activities.SpecialPlayerActivity;
import org.norlavan.torvavia.utils.PcdlUtils;

import app.res.DrawableRes;
import app.res.StringIds;

public final class SpecialPlayerService extends Service {
    public static final int $stable = 8;

    private Handler handler;

    private MediaPlayer mediaPlayer;

    private MediaSessionCompat mediaSession;

    private Runnable runnable;

    /**
     * Created with the service, so every onBind returns this same binder pointing at this
     * instance.
     */
    private SpecialPlayerBinder myBinder = new SpecialPlayerBinder(this);

    /**
     * Does nothing when no player has been set. If any step throws, for example when the
     * activity's binding is unavailable, the exception is logged before the re-post, so the update
     * loop stops there.
     */
    public static void updateSeekBar(SpecialPlayerService service) {
        if (service.mediaPlayer != null) {
            try {
                PcdlUtils pcdlUtils = PcdlUtils.INSTANCE;
                SpecialPlayerActivity.Companion.getBinding().tvSeekBarStart
                    .setText(pcdlUtils.formatDuration(service.mediaPlayer.getCurrentPosition()));
                Log.i("Seek Bar", "Setup Complete");
                SpecialPlayerActivity.Companion.getBinding().seekBarPA.setProgress(service.mediaPlayer.getCurrentPosition());
                Log.i("Seek Bar", "Setup Complete");
                // The field is read on every tick, so once killRunnable has nulled it no further
                // update is scheduled.
                Runnable runnable = service.runnable;
                if (runnable != null) {
                    // Re-schedule this update every 200 ms while the runnable is active
                    service.handler.postDelayed(runnable, 200L);
                }
                Log.i("Seek Bar", "Setup Complete");
            } catch (Exception e) {
                Log.i("Seek Bar", String.valueOf(e.getMessage()));
                Log.i("Seek Bar", "Unable to set up Seekbar");
            }
        }
    }

    public final Handler getHandler() {
        return this.handler;
    }

    public final MediaPlayer getMediaPlayer() {
        return this.mediaPlayer;
    }

    public final Runnable getRunnable() {
        return this.runnable;
    }

    /**
     * The seek bar text and progress are reset first. If that access throws, the catch skips the
     * rest, so the handler and runnable stay set and their posts are not removed.
     */
    public final void killRunnable() {
        try {
            SpecialPlayerActivity.Companion.getBinding().tvSeekBarStart.setText(this.getString(StringIds.start_tv));
            SpecialPlayerActivity.Companion.getBinding().seekBarPA.setProgress(0);
            if (this.runnable != null && this.handler != null) {
                this.handler.removeCallbacks(this.runnable);
            }

            if (this.handler != null) {
                // Clears every pending callback and message on this handler, not only the seek bar
                // runnable.
                this.handler.removeCallbacksAndMessages(null);
            }

            this.handler = null;
            this.runnable = null;
        } catch (Exception e) {
            Log.e("ThreadUtil:", "Error:" + e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Any earlier session is released before it is replaced, so at most one session is held at
        // a time.
        if (this.mediaSession != null) {
            this.mediaSession.release();
        }
        this.mediaSession = new MediaSessionCompat(this.getBaseContext(), "My Special Player");
        return this.myBinder;
    }

    @Override
    public void onDestroy() {
        if (this.mediaSession != null) {
            this.mediaSession.release();
            this.mediaSession = null;
        }
        super.onDestroy();
    }

    public final void seekBarSetup() {
        try {
            // Both fields are replaced without touching any handler or runnable set earlier. The
            // first update is posted with zero delay and runs on the main thread.
            this.handler = new Handler(Looper.getMainLooper());
            this.runnable = () -> updateSeekBar(this);
            this.handler.postDelayed(this.runnable, 0L);
        } catch (Exception e) {
            Log.i("Seek Bar", "Unable to set up Seekbar");
        }
    }

    public final void setHandler(Handler handler) {
        this.handler = handler;
    }

    public final void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public final void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    public final void showNotification(int actionIcon) {
        Intent playIntent = new Intent(this.getBaseContext(), MediaPlayerReceiver.class).setAction("special_play");
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        PendingIntent playPendingIntent = PendingIntent.getBroadcast(this.getBaseContext(), 0, playIntent, 201326592);
        Intent activityIntent = new Intent(this.getBaseContext(), SpecialPlayerActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        activityIntent.setFlags(268468224);
        activityIntent.putExtra("pending_intent", "pending_intent");
        PendingIntent contentIntent = PendingIntent.getActivity(this.getBaseContext(), 0, activityIntent, 201326592);

        try {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this.getBaseContext(), "special_play_channel");
            builder.setContentTitle("Special Message Title");
            builder.setContentText("Special Message Author");
            builder.setContentIntent(contentIntent);
            builder.setSmallIcon(DrawableRes.pcdl_logo_new);
            // The bundled bitmap stays as the large icon when the cover download fails, including
            // a network call refused on the main thread.
            Bitmap largeIcon = BitmapFactory.decodeResource(this.getResources(), DrawableRes.pastor_chris_thumb_bitmap);

            try {
                URL coverUrl = new URL(
                    "https://cdn.example/images/covers/increase_in_fortunes.jpg"
                );
                // The download runs on the calling thread. decodeStream returns null for data it
                // cannot decode, and then the fallback is kept.
                try (InputStream coverStream = coverUrl.openConnection().getInputStream()) {
                    Bitmap cover = BitmapFactory.decodeStream(coverStream);
                    if (cover != null) {
                        largeIcon = cover;
                    }
                }
            } catch (Exception e) {
                Log.i("Bitmap", "Unable to create Bitmap");
            }

            builder.setLargeIcon(largeIcon);
            androidx.media.app.NotificationCompat.MediaStyle style = new androidx.media.app.NotificationCompat.MediaStyle();
            // Before any bind the session is null, so this throws. The outer catch logs it and no
            // foreground notification is started.
            style.setMediaSession(this.mediaSession.getSessionToken());
            builder.setStyle(style);
            builder.setPriority(1);
            builder.setVisibility(1);
            // Only alert once
            builder.setOnlyAlertOnce(true);
            builder.addAction(actionIcon, "Play", playPendingIntent);
            Notification notification = builder.build();
            // Calling this again with the same id 13 replaces the shown notification, for example
            // to change the action icon.
            this.startForeground(13, notification);
        } catch (Exception e) {
            Log.i("Notification Service", "Unable to start Foreground Notification");
        }
    }

    public final void stopPlayerService() {
        this.stopSelf();
    }
}
