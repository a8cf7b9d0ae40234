package org.norlavan.torvavia.notificationreceiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;

import kotlin.jvm.internal.Intrinsics;

import org.norlavan.torvavia.service.SpecialPlayerService;

/**
 * All state is static, so it is shared by every instance and outlives any single broadcast.
 */
public final class MediaPlayerReceiver extends BroadcastReceiver implements ServiceConnection {
    public static final int $stable = 0;
    public static final MediaPlayerCompanion Companion = new MediaPlayerCompanion(null);
    /**
     * Starts null; any reader has to allow for that.
     */
    public static MediaSessionCompat mediaSession = null;
    static SpecialPlayerService specialPlayerService;
    /**
     * These flags start false, and each instance sees the same values.
     */
    static boolean isPlaying = false;
    static boolean isMediaPlayerCreated = false;
    static boolean isExternalStart = false;
    static Bitmap bitmapImage = null;


    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {

    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {

    }


    public final void showNotification(Context context, int i) {
        // A null context throws here.
        Intrinsics.checkNotNullParameter(context, "context");
    }


    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {

    }


}
