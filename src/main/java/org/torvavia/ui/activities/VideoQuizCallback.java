/*
 * Handles the reply to setting up a quiz from the video player, and hides the progress dialog in
 * both callbacks. A body with a true status and a non-empty ID opens FundWalletActivity with the
 * quiz page address as an extra. A false status or an empty ID shows the generic error. A non-2xx
 * reply, a null body or a network failure shows nothing to the user.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.util.Log;
import app.model.SetupWordFest6QuizResponseData;
import res.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VideoQuizCallback implements Callback<SetupWordFest6QuizResponseData> {
    final VideoPlayerActivity videoActivity;

    public VideoQuizCallback(VideoPlayerActivity videoPlayerActivity) {
        this.videoActivity = videoPlayerActivity;
    }

    @Override
    public void onResponse(Call<SetupWordFest6QuizResponseData> call, Response<SetupWordFest6QuizResponseData> response) {
        this.videoActivity.hideProgressDialog();
        if (!response.isSuccessful()) {
            return;
        }
        SetupWordFest6QuizResponseData body = response.body();
        if (body != null) {
            Log.i("Quiz Response", body.toString());
            // The status is checked before the ID, so the ID's length is read only when the status
            // is true.
            if (!body.getStatus() || body.getId().length() <= 0) {
                String message = this.videoActivity.getString(R.string.something_went_wrong);
                this.videoActivity.showErrorSnackBar(message, true);
                return;
            }
            // The arguments fill the string resource's format placeholders in order: the quiz day
            // first, then the returned quiz ID.
            String quizPage = this.videoActivity.getResources().getString(R.string.word_fest_5_quiz_page, this.videoActivity.getWordFestQuizDay(), body.getId());
            Log.i("Quiz Response", quizPage);
            Intent intent = new Intent(this.videoActivity, FundWalletActivity.class);
            intent.putExtra("word_fest_quiz_origin", quizPage);
            this.videoActivity.startActivity(intent);
        }
    }

    @Override
    public void onFailure(Call<SetupWordFest6QuizResponseData> call, Throwable t) {
        this.videoActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
    }
}
