/*
 * Handles the subtitle list request for VideoPlayerActivity. When the response passes
 * StringUtils.checkResponse and the body status is "success" with non-empty data, the list goes to
 * the activity and the available-subtitles view becomes visible. Otherwise the outcome is only
 * logged. HTTP errors show a snack bar, while a transport failure only logs the stack trace, so
 * the video keeps playing without subtitles.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import android.view.View;
import kotlin.ExceptionsKt;
import app.ui.binding.VideoPlayerBinding;
import kotlin.jvm.internal.Intrinsics;
import app.model.VideoSubtitlesResponseData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.StringUtils;

public final class VideoSubtitlesCallback implements Callback<VideoSubtitlesResponseData> {
    final VideoPlayerActivity videoPlayerActivity;

    public VideoSubtitlesCallback(VideoPlayerActivity videoPlayerActivity) {
        this.videoPlayerActivity = videoPlayerActivity;
    }

    @Override
    public void onFailure(Call<VideoSubtitlesResponseData> call, Throwable t) {
        // Only the stack trace is logged, and the user sees no message.
        Log.i("ERROR::", ExceptionsKt.stackTraceToString(t));
    }

    @Override
    public void onResponse(Call<VideoSubtitlesResponseData> call, Response<VideoSubtitlesResponseData> response) {
        if (StringUtils.checkResponse(call, "call", response, "response")) {
            VideoSubtitlesResponseData body = response.body();
            Log.i("LOG Subtitles", String.valueOf(body));
            if (body != null) {
                // The status is compared as an exact string, so any other value, including null,
                // is only logged.
                if (!Intrinsics.areEqual(body.getStatus(), "success")) {
                    Log.i("LOG", "Something Went Wrong - I think");
                } else if (!body.getData().isEmpty()) {
                    Log.i("LOG Subtitles", body.getData().toString());
                    // Subtitles are stored before the view is shown, so the view appears only with
                    // data behind it.
                    this.videoPlayerActivity.setAllAvailableSubtitles(body.getData());
                    VideoPlayerBinding videoPlayerBinding = this.videoPlayerActivity.binding;
                    videoPlayerBinding.tvAvailableSubtitles.setVisibility(View.VISIBLE);
                } else {
                    Log.i("LOG Subtitles", "No Subtitle Found");
                }
            }
        } else {
            // 400 skips the nested checks and gives bad connection, 404 gives not found, and
            // anything else, e.g. 503, gives the generic message. The early returns keep these
            // cases apart.
            int code = response.code();
            if (code != 400) {
                if (code != 404) {
                    VideoPlayerActivity videoPlayerActivity = this.videoPlayerActivity;
                    videoPlayerActivity.showErrorSnackBar(videoPlayerActivity.getString(StringIds.something_went_wrong), true);
                    return;
                } else {
                    VideoPlayerActivity videoPlayerActivity2 = this.videoPlayerActivity;
                    videoPlayerActivity2.showErrorSnackBar(videoPlayerActivity2.getString(StringIds.not_found), true);
                    return;
                }
            }
            VideoPlayerActivity videoPlayerActivity3 = this.videoPlayerActivity;
            videoPlayerActivity3.showErrorSnackBar(videoPlayerActivity3.getString(StringIds.bad_connection), true);
        }
    }
}
