/*
 * Handles the reply to a search request for PCDLSearchResultsActivity. The Lottie loading dialog
 * is hidden first on every path. A successful response with a body is passed to showSearchResults,
 * and HTTP errors choose a snack bar by status code. A transport failure uses a message that also
 * mentions the connection.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import app.model.PcdlSearchResponseData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback implementation for API response - Get Search Results.
 */
public final class PcdlSearchResultsCallback implements Callback<PcdlSearchResponseData> {

    final PCDLSearchResultsActivity activity;

    public PcdlSearchResultsCallback(PCDLSearchResultsActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onFailure(Call<PcdlSearchResponseData> call, Throwable t) {
        activity.hideLottieDialog();
        String string = activity.getString(StringIds.something_went_wrong_check_connection);
        activity.showErrorSnackBar(string, true);
        // Logged after the snack bar; String.valueOf guards against a null message.
        Log.i("Search Result: ", String.valueOf(t.getMessage()));
    }

    @Override
    public void onResponse(Call<PcdlSearchResponseData> call, Response<PcdlSearchResponseData> response) {
        //-------Hide Loading Indicator-----------
        activity.hideLottieDialog();
        if (!(response.isSuccessful())) {
            // 400 maps to bad connection and 404 to not found; every other code, for example 500,
            // uses the generic message.
            switch (response.code()) {
                case 400: {
                    String string = activity.getString(StringIds.bad_connection);
                    activity.showErrorSnackBar(string, true);
                    Log.e("Search Result Error 400", "Bad Connection");
                    break;
                }
                case 404: {
                    String string = activity.getString(StringIds.not_found);
                    activity.showErrorSnackBar(string, true);
                    Log.e("Search Result Error 404", "NOT FOUND");
                    break;
                }
                default: {
                    String string = activity.getString(StringIds.something_went_wrong);
                    activity.showErrorSnackBar(string, true);
                    Log.e("Search Result Error", "Generic Error");
                }
            }
            return;
        }
        // A successful response with a null body ends silently, leaving the screen with neither
        // results nor an error.
        PcdlSearchResponseData result = response.body();
        if (result != null) {
            activity.showSearchResults(result);
        }
    }
}
