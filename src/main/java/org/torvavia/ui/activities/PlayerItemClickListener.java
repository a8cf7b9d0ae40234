/*
 * Turns a selection in the playback-speed list into a call on the audio or video player. It passes
 * the AlertDialog and the index of the chosen row.
 */
package org.torvavia.ui.activities;

import android.view.View;
import android.widget.AdapterView;

public final class PlayerItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final BaseActivity activity;
    public final androidx.appcompat.app.AlertDialog items;

    public PlayerItemClickListener(BaseActivity activity, androidx.appcompat.app.AlertDialog items, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.items = items;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int selectedIndex, long j) {
        // kind 0 belongs to the audio player, any other kind to the video player
        switch (this.kind) {
            case 0:
                // The activity is cast to the player type that matches kind. A mismatched pair
                // throws ClassCastException on the first selection.
                AudioPlayerActivity.Companion.setPlaybackSpeed((AudioPlayerActivity) this.activity, this.items, selectedIndex);
                return;
            default:
                ((VideoPlayerActivity) this.activity).setPlaybackSpeed(this.items, selectedIndex);
                return;
        }
    }
}
