/*
 * Handles the reply that supplies a video's playback link for the video player screen. On success
 * the first link becomes the player's URL. The player is then prepared, a resume prompt is shown,
 * a view is recorded and the video's details are fetched, all for the videoId captured at
 * construction. Most UI calls sit in try/catch, so an exception from a UI update is logged instead
 * of leaving the callback. Failures and HTTP errors end in a snackbar picked by status code.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import logging.ErrorLogger;
import app.model.MediaPlaybackResponseData;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.res.StringIds;

public final class MediaPlaybackInfoCallback implements Callback<MediaPlaybackResponseData> {
    final VideoPlayerActivity hostActivity;
    /**
     * Passed to recordVideoView and fetchVideoInfo once a link is known; the callback does not use
     * it for anything else.
     */
    final String videoId;

    public MediaPlaybackInfoCallback(VideoPlayerActivity activity, String videoId) {
        hostActivity = activity;
        this.videoId = videoId;
    }

    @Override
    public void onFailure(Call<MediaPlaybackResponseData> call, Throwable t) {
        // The dialog and the snackbar share one guard, so if hiding the dialog throws, no snackbar
        // appears and the error is only logged under Get Video URL.
        try {
            hostActivity.hideProgressDialog();
            VideoPlayerActivity activity = hostActivity;
            String string = activity.getString(StringIds.something_went_wrong);
            activity.showErrorSnackBar(string, true);
        } catch (Exception e) {
            ErrorLogger.log(e, "Get Video URL");
        }
        // Runs whether or not the UI update succeeded; String.valueOf turns a null message into
        // the text null.
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
    }

    @Override
    public void onResponse(Call<MediaPlaybackResponseData> call, Response<MediaPlaybackResponseData> response) {
        try {
            // Hiding the dialog has its own guard, so a failure there does not stop the response
            // from being handled.
            hostActivity.hideProgressDialog();
        } catch (Exception e) {
            ErrorLogger.log(e, "Get Video URL");
        }
        if (response.isSuccessful()) {
            MediaPlaybackResponseData mediaPlaybackResponse = (MediaPlaybackResponseData) response.body();
            if (mediaPlaybackResponse != null) {
                // A null list and an empty list both go to the unable-to-play branch, and when
                // several links arrive only the first is used.
                if (!(mediaPlaybackResponse.getAlbumlinks() == null || mediaPlaybackResponse.getAlbumlinks().isEmpty())) {
                    try {
                        VideoPlayerActivity activity = hostActivity;
                        Object obj = mediaPlaybackResponse.getAlbumlinks().get(0);
                        // The cast to String throws for a non-string entry, and the catch below
                        // turns that into the unable-to-play snackbar.
                        activity.setVideoURL((String) obj);
                        // The URL is set before the player is prepared. If any step throws, the
                        // later steps are skipped and the catch runs.
                        hostActivity.preparePlayer();
                        hostActivity.showResumeDialog();
                        hostActivity.recordVideoView(videoId, "1");
                        hostActivity.fetchVideoInfo(videoId);
                    } catch (Exception e) {
                        try {
                            VideoPlayerActivity activity = hostActivity;
                            String string = activity.getString(StringIds.unable_to_play_video);
                            // Uses the indeterminate snackbar variant, unlike every other error
                            // path in this class.
                            activity.showIndeterminateErrorSnackBar(string, true);
                        } catch (Exception e1) {
                            Log.e("Snack Bar Error", String.valueOf(e1.getMessage()));
                        }
                    }
                } else {
                    // The call succeeded, but no link exists for this video
                    try {
                        VideoPlayerActivity activity = hostActivity;
                        String string = activity.getString(StringIds.unable_to_play_video);
                        activity.showErrorSnackBar(string, true);
                    } catch (Exception e) {
                        Log.i("Audio URL", "Unable to play audio Snack bar");
                    }
                }
            } else {
                // This handles the unusual errors
                VideoPlayerActivity activity = hostActivity;
                // A successful response with no body shows the generic error, and this branch has
                // no try/catch around it.
                String string = activity.getString(StringIds.something_went_wrong);
                activity.showErrorSnackBar(string, true);
            }
        } else {
            // Example: 400 shows bad_connection, 404 shows not_found, and a 500 shows the generic
            // error. Each then writes a matching error log line, even if the snackbar failed.
            int errorCode = response.code();
            if (errorCode != 400) {
                if (errorCode != 404) {
                    try {
                        VideoPlayerActivity activity = hostActivity;
                        String string = activity.getString(StringIds.something_went_wrong);
                        activity.showErrorSnackBar(string, true);
                    } catch (Exception e) {
                        Log.e("Snack Bar Error", String.valueOf(e.getMessage()));
                    }
                    Log.e("Error", "Generic Error");
                } else {
                    try {
                        VideoPlayerActivity activity = hostActivity;
                        String string = activity.getString(StringIds.not_found);
                        activity.showErrorSnackBar(string, true);
                    } catch (Exception e) {
                        Log.e("Snack Bar Error", String.valueOf(e.getMessage()));
                    }
                    Log.e("Error 404", "NOT FOUND");
                }
            } else {
                try {
                    VideoPlayerActivity activity = hostActivity;
                    String string = activity.getString(StringIds.bad_connection);
                    activity.showErrorSnackBar(string, true);
                } catch (Exception e) {
                    Log.e("Snack Bar Error", String.valueOf(e.getMessage()));
                }
                Log.e("Error 400", "Bad Connection");
            }
        }
    }
}
