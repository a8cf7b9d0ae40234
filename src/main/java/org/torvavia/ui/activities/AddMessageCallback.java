/*
 * Handles the result of an add-message request made with Retrofit for a BaseActivity and reports
 * it to the user. Every outcome hides the activity's progress dialog. A response with a body leads
 * to a toast chosen by the body's own status code. Transport failures, empty bodies and HTTP error
 * codes lead to error snack bars instead.
 */
package org.torvavia.ui.activities;

import android.widget.Toast;

import helpers.ActivityUtils;
import app.model.FourMTCAddMessageResponseData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AddMessageCallback implements Callback<FourMTCAddMessageResponseData> {

    final BaseActivity activity;

    public AddMessageCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<FourMTCAddMessageResponseData> call, Throwable t) {
        // Network or conversion failures arrive here with no HTTP code, so only the generic
        // message can be shown.
        ActivityUtils.logFailure(call, "call", t, "t", "Response Result: ");
        this.activity.hideProgressDialog();
        ActivityUtils.showErrorSnackBarFromRes(this.activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
    }

    @Override
    public void onResponse(Call<FourMTCAddMessageResponseData> call, Response<FourMTCAddMessageResponseData> response) {
        this.activity.hideProgressDialog();
        if (response.isSuccessful()) {
            FourMTCAddMessageResponseData body = response.body();
            if (body != null) {
                // The HTTP status can be 2xx while the body reports its own code, and only a body
                // code of 200 counts as added. For example, a body code of 500 inside a 200
                // response shows the retry toast.
                if (body.getStatusCode() == 200) {
                    Toast.makeText(this.activity, "Message Added", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this.activity, "Unable to Add Message. Please Try Again Later.", Toast.LENGTH_SHORT).show();
                }
            } else {
                // A successful response with no body, such as a 204, falls to the generic error
                // snack bar.
                ActivityUtils.showErrorSnackBarFromRes(this.activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
            }
        } else {
            // Only 400 and 404 get their own message and log tag; any other non-2xx code, for
            // example 401 or 500, goes to the default branch.
            int code = response.code();
            switch (code) {
                case 400:
                    ActivityUtils.logAndShowError(this.activity, StringIds.bad_connection, "getString(\n             …                        )", true, "Error 400", "Bad Connection");
                    break;
                case 404:
                    ActivityUtils.logAndShowError(this.activity, StringIds.not_found, "getString(\n             …                        )", true, "Error 404", "NOT FOUND");
                    break;
                default:
                    ActivityUtils.logAndShowError(this.activity, StringIds.something_went_wrong, "getString(\n             …                        )", true, "Error", "Generic Error");
            }
        }

    }
}
