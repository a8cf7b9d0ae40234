package org.torvavia.ui.activities;

import android.util.Log;

import app.model.WordFestResponse;
import app.res.StringIds;

public final class VideoPlayerCallback implements xr.g_2<WordFestResponse> {
    final VideoPlayerActivity videoPlayerActivity;

    public VideoPlayerCallback(VideoPlayerActivity activity) {
        this.videoPlayerActivity = activity;
    }

    @Override
    public void onFailure(xr.d_2<WordFestResponse> call, Throwable t) {
        videoPlayerActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        videoPlayerActivity.showErrorSnackBar(videoPlayerActivity.getString(StringIds.something_went_wrong), true);
    }

    @Override
    public void onResponse(xr.d_2<WordFestResponse> call, xr.v0_2<WordFestResponse> response) {
        videoPlayerActivity.hideProgressDialog();

        if (response.b()) {
            // The response is successful!
            WordFestResponse responseData = response.b;
            if (responseData != null) {
                VideoPlayerActivity._access$showWordFestPlaylists(videoPlayerActivity, responseData);
                // The response is stored on the companion and read back from there for every later
                // use.
                VideoPlayerActivity.Companion.setWordFestResponse(responseData);
                WordFestResponse wordFestResponse = VideoPlayerActivity.Companion.getWordFestResponse();
                pk.v.L(wordFestResponse);
                // The empty check guards the get(0) calls. With no entries, campaign status and
                // quiz day are left untouched.
                if (!wordFestResponse.getData().isEmpty()) {
                    WordFestResponse campaignResponse = VideoPlayerActivity.Companion.getWordFestResponse();
                    pk.v.L(campaignResponse);
                    // Only the first entry's day alias is used, both to report the campaign as
                    // "complete" and as the quiz day.
                    videoPlayerActivity.updateCampaignStatus("complete",
                            String.valueOf(campaignResponse.getData().get(0).getDayAlias()));
                    WordFestResponse quizDayResponse = VideoPlayerActivity.Companion.getWordFestResponse();
                    pk.v.L(quizDayResponse);
                    videoPlayerActivity.wordFestQuizDay = String.valueOf(quizDayResponse
                            .getData().get(0).getDayAlias());
                }
                // Runs whether or not the data list had entries.
                VideoPlayerActivity._access$checkWordFestRegistration(videoPlayerActivity);
            } else {
                videoPlayerActivity.showErrorSnackBar(videoPlayerActivity.getString(StringIds.something_went_wrong), true);
            }
        }
    }
}
