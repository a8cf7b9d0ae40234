/*
 * Handles the server's reply to adding a user to 4MTC and records in shared preferences whether
 * the signed-in user is registered. A body with status 200 sets
 * "logged_in_user_registered_for_4mtc" to true, but only when the added recipient is the signed-in
 * user's own email. Any other body status sets the flag to false. A missing body, an unsuccessful
 * HTTP response or a network failure only show an error snackbar on the activity.
 */
package org.torvavia.ui.activities;

import android.content.SharedPreferences;
import app.model.FourMTCAddUserResponseData;
import kotlin.jvm.internal.Intrinsics;
import app.res.StringIds;
import util.StringUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FourMtcAddUserCallback implements Callback<FourMTCAddUserResponseData> {
    /**
     * The email that was added, compared with the activity's loggedInUserEmail so that adding
     * someone else leaves the signed-in user's flag untouched on success.
     */
    final String recipientEmailAddress;
    final BaseActivity activity;
    final SharedPreferences sharedPreferences;

    public FourMtcAddUserCallback(SharedPreferences sharedPreferences, String recipientEmailAddress, BaseActivity activity) {
        this.activity = activity;
        this.recipientEmailAddress = recipientEmailAddress;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void onFailure(Call<FourMTCAddUserResponseData> call, Throwable t) {
        StringUtils.logCallFailure(call, "call", t, "t", "Response Result: ");
        StringUtils.showErrorSnackBar(this.activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
    }

    @Override
    public void onResponse(Call<FourMTCAddUserResponseData> call, Response<FourMTCAddUserResponseData> response) {
        FourMTCAddUserResponseData body;
        String str;
        // Unsuccessful responses map 400 to the bad-connection message, 404 to not-found and every
        // other code to the generic error, each shown and logged.
        if (StringUtils.isResponseSuccessful(call, "call", response, "response")) {
            body = (FourMTCAddUserResponseData) response.body();
            if (body != null) {
                // loggedInUserEmail must already be set on the activity; when it is null an
                // uninitialized-property exception is thrown before any preference is written. A
                // non-200 body status clears the flag whichever email was added. apply() writes
                // the change asynchronously.
                if (body.getStatusCode() == 200) { str = this.activity.loggedInUserEmail; if (str == null) { Intrinsics.throwUninitializedPropertyAccessException("loggedInUserEmail"); throw null; } if (Intrinsics.areEqual(str, this.recipientEmailAddress)) { SharedPreferences.Editor edit = this.sharedPreferences.edit(); Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()"); edit.putBoolean("logged_in_user_registered_for_4mtc", true); edit.apply(); } } else { SharedPreferences.Editor edit = this.sharedPreferences.edit(); Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()"); edit.putBoolean("logged_in_user_registered_for_4mtc", false); edit.apply(); }
            } else { StringUtils.showErrorSnackBar(this.activity, StringIds.wordfest_registration_check_failed, "getString(R.string.wordf…egistration_check_failed)", true); }
        } else { int statusCode = response.code(); if (statusCode != 400) { if (statusCode != 404) { StringUtils.showErrorSnackBarAndLog(this.activity, StringIds.something_went_wrong, "getString(\n             …                        )", true, "Error", "Generic Error"); } else { StringUtils.showErrorSnackBarAndLog(this.activity, StringIds.not_found, "getString(\n             …                        )", true, "Error 404", "NOT FOUND"); } } else { StringUtils.showErrorSnackBarAndLog(this.activity, StringIds.bad_connection, "getString(\n             …                        )", true, "Error 400", "Bad Connection"); } }
    }
}
