/*
 * Handles the watch-history request for WatchHistoryActivity. A successful response with a body
 * passes its data to the activity's showWatchedSolutions, while a successful but empty body does
 * nothing. Error statuses map 400 and 404 to their own snackbar texts and everything else to the
 * generic one. A transport failure shows a connection-specific message, and no branch touches the
 * progress dialog.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import helpers.ActivityUtils;
import models.WatchHistoryResponse;
import org.norlavan.torvavia.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WatchHistoryCallback implements Callback<WatchHistoryResponse> {

    final WatchHistoryActivity outerActivity;

    public WatchHistoryCallback(WatchHistoryActivity activity) {
        this.outerActivity = activity;
    }

    @Override
    public void onFailure(Call<WatchHistoryResponse> call, Throwable t) {
        // Retrofit calls onFailure when no usable HTTP response arrived, such as on a network
        // error, so the check-connection wording is used here.
        WatchHistoryActivity activity = outerActivity;
        String de = activity.getString(R.string.something_went_wrong_check_connection);
        activity.showErrorSnackBar(de, true);
        Log.i("Search Result: ", String.valueOf(t.getMessage()));
    }

    @Override
    public void onResponse(Call<WatchHistoryResponse> call, Response<WatchHistoryResponse> response) {
        if (ActivityUtils.isSuccessful(call, "call", response, "response")) {
            WatchHistoryResponse body = response.body();
            if (body != null) {
                // The data is passed straight through; a null data list is not checked here.
                WatchHistoryActivity.showWatchedSolutions(outerActivity, body.getData());
            }
        } else {
            // For example, a 404 shows the not-found text and logs "NOT FOUND" under "Search
            // Result Error 404".
            switch (response.code()) {
                case 400:
                    WatchHistoryActivity badConnectionActivity = outerActivity;
                    String de = badConnectionActivity.getString(R.string.bad_connection);
                    badConnectionActivity.showErrorSnackBar(de, true);
                    Log.e("Search Result Error 400", "Bad Connection");
                    break;
                case 404:
                    WatchHistoryActivity notFoundActivity = outerActivity;
                    String de2 = notFoundActivity.getString(R.string.not_found);
                    notFoundActivity.showErrorSnackBar(de2, true);
                    Log.e("Search Result Error 404", "NOT FOUND");
                    break;
                default:
                    WatchHistoryActivity errorActivity = outerActivity;
                    String de3 = errorActivity.getString(R.string.something_went_wrong);
                    errorActivity.showErrorSnackBar(de3, true);
                    Log.e("Search Result Error", "Generic Error");
                    break;
            }
        }
    }
}
