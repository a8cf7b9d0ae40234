/*
 * Handles the reply to a catch-up videos request for a CatchupActivity. Every path first hides the
 * progress dialog. A non-null body then goes to the activity's showCatchupVideos. A network
 * failure, a non-2xx status and an empty body all show the same something-went-wrong snack bar.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import app.model.WordFestResponse;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback implementation for API response - WordFestResponse
 */
public final class CatchupVideosCallback implements Callback<WordFestResponse> {

    /**
     * Activity that owns the progress dialog and the snack bar; every UI effect of this callback
     * goes through it.
     */
    final CatchupActivity activity;

    public CatchupVideosCallback(CatchupActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onFailure(Call<WordFestResponse> call, Throwable t) {
        //-------Hide Progress Indicator
        activity.hideProgressDialog();
        // String.valueOf keeps the log call from receiving null when the throwable carries no
        // message.
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        String string = activity.getString(StringIds.something_went_wrong);
        activity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(Call<WordFestResponse> call, Response<WordFestResponse> response) {
        //-------Hide Progress Indicator
        activity.hideProgressDialog();
        // An unsuccessful response or a null body shows the generic error.
        if (!(response.isSuccessful())) {
            String string = activity.getString(StringIds.something_went_wrong);
            activity.showErrorSnackBar(string, true);
            return;
        }
        WordFestResponse result = response.body();
        if (result != null) {
            activity.showCatchupVideos(result);
        } else {
            String string = activity.getString(StringIds.something_went_wrong);
            activity.showErrorSnackBar(string, true);
        }

    }
}
