/*
 * Handles the login reply. A body reporting success shows a toast, hides the progress dialog,
 * validates the wallet address for the email given at construction and saves the user details, in
 * that order. Any other body, or no body, shows the login-failed snackbar, and HTTP errors are
 * mapped to messages by status code. UI calls are wrapped in try blocks that log and swallow
 * exceptions, so a failure in one step does not escape the callback.
 */
package org.torvavia.ui.activities;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;
import app.model.UserLoginResponseData;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.res.StringIds;
import util.ActivityUtils;

public final class LoginCallback implements Callback<UserLoginResponseData> {
    final LoginActivity loginActivity;
    /**
     * The address the user logged in with, passed on unchanged to validateWalletAddress after a
     * successful login.
     */
    final String email;

    public LoginCallback(LoginActivity loginActivity, String email) {
        this.loginActivity = loginActivity;
        this.email = email;
    }

    @Override
    public void onFailure(Call<UserLoginResponseData> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        try {
            loginActivity.hideProgressDialog();
            Log.i("Response Result: ", String.valueOf(t.getMessage()));
            LoginActivity activity = loginActivity;
            String string = activity.getString(StringIds.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
            activity.showErrorSnackBar(string, true);
        } catch (Exception e) {
            Log.i("Progress Dialog", "Unable to hide Progress Dialog during Login");
        }
    }

    @Override
    public void onResponse(Call<UserLoginResponseData> call, Response<UserLoginResponseData> response) {
        // ActivityUtils.isSuccessfulResponse chooses the success branch. When it returns false,
        // the else branch below reads the HTTP code.
        if (ActivityUtils.isSuccessfulResponse(call, "call", response, "response")) {
            UserLoginResponseData userLoginResponseData = response.body();
            Log.i("LoginRes", String.valueOf(userLoginResponseData));
            if (userLoginResponseData != null) {
                boolean loginFailed = true;
                Integer statusCode = userLoginResponseData.getStatusCode();
                // All three conditions must hold: a non-null status, a value of 200 and the exact
                // message "Login Successfully". A status of 200 with "Login successful" still
                // counts as a failure.
                if (statusCode != null && statusCode.intValue() == 200 && Intrinsics.areEqual(userLoginResponseData.getMessage(), "Login Successfully")) {
                    // The flag is cleared before the try, so an exception inside the success steps
                    // is only logged and never also shows the login-failed snackbar.
                    loginFailed = false;
                    try {
                        Context context = loginActivity;
                        Toast.makeText(context, context.getString(StringIds.login_successful), 0).show();
                        loginActivity.hideProgressDialog();
                        // If wallet validation throws, the user details on the next line are not
                        // saved, because both calls sit in the same try.
                        loginActivity.validateWalletAddress(this.email, true);
                        LoginActivity._access$saveUserDetails(loginActivity, userLoginResponseData);
                    } catch (Exception e) {
                        Log.i("Progress Dialog", "Unable to hide Progress Dialog or Show Toast during Login");
                    }
                }
                // Reached for a non-200 or missing status, or for a 200 with a different message.
                if (loginFailed) {
                    try {
                        loginActivity.hideProgressDialog();
                        LoginActivity activity = loginActivity;
                        String string = activity.getString(StringIds.login_failed);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.login_failed)");
                        activity.showErrorSnackBar(string, true);
                    } catch (Exception e) {
                        Log.i("Progress Dialog", "Unable to hide Progress Dialog during Login");
                    }
                }
            } else {
                try {
                    loginActivity.hideProgressDialog();
                    LoginActivity activity = loginActivity;
                    String string = activity.getString(StringIds.login_failed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.login_failed)");
                    activity.showErrorSnackBar(string, true);
                } catch (Exception e) {
                    Log.i("Progress Dialog", "Unable to hide Progress Dialog during Login");
                }
            }
        } else {
            try {
                // The dialog is hidden in its own try, so the error message below is still
                // attempted when hiding fails.
                loginActivity.hideProgressDialog();
            } catch (Exception e) {
                Log.i("Progress Dialog", "Unable to hide Progress Dialog during Login");
            }
            // 400 maps to bad_connection, 404 to not_found, and any other code, such as 401 or
            // 500, to something_went_wrong.
            int code = response.code();
            if (code != 400) {
                if (code != 404) {
                    try {
                        LoginActivity activity = loginActivity;
                        String string = activity.getString(StringIds.something_went_wrong);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(\n             …                        )");
                        activity.showErrorSnackBar(string, true);
                    } catch (Exception e) {
                        Log.i("Snack Bar", "Unable to show snack-bar");
                    }
                    Log.e("Error", "Generic Error");
                    // Returns so the 404 handling below is skipped.
                    return;
                }
                try {
                    LoginActivity activity = this.loginActivity;
                    String string = activity.getString(StringIds.not_found);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(\n             …                        )");
                    activity.showErrorSnackBar(string, true);
                } catch (Exception e) {
                    Log.i("Snack Bar", "Unable to show snack-bar");
                }
                Log.e("Error 404", "NOT FOUND");
            } else {
                try {
                    LoginActivity activity = this.loginActivity;
                    String string = activity.getString(StringIds.bad_connection);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(\n             …                        )");
                    activity.showErrorSnackBar(string, true);
                } catch (Exception e) {
                    Log.i("Snack Bar", "Unable to show snack-bar");
                }
                Log.e("Error 400", "Bad Connection");
            }
        }
    }

}
