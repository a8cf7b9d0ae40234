/*
 * Handles the server's reply to a sign-up request sent from UpdateProfileKCActivity, and hides the
 * progress dialog first on every path. Status 200 with the exact creation message passes the
 * signup data captured at construction to _access$saveUserMetaData. A duplicate email (413 with
 * its message), a 419, an empty body and HTTP errors each show a matching snackbar. Network
 * failures show a generic one.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import java.util.Objects;

import app.model.KCUserSignupRequestData;
import app.model.UserSignupResponseData;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.res.StringIds;

public final class RegisterCheckCallback implements Callback<UserSignupResponseData> {
    final UpdateProfileKCActivity hostActivity;
    /**
     * Kept only so it can be passed to _access$saveUserMetaData once the server confirms creation.
     */
    final KCUserSignupRequestData userSignupData;

    public RegisterCheckCallback(UpdateProfileKCActivity activity, KCUserSignupRequestData userSignupData) {
        hostActivity = activity;
        this.userSignupData = userSignupData;
    }

    @Override
    public void onFailure(Call<UserSignupResponseData> call, Throwable t) {
        hostActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        UpdateProfileKCActivity activity = hostActivity;
        String string = activity.getString(StringIds.something_went_wrong);
        activity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(Call<UserSignupResponseData> call, Response<UserSignupResponseData> response) {
        hostActivity.hideProgressDialog();
        if (response.isSuccessful()) {
            UserSignupResponseData userSignupResponseData = (UserSignupResponseData) response.body();
            if (userSignupResponseData != null) {
                // Both the status and the exact, case-sensitive message must match; a 200 with
                // other wording goes to the else branch.
                if (userSignupResponseData.getStatusCode() == 200 && Objects.equals(userSignupResponseData.getMessage(), "New user successfully created")) {
                    UpdateProfileKCActivity._access$saveUserMetaData(hostActivity, userSignupData);
                } else {
                    // Example: a 200 with different wording, or a 413 with a different message,
                    // matches neither check below, so no snackbar is shown and only the dialog
                    // closes.
                    if (userSignupResponseData.getStatusCode() == 413 && Objects.equals(userSignupResponseData.getMessage(), "Email address already Exists")) {
                        UpdateProfileKCActivity activity = hostActivity;
                        String string = activity.getString(StringIds.email_already_exists);
                        activity.showErrorSnackBar(string, true);
                    } else if (userSignupResponseData.getStatusCode() == 419) {
                        UpdateProfileKCActivity activity = hostActivity;
                        String string = activity.getString(StringIds.email_not_accepted);
                        activity.showErrorSnackBar(string, true);
                    }
                }
            } else {
                UpdateProfileKCActivity activity = hostActivity;
                // A successful response without a body is reported as a failed registration, not
                // as the generic error.
                String string = activity.getString(StringIds.register_failed);
                activity.showErrorSnackBar(string, true);
            }
        } else {
            // HTTP failures map 400 to bad_connection, 404 to not_found and every other code to
            // the generic message, each followed by an error log line.
            int errorCode = response.code();
            if (errorCode != 400) {
                if (errorCode != 404) {
                    UpdateProfileKCActivity activity = hostActivity;
                    String string = activity.getString(StringIds.something_went_wrong);
                    activity.showErrorSnackBar(string, true);
                    Log.e("Error", "Generic Error");
                } else {
                    UpdateProfileKCActivity activity = hostActivity;
                    String string = activity.getString(StringIds.not_found);
                    activity.showErrorSnackBar(string, true);
                    Log.e("Error 404", "NOT FOUND");
                }
            } else {
                UpdateProfileKCActivity activity = hostActivity;
                String string = activity.getString(StringIds.bad_connection);
                activity.showErrorSnackBar(string, true);
                Log.e("Error 400", "Bad Connection");
            }
        }
    }
}
