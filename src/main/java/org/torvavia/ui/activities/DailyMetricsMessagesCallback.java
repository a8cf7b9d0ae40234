/*
 * Handles the reply to a request for FourMTC messages on the daily metrics screen. Both callbacks
 * hide the DailyMetricsActivity progress dialog before anything else. A successful reply whose
 * body carries status code 200 passes its added messages to the activity. The other cases show a
 * toast or an error snackbar.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import android.widget.Toast;

import helpers.ActivityUtils;
import app.model.GetFourMTCDetailsResponseData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DailyMetricsMessagesCallback implements Callback<GetFourMTCDetailsResponseData> {
@Override
    public void onFailure(Call<GetFourMTCDetailsResponseData> call, Throwable t) {
        // logFailure receives the call and the throwable, each with its parameter name, plus the
        // log tag.
        ActivityUtils.logFailure(call, "call", t, "t", "Response Result: ");
        activity.hideProgressDialog();
        activity.showErrorSnackBar(activity.getString(StringIds.something_went_wrong), true);
    }

    @Override
    public void onResponse(Call<GetFourMTCDetailsResponseData> call, Response<GetFourMTCDetailsResponseData> response) {
        activity.hideProgressDialog();
        if (response.isSuccessful()) {
            GetFourMTCDetailsResponseData getFourMTCDetailsResponseData = response.body();
            if (getFourMTCDetailsResponseData != null) {
                // The body carries its own status code, checked separately from the HTTP status.
                // For example, a 2xx HTTP reply whose body code is 500 gives the short toast and
                // no messages.
                if (getFourMTCDetailsResponseData.getStatusCode() == 200) {
                    activity.showFourMTCMessages(getFourMTCDetailsResponseData.getAddedMessages());
                } else {
                    Toast.makeText(activity, "Unable to Get Messages. Please Try Again Later.", Toast.LENGTH_SHORT).show();
                }
            } else {
                activity.showErrorSnackBar(activity.getString(StringIds.something_went_wrong), true);
            }
        } else {
            // For failed HTTP replies, 404 and 400 get specific messages and any other code gets
            // the generic one. Each of these cases also writes an error log after the snackbar.
            switch (response.code()) {
                case 404:
                    activity.showErrorSnackBar(activity.getString(StringIds.not_found), true);
                    Log.e("Error 404", "NOT FOUND");
                    break;

                case 400:
                    activity.showErrorSnackBar(activity.getString(StringIds.bad_connection), true);
                    Log.e("Error 400", "Bad Connection");
                    break;

                default:
                    activity.showErrorSnackBar(activity.getString(
                            StringIds.something_went_wrong
                    ), true);
                    Log.e("Error", "Generic Error");
                    break;

            }

        }
    }

    final DailyMetricsActivity activity;

    public DailyMetricsMessagesCallback(DailyMetricsActivity dailyMetricsActivity) {
        this.activity = dailyMetricsActivity;
    }

}
