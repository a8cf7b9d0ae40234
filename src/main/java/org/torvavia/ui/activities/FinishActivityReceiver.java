/*
 * Closes the video player activity when a broadcast with the action "FINISH_ACTIVITY" arrives. A
 * null intent or any other action leaves the activity running.
 */
package org.torvavia.ui.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityReceiver extends BroadcastReceiver {
    final VideoPlayerActivity videoPlayerActivity;

    public FinishActivityReceiver(VideoPlayerActivity videoPlayerActivity) {
        this.videoPlayerActivity = videoPlayerActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (intent == null) {
            return;
        }
        // Finishing acts on the instance passed to the constructor, not on the context handed to
        // onReceive.
        Activity activity = this.videoPlayerActivity;
        if (Intrinsics.areEqual(intent.getAction(), "FINISH_ACTIVITY")) {
            activity.finish();
        }
    }

}
