/*
 * Handles the WordFest playlist response for VideoPlayerActivity. After hiding the progress
 * dialog, a non-null success body is shown, stored in the companion and read back from there. If
 * it has any entries, the first entry's day alias is used to mark the campaign complete and to set
 * the quiz day. The registration check then runs whether or not the list was empty.
 */
package org.torvavia.ui.activities;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import app.model.WordFestResponse;
import app.res.StringIds;

public final class VideoPlayerCallback implements retrofit2.Callback<WordFestResponse> {
    final VideoPlayerActivity videoPlayerActivity;

    public VideoPlayerCallback(VideoPlayerActivity activity) {
        this.videoPlayerActivity = activity;
    }

    @Override
    public void onFailure(retrofit2.Call<WordFestResponse> call, Throwable t) {
        videoPlayerActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        videoPlayerActivity.showErrorSnackBar(videoPlayerActivity.getString(StringIds.something_went_wrong), true);
    }

    @Override
    public void onResponse(retrofit2.Call<WordFestResponse> call, retrofit2.Response<WordFestResponse> response) {
        videoPlayerActivity.hideProgressDialog();

        if (response.isSuccessful()) {
            // The response is successful!
            WordFestResponse responseData = response.body();
            if (responseData != null) {
                videoPlayerActivity.showWordFestPlaylists(responseData);
                VideoPlayerActivity.Companion.setWordFestResponse(responseData);
                // Each read comes back from the companion rather than from responseData, so
                // checkNotNull guards it; checkNotNull throws if the stored value has become null.
                WordFestResponse wordFestResponse = VideoPlayerActivity.Companion.getWordFestResponse();
                Intrinsics.checkNotNull(wordFestResponse);
                if (!wordFestResponse.getData().isEmpty()) {
                    WordFestResponse campaignResponse = VideoPlayerActivity.Companion.getWordFestResponse();
                    Intrinsics.checkNotNull(campaignResponse);
                    // If getDayAlias returns a null object, String.valueOf passes the text "null"
                    // instead of throwing.
                    videoPlayerActivity.updateCampaignStatus("complete",
                            String.valueOf(campaignResponse.getData().get(0).getDayAlias()));
                    WordFestResponse quizDayResponse = VideoPlayerActivity.Companion.getWordFestResponse();
                    Intrinsics.checkNotNull(quizDayResponse);
                    videoPlayerActivity.setWordFestQuizDay(String.valueOf(quizDayResponse
                            .getData().get(0).getDayAlias()));
                }
                videoPlayerActivity.checkWordFestRegistration();
            } else {
                videoPlayerActivity.showErrorSnackBar(videoPlayerActivity.getString(StringIds.something_went_wrong), true);
            }
        } else {
            // Non-success codes are only logged by number, for example 500, and all of them share
            // one generic message.
            Log.i("Response Result: ", String.valueOf(response.code()));
            videoPlayerActivity.showErrorSnackBar(videoPlayerActivity.getString(StringIds.something_went_wrong), true);
        }
    }
}
