/*
 * Turns a View click into a call on one of three static handlers of AudioPlayerActivity, passing
 * on the stored activity and course. The int given to the constructor fixes which handler every
 * click runs. The clicked view itself is ignored.
 */
package org.torvavia.ui.activities;

import android.view.View;

import course.SoelCourse;

public final class AudioPlayerClickListener2 implements View.OnClickListener {
    public final int kind;
    public final AudioPlayerActivity activity;
    public final SoelCourse item;

    public AudioPlayerClickListener2(AudioPlayerActivity activity, SoelCourse item, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioPlayerActivity audioPlayerActivity = this.activity;
        SoelCourse soelCourse = this.item;
        // Only kinds 0 and 1 are matched exactly; every other value, negative ones included, falls
        // through to the third handler.
        switch (this.kind) {
            case 0:
                AudioPlayerActivity.onFirstAudioActionClick(audioPlayerActivity, soelCourse);
                return;
            case 1:
                AudioPlayerActivity.onSecondAudioActionClick(audioPlayerActivity, soelCourse);
                return;
            default:
                AudioPlayerActivity.onThirdAudioActionClick(audioPlayerActivity, soelCourse);
                return;
        }
    }
}
