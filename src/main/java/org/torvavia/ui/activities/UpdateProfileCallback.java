/*
 * Handles the response to a profile update from UpdateProfileKCActivity. On a non-null success
 * body, it may show a greeting toast with the submitted first name. Then, when the activity has
 * user details, it continues to _access$checkMidaRaAccountStatus with them. Otherwise it shows a
 * snack bar, whose message depends on whether the body was null or on the HTTP code.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import android.widget.Toast;

import app.model.KCUserSignupRequestData;
import app.model.UserMetaDataResponseData;
import app.res.StringIds;

/**
 * The progress dialog is hidden here when response.isSuccessful() is false or the body is null. When a
 * body is returned this class leaves it showing.
 */
public final class UpdateProfileCallback implements retrofit2.Callback<UserMetaDataResponseData> {
    final UpdateProfileKCActivity updateProfileKcActivity;
    /**
     * The submitted request; only its first name is read, to fill in the success toast.
     */
    final KCUserSignupRequestData userSignupData;

    public UpdateProfileCallback(UpdateProfileKCActivity activity, KCUserSignupRequestData userSignupData) {
        this.updateProfileKcActivity = activity;
        this.userSignupData = userSignupData;
    }

    @Override
    public void onFailure(retrofit2.Call<UserMetaDataResponseData> call, Throwable t) {
        updateProfileKcActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        updateProfileKcActivity.showErrorSnackBar(updateProfileKcActivity.getString(StringIds.something_went_wrong), true);
    }

    @Override
    public void onResponse(retrofit2.Call<UserMetaDataResponseData> call, retrofit2.Response<UserMetaDataResponseData> response) {
        if (response.isSuccessful()) {
            UserMetaDataResponseData responseData = response.body();
            // The response is successful!
            if (responseData != null) {
                // The toast needs getStatus() to be true and the exact message "Saved". It is
                // independent of the account check below, which runs whenever userDetails is
                // non-null, even if the save was not confirmed.
                if (responseData.getStatus() && kotlin.jvm.internal.Intrinsics.areEqual(responseData.getMessage(), "Saved")) {
                    Toast.makeText(updateProfileKcActivity, updateProfileKcActivity.getString(StringIds.register_successful, userSignupData.getFirst_name()), Toast.LENGTH_SHORT).show();
                }
                // With null userDetails and a non-null body, no further call is made from this
                // callback.
                if (updateProfileKcActivity.userDetails != null) {
                    UpdateProfileKCActivity._access$checkMidaRaAccountStatus(updateProfileKcActivity, updateProfileKcActivity.userDetails);
                }
            } else {
                updateProfileKcActivity.hideProgressDialog();
                updateProfileKcActivity.showErrorSnackBar(updateProfileKcActivity.getString(StringIds.register_failed), true);
            }
        } else {
            // The response isn't successful. The server returned an error.
            updateProfileKcActivity.hideProgressDialog();
            // 400 gives bad connection, 404 gives not found, and anything else, such as 500, gives
            // the generic message; each case is also logged as an error.
            int responseCode = response.code();
            if (responseCode == 400) {
                updateProfileKcActivity.showErrorSnackBar(updateProfileKcActivity
                        .getString(StringIds.bad_connection), true);
                Log.e("Error 400", "Bad Connection");
            } else if (responseCode == 404) {
                updateProfileKcActivity.showErrorSnackBar(updateProfileKcActivity
                        .getString(StringIds.not_found), true);
                Log.e("Error 404", "NOT FOUND");
            } else {
                // Any other error code, such as 500 (Internal Server Error).
                updateProfileKcActivity.showErrorSnackBar(updateProfileKcActivity
                        .getString(StringIds.something_went_wrong), true);
                Log.e("Error", "Generic Error");
            }
        }
    }
}
