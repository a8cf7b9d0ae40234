/*
 * Passes the stored loop option and the clicked dialog to the audio player's seekToPosition; the
 * index of the clicked button is ignored.
 */
package org.torvavia.ui.activities;

import android.content.DialogInterface;

public final class AudioPlayerDialogClickListener implements DialogInterface.OnClickListener {
    public final int loopOption;

    public AudioPlayerDialogClickListener(int i) {
        this.loopOption = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        AudioPlayerActivity.Companion.seekToPosition(this.loopOption, dialogInterface);
    }
}
