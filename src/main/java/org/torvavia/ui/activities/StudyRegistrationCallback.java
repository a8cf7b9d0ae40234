/*
 * Checks whether the user is registered for the end-of-year study and mirrors the answer into
 * SharedPreferences under the study code given at construction. A success status with at least one
 * entry stores the first user and the full year-status list as Gson JSON. A success status with no
 * entries removes that key. A non-success status or an empty body removes it and shows a
 * registration-check error. HTTP errors are shown and logged with a message picked by status code,
 * and network failures show a generic error.
 */
package org.torvavia.ui.activities;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.Objects;

import com.google.gson.Gson;
import app.model.EOYStudyUser;
import app.model.EndOfYearStudyUserResponseData;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.res.StringIds;
import util.StringUtils;

public final class StudyRegistrationCallback implements Callback<EndOfYearStudyUserResponseData> {
    final SharedPreferences sharedPreferences;
    /**
     * Used as the preference key for the stored user, so each study code has its own entry, while
     * the status list shares one fixed key.
     */
    final String studyCode;
    final BaseActivity hostActivity;

    public StudyRegistrationCallback(SharedPreferences sharedPreferences, String studyCode, BaseActivity activity) {
        this.sharedPreferences = sharedPreferences;
        this.studyCode = studyCode;
        hostActivity = activity;
    }

    @Override
    public void onFailure(Call<EndOfYearStudyUserResponseData> call, Throwable t) {
        StringUtils.logFailure(call, "call", t, "t", "Response Result: ");
        StringUtils.showError(hostActivity, StringIds.something_went_wrong,
                "getString(R.string.something_went_wrong)", true);
    }

    @Override
    public void onResponse(Call<EndOfYearStudyUserResponseData> call,
            Response<EndOfYearStudyUserResponseData> response) {
        if (StringUtils.isSuccessfulResponse(call, "call", response, "response")) {
            EndOfYearStudyUserResponseData endOfYearProjectResponse = (EndOfYearStudyUserResponseData) response.body();
            if (endOfYearProjectResponse != null) {
                if (Objects.equals(endOfYearProjectResponse.getStatus(), "success")) {
                    // getData must be non-null here; an empty list is a valid answer meaning not
                    // registered and is handled in the else branch.
                    if (!endOfYearProjectResponse.getData().isEmpty()) {
                        // User Exists
                        Log.i("Eight DOM 2026", "USER FOUND. SAVE IT");
                        Log.i("Eight DOM 2026", endOfYearProjectResponse.getData().toString());

                        // Only the first entry is kept when several users come back.
                        Object obj = endOfYearProjectResponse.getData().get(0);
                        EOYStudyUser user = (EOYStudyUser) obj;

                        // Save the user and all statuses into the preferences
                        SharedPreferences.Editor editPreferences = sharedPreferences.edit();
                        Gson converter = new Gson();
                        // The user becomes a single JSON string stored under studyCode, which a
                        // TypeToken such as EndOfYearProjectList can read back.
                        String userString = converter.toJson(user);
                        String statusJSONString = converter.toJson(endOfYearProjectResponse.getAllYearStatuses());

                        editPreferences.putString(studyCode, userString);
                        // The key is fixed, so a later check for any study code overwrites this
                        // list.
                        editPreferences.putString("all_8dom_statuses", statusJSONString);

                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so both keys change together without blocking this
                        // callback.
                        editPreferences.apply();
                    } else {
                        // User Does not exist. Remove it from the preferences. Also Note that this
                        // is a success case
                        Log.i("8DOM Project User", "NO USER FOUND");
                        // Only the studyCode entry is removed; any stored all_8dom_statuses value
                        // stays as it was.
                        hostActivity.deletePreference(hostActivity, studyCode);
                    }
                } else {
                    // User Status Not Success
                    Log.i("8DOM Project User", "NO USER FOUND");
                    hostActivity.deletePreference(hostActivity, studyCode);
                    StringUtils.showError(hostActivity, StringIds.wordfest_registration_check_failed,
                            "getString(R.string.wordf…egistration_check_failed)", true);
                }
            } else {
                hostActivity.deletePreference(hostActivity, studyCode);
                StringUtils.showError(hostActivity, StringIds.wordfest_registration_check_failed,
                        "getString(R.string.wordf…egistration_check_failed)", true);
            }
        } else {
            // Example: a 404 shows not_found and logs NOT FOUND under Error 404; a 500 shows the
            // generic message and logs Generic Error.
            int errorCode = response.code();
            if (errorCode != 400) {
                if (errorCode != 404) {
                    StringUtils.showErrorAndLog(hostActivity, StringIds.something_went_wrong,
                            "getString(\n             …                        )", true, "Error", "Generic Error");
                } else {
                    StringUtils.showErrorAndLog(hostActivity, StringIds.not_found,
                            "getString(\n             …                        )", true, "Error 404", "NOT FOUND");
                }
            } else {
                StringUtils.showErrorAndLog(hostActivity, StringIds.bad_connection,
                        "getString(\n             …                        )", true, "Error 400", "Bad Connection");
            }
        }
    }
}
