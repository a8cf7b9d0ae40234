/*
 * Reports whether a mark-complete request succeeded, working against any BaseActivity, and never
 * touches a progress dialog. A success body is only logged: status 200 is logged as complete and
 * any other status as entry not found. A null body, a transport failure or an HTTP error code
 * shows a snack bar.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import app.model.FourMTCMarkCompleteResponseData;
import app.res.StringIds;

public final class MarkCompleteCallback implements retrofit2.Callback<FourMTCMarkCompleteResponseData> {
    final BaseActivity baseActivity;

    public MarkCompleteCallback(BaseActivity activity) {
        this.baseActivity = activity;
    }

    @Override
    public void onFailure(retrofit2.Call<FourMTCMarkCompleteResponseData> call, Throwable t) {
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        baseActivity.showErrorSnackBar(baseActivity.getString(StringIds.something_went_wrong), true);
    }

    @Override
    public void onResponse(retrofit2.Call<FourMTCMarkCompleteResponseData> call, retrofit2.Response<FourMTCMarkCompleteResponseData> response) {
        if (response.isSuccessful()) {
            // The response is successful!
            FourMTCMarkCompleteResponseData responseResponseData = response.body();
            if (responseResponseData != null) {
                if (responseResponseData.getStatusCode() == 200) {
                    Log.i("RESPONSE::", "Marked as Complete");
                } else {
                    Log.i("RESPONSE::", "Entry Not Found");
                }
            } else {
                // A null body on a successful status uses the wordfest registration-check message
                // rather than the generic one.
                baseActivity.showErrorSnackBar(baseActivity
                        .getString(StringIds.wordfest_registration_check_failed), true);
            }
        } else {
            // The response isn't successful. The server returned an error.
            int code = response.code();
            // The nested checks give the same mapping as a switch: 400 maps to bad connection, 404
            // to not found, and anything else, for example 500 or 401, to the generic message.
            if (code != 400) {
                if (code != 404) {
                    // Any other error code, such as 500 (Internal Server Error).
                    baseActivity.showErrorSnackBar(baseActivity.getString(StringIds.something_went_wrong), true);
                    Log.e("Error", "Generic Error");
                } else {
                    baseActivity.showErrorSnackBar(baseActivity.getString(StringIds.not_found), true);
                    Log.e("Error 404", "NOT FOUND");
                }
            } else {
                baseActivity.showErrorSnackBar(baseActivity.getString(StringIds.bad_connection), true);
                Log.e("Error 400", "Bad Connection");
            }
        }
    }
}
