package org.torvavia.ui.activities;

import android.util.Log;

import app.model.WordFestResponse;
import app.res.StringIds;
import app.net.d_2;
import app.net.g_2;
import app.net.v0_2;

/**
 * Callback implementation for API response - WordFestResponse
 */
public final class CatchupVideosCallback implements g_2<WordFestResponse> {

    final CatchupActivity activity;

    public CatchupVideosCallback(CatchupActivity activity) {
        this.activity = activity;

    }

    /**
     * On a failed call the throwable text goes only to the log, and the user sees the generic
     * error.
     */
    @Override
    public void onFailure(d_2<WordFestResponse> call, Throwable t) {
        //-------Hide Progress Indicator
        activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        String string = activity.getString(StringIds.something_went_wrong);
        activity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(d_2<WordFestResponse> call, v0_2<WordFestResponse> response) {
        //-------Hide Progress Indicator
        activity.hideProgressDialog();
        // An unsuccessful response returns without a message. Only a null body shows the generic
        // error.
        if (!(response.b())) {
            return;
        }
        WordFestResponse result = response.b;
        if (result != null) {
            // Any non-null body is shown as is, without checking its contents.
            activity.showCatchupVideos(result);
        } else {
            String string = activity.getString(StringIds.something_went_wrong);
            activity.showErrorSnackBar(string, true);
        }

    }
}
