/*
 * Handles the sign-up response for RegisterActivity and keeps the submitted request data so a
 * successful registration can be saved afterwards. Both callbacks hide the progress dialog first.
 * A successful HTTP status is then judged by the body's own status code and message, while a
 * failed HTTP status is mapped to a snack bar message by its code.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import app.model.UserSignupRequestData;
import app.model.UserSignupResponseData;
import app.res.StringIds;

public final class RegisterCallback implements retrofit2.Callback<UserSignupResponseData> {
    final RegisterActivity registerActivity;
    /**
     * The request that was sent; it is passed to _access$saveUserMetaData only when the server
     * confirms the new user.
     */
    final UserSignupRequestData userSignupData;

    public RegisterCallback(RegisterActivity activity, UserSignupRequestData userSignupData) {
        this.registerActivity = activity;
        this.userSignupData = userSignupData;
    }

    @Override
    public void onFailure(retrofit2.Call<UserSignupResponseData> call, Throwable t) {
        registerActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        registerActivity.showErrorSnackBar(registerActivity.getString(StringIds.something_went_wrong), true);
    }

    @Override
    public void onResponse(retrofit2.Call<UserSignupResponseData> call, retrofit2.Response<UserSignupResponseData> response) {
        registerActivity.hideProgressDialog();
        if (response.isSuccessful()) {
            UserSignupResponseData responseData = response.body();
            // The response is successful!
            if (responseData != null) {
                // Status and message must both match for the save to run. For example, status 200
                // with any other message matches none of the branches, so nothing happens beyond
                // hiding the dialog. A 413 also needs its exact message, while 419 is matched on
                // the code alone.
                if (responseData.getStatusCode() == 200 &&
                        kotlin.jvm.internal.Intrinsics.areEqual(responseData.getMessage(), "New user successfully created")) {
                    RegisterActivity._access$saveUserMetaData(registerActivity, userSignupData);
                } else if (responseData.getStatusCode() == 413 &&
                        kotlin.jvm.internal.Intrinsics.areEqual(responseData.getMessage(), "Email address already Exists")) {
                    RegisterActivity activity = registerActivity;
                    activity.showErrorSnackBar(activity.getString(StringIds.email_already_exists), true);
                } else if (responseData.getStatusCode() == 419) {
                    RegisterActivity activity = registerActivity;
                    activity.showErrorSnackBar(activity.getString(StringIds.email_not_accepted), true);
                }
            } else {
                // A null body on a successful status gets the register-failed message.
                RegisterActivity activity = registerActivity;
                activity.showErrorSnackBar(activity.getString(StringIds.register_failed), true);
            }
        } else {
            // The response isn't successful. The server returned an error.
            RegisterActivity activity;
            // 400 and 404 get specific messages and are logged as errors; any other non-success
            // code, for example 401 or 503, falls to the generic message.
            switch (response.code()) {
                case 400:
                    activity = registerActivity;
                    activity.showErrorSnackBar(activity.getString(StringIds.bad_connection), true);
                    Log.e("Error 400", "Bad Connection");
                    break;
                case 404:
                    activity = registerActivity;
                    activity.showErrorSnackBar(activity.getString(StringIds.not_found), true);
                    Log.e("Error 404", "NOT FOUND");
                    break;
                default:
                    // Any other error code, such as 500 (Internal Server Error).
                    activity = registerActivity;
                    activity.showErrorSnackBar(activity.getString(StringIds.something_went_wrong), true);
                    Log.e("Error", "Generic Error");
                    break;
            }

        }
    }
}
