/*
 * Handles the result of a Retrofit check of whether the logged-in user is registered for WordFest.
 * Every outcome first closes the progress dialog on baseActivity. A non-2xx status or a transport
 * failure shows an error snackbar through ActivityUtils. A body with a true status records the
 * registration in SharedPreferences and on baseActivity, then lets dashboardActivity continue
 * toward playback. A false status starts registration through baseActivity.registerForWordFest.
 */
package org.torvavia.ui.activities;

import android.content.SharedPreferences;
import android.util.Log;

import app.model.CheckWordFestRegistrationResponseData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.ActivityUtils;

public final class WordFestRegistrationCallback implements Callback<CheckWordFestRegistrationResponseData> {

    /**
     * Store that receives the registered flag when the check reports true.
     */
    final SharedPreferences sharedPreferences;

    final BaseActivity baseActivity;

    /**
     * Receives the follow-up call once registration is confirmed; baseActivity, by contrast,
     * handles the dialog, the snackbars, the in-memory flag and the registration request.
     */
    final DashboardActivity dashboardActivity;

    public WordFestRegistrationCallback(BaseActivity baseActivity, SharedPreferences sharedPreferences, DashboardActivity dashboardActivity) {
        this.baseActivity = baseActivity;
        this.sharedPreferences = sharedPreferences;
        this.dashboardActivity = dashboardActivity;
    }

    @Override
    public void onFailure(Call<CheckWordFestRegistrationResponseData> call, Throwable t) {
        baseActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        ActivityUtils.showErrorSnackBar(
                baseActivity,
                StringIds.something_went_wrong,
                "getString(R.string.something_went_wrong)",
                true);
    }

    @Override
    public void onResponse(Call<CheckWordFestRegistrationResponseData> call, Response<CheckWordFestRegistrationResponseData> response) {
        baseActivity.hideProgressDialog();
        if (!response.isSuccessful()) {
            // Error Logic
            int rc = response.code();

            // 400 and 404 get their own messages and log tags; any other non-2xx code, e.g. 500,
            // falls to the generic message and tag.
            if (rc == 400) {
                ActivityUtils.showErrorSnackBarAndLog(
                        baseActivity,
                        StringIds.bad_connection,
                        "getString(\n             \u2026                        )",
                        true,
                        "Error 400",
                        "Bad Connection");
            } else if (rc == 404) {
                ActivityUtils.showErrorSnackBarAndLog(
                        baseActivity,
                        StringIds.not_found,
                        "getString(\n             \u2026                        )",
                        true,
                        "Error 404",
                        "NOT FOUND");
            } else {
                ActivityUtils.showErrorSnackBarAndLog(
                        baseActivity,
                        StringIds.something_went_wrong,
                        "getString(\n             \u2026                        )",
                        true,
                        "Error",
                        "Generic Error");
            }
        } else {
            CheckWordFestRegistrationResponseData checkWordFestRegistrationResponseData = response.body();
            if (checkWordFestRegistrationResponseData != null) {
                //check if user is already registered for wordfest
                if (checkWordFestRegistrationResponseData.getStatus()) {
                    // The flag is stored before the dashboard continues; apply() writes to disk
                    // asynchronously, while the in-memory value on baseActivity is set right away.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("logged_in_user_registered_for_wordfest_6", true);
                    editor.apply();
                    baseActivity.setLoggedInUserRegisteredForWordFest6(true);
                    dashboardActivity.wordFestCheckPIPBeforePlayerActivity();

                } else {
                    // if not registered, register for WordFest
                    baseActivity.registerForWordFest();
                }

            } else {
                // A 2xx response with no body means the registration status could not be read, so
                // neither registration nor playback proceeds.
                ActivityUtils.showErrorSnackBar(baseActivity,
                        StringIds.wordfest_registration_check_failed,
                        "getString(R.string.wordf…egistration_check_failed)",
                        true);
            }
        }
    }
}
