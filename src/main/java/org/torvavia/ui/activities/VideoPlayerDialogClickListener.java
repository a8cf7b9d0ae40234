/*
 * A dialog listener that ignores which button was pressed and passes the stored item id and the
 * dialog to VideoPlayerActivity.resumeFromPosition, so every button gets the same action.
 */
package org.torvavia.ui.activities;

import android.content.DialogInterface;

public final class VideoPlayerDialogClickListener implements DialogInterface.OnClickListener {

  public final VideoPlayerActivity activity;
  public final long itemId;

  public VideoPlayerDialogClickListener(VideoPlayerActivity videoPlayerActivity, long itemId) {
    this.activity = videoPlayerActivity;
    this.itemId = itemId;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    VideoPlayerActivity.resumeFromPosition(this.activity, this.itemId, dialog);
  }

}
