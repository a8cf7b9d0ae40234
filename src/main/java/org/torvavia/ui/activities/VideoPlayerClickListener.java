/*
 * Routes taps on the video player's controls to VideoPlayerActivity, one listener per control,
 * with the int passed at construction selecting the action. Most cases call a static helper or an
 * instance method on the activity. Case 3 opens an external web page for recording a testimony,
 * and case 4 opens CatchupActivity directly. Ids 6 and 7 both open the playback speed dialog, and
 * any id below 0 or above 15 toggles the play/pause button.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.res.StringIds;

public final class VideoPlayerClickListener implements View.OnClickListener {
    // Selects which player control this listener handles.
    public final int actionId;
    public final VideoPlayerActivity activity;

    public VideoPlayerClickListener(VideoPlayerActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        VideoPlayerActivity videoPlayerActivity = this.activity;
        switch (i) {
            case 0:
                VideoPlayerActivity.toggleOrientationFromControls(videoPlayerActivity);
                return;
            case 1:
                VideoPlayerActivity.openStudyGuide(videoPlayerActivity);
                return;
            case 2:
                VideoPlayerActivity.openTestimony(videoPlayerActivity);
                return;
            case 3:
                // The screen view is logged before the page is opened, so it is recorded even when
                // no app can open it.
                videoPlayerActivity.logScreenView("WordFest5RecordTestimonyActivity", "WordFest5 Record Testimony");
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://media.example/app/record_testimony.php"));
                try {
                    // resolveActivity returns null when no installed app handles the VIEW intent;
                    // in that case a snack bar asks the user to visit the site instead.
                    if (intent.resolveActivity(videoPlayerActivity.getPackageManager()) != null) {
                        try {
                            // Picture-in-picture needs API 24 or higher. A failure to enter it is
                            // logged, and the chooser still opens.
                            if (Build.VERSION.SDK_INT >= 24) {
                                videoPlayerActivity.enterPip();
                            }
                        } catch (Exception e) {
                            Log.i("PIP", String.valueOf(e.getMessage()));
                        }
                        // createChooser lets the user pick the app each time instead of going
                        // straight to a default handler.
                        videoPlayerActivity.startActivity(Intent.createChooser(intent, "Open with"));
                        return;
                    }
                    videoPlayerActivity.showIndeterminateErrorSnackBar("No browser to handle this request. Kindly visit media.example/wordfest", true);
                    return;
                } catch (Exception e) {
                    Toast.makeText(videoPlayerActivity, StringIds.something_went_wrong, 0).show();
                    return;
                }
            case 4:
                Intent catchupIntent = new Intent(videoPlayerActivity, CatchupActivity.class);
                // The extra's key and value are the same string, so the receiving activity only
                // needs to test for its presence.
                catchupIntent.putExtra("word_fest_2024_data", "word_fest_2024_data");
                videoPlayerActivity.startActivity(catchupIntent);
                return;
            case 5:
                VideoPlayerActivity.showSubtitlesDialog(videoPlayerActivity);
                return;
            case 6:
                videoPlayerActivity.showPlaybackSpeedDialog();
                return;
            case 7:
                videoPlayerActivity.showPlaybackSpeedDialog();
                return;
            case 8:
                VideoPlayerActivity.toggleTvControls(videoPlayerActivity);
                return;
            case 9:
                VideoPlayerActivity.togglePlayPause(videoPlayerActivity);
                return;
            case 10:
                VideoPlayerActivity.replayVideo(videoPlayerActivity);
                return;
            case 11:
                VideoPlayerActivity.toggleMute(videoPlayerActivity);
                return;
            case 12:
                VideoPlayerActivity.toggleOrientation(videoPlayerActivity);
                return;
            case 13:
                VideoPlayerActivity.openAvatar(videoPlayerActivity);
                return;
            case 14:
                VideoPlayerActivity.openQuiz(videoPlayerActivity);
                return;
            case 15:
                VideoPlayerActivity.toggleRepeat(videoPlayerActivity);
                return;
            default:
                VideoPlayerActivity.togglePlayPauseButton(videoPlayerActivity);
                return;
        }
    }
}
