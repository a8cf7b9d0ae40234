/*
 * Processes the server reply after saving a study user or a payment attempt; the saveType string
 * passed in tells the two apart. On success with type "save_user", it caches the user as JSON in
 * the given SharedPreferences, while other types are only logged. Failures and error codes are
 * reported through ActivityUtils snack bars. A valid response without a body shows the
 * registration-check error. It does not hide any progress dialog.
 */
package org.torvavia.ui.activities;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;

import helpers.ActivityUtils;
import app.model.EOYStudyUser;
import app.model.SaveEOYUserResponseData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SaveUserCallback implements Callback<SaveEOYUserResponseData> {

    /**
     * Compared with "save_user" exactly. Any other value, including null, is treated as a
     * payment-attempt save, since the equals call is made on the literal.
     */
    final String saveType;

    final SharedPreferences sharedPreferences;

    final EOYStudyUser currentUser;

    final BaseActivity activity;

    /**
     * All four references are kept for the callback's life. sharedPreferences and currentUser are
     * read only when a save of type save_user succeeds.
     */
    public SaveUserCallback(String saveType, SharedPreferences sharedPreferences, EOYStudyUser currentUser, BaseActivity activity) {
        this.saveType = saveType;
        this.sharedPreferences = sharedPreferences;
        this.currentUser = currentUser;
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<SaveEOYUserResponseData> call, Throwable t) {
        ActivityUtils.logFailure(call, "call", t, "t", "Response Result: ");
        BaseActivity target = this.activity;
        ActivityUtils.showErrorSnackBarFromRes(target, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
    }

    @Override
    public void onResponse(Call<SaveEOYUserResponseData> call, Response<SaveEOYUserResponseData> response) {
        // isValidResponse decides the branch; anything it rejects is handled by the HTTP-code
        // switch below.
        if (ActivityUtils.isValidResponse(call, "call", response, "response")) {
            SaveEOYUserResponseData body = response.body();
            // Logged before the null check, so a missing body appears in the log as "null".
            Log.i("SAVE TYPE", String.valueOf(body));
            if (body != null) {
                // The body carries its own status code. A valid response whose body code is not
                // 200 is only logged, and the user sees nothing.
                if (body.getStatusCode() == 200) {
                    if ("save_user".equals(this.saveType)) {
                        // Cache the saved user as JSON, keyed by study code
                        SharedPreferences.Editor editor = this.sharedPreferences.edit();
                        String json = new Gson().toJson(this.currentUser);
                        // The study code is the key, so saving a user with the same code
                        // overwrites the earlier entry. apply writes in the background and reports
                        // no errors.
                        editor.putString(this.currentUser.getStudyCode(), json);
                        editor.apply();
                        Log.i("SAVE TYPE", "USER SAVED");
                    } else {
                        Log.i("SAVE TYPE", "PAYMENT ATTEMPT SAVED");
                    }
                } else {
                    Log.i("SAVE TYPE", "Something Went Wrong");
                }
            } else {
                ActivityUtils.showErrorSnackBarFromRes(this.activity, StringIds.wordfest_registration_check_failed, "getString(R.string.wordf…egistration_check_failed)", true);
            }
        } else {
            // 400 and 404 have their own messages; every other code uses the generic one.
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
