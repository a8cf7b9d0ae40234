/*
 * Checks whether the current user has an end-of-year study registration and caches the answer in
 * SharedPreferences. On a successful reply with status success and a non-empty data list, the
 * first user is stored as JSON under the study code key, together with all_year_statuses. An empty
 * list, a non-success status or a missing body removes the study code entry instead. HTTP errors
 * and network failures show a snackbar and log, and leave the stored preferences unchanged.
 */
package org.torvavia.ui.activities;

import android.content.SharedPreferences;
import android.util.Log;

import helpers.ActivityUtils;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import app.model.EOYStudyUser;
import app.model.EndOfYearStudyUserResponseData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EndOfYearProjectCallback3 implements Callback<EndOfYearStudyUserResponseData> {
@Override
    public void onFailure(Call<EndOfYearStudyUserResponseData> call, Throwable t) {
        ActivityUtils.logFailure(call, "call", t, "t", "Response Result: ");
        ActivityUtils.showErrorSnackBarWithId(activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
    }

    @Override
    public void onResponse(Call<EndOfYearStudyUserResponseData> call, Response<EndOfYearStudyUserResponseData> response) {
        // isResponseSuccessful takes the call and the response, each with its parameter name. Its
        // result decides between reading the body and mapping the HTTP code.
        if (ActivityUtils.isResponseSuccessful(call, "call", response, "response")) {
            EndOfYearStudyUserResponseData body = response.body();
            if (body != null) {
                // Intrinsics.areEqual compares null-safely, so a null status counts as not success
                // and takes the delete branch.
                if (Intrinsics.areEqual(body.getStatus(), "success")) {
                    if (!body.getData().isEmpty()) {
                        Log.i("End of Year Project", "USER FOUND. SAVE IT");
                        Log.i("End of Year Project", body.getData().toString());
                        // Only the first user in the list is kept. For a list of two users, just
                        // the first is stored.
                        EOYStudyUser firstRegData = body.getData().get(0);
                        EOYStudyUser eOYStudyUser = firstRegData;
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        Gson jsonConverter = new Gson();
                        String json = jsonConverter.toJson(eOYStudyUser);
                        // The key is the study code itself, so each study keeps its own cached
                        // user. The all_year_statuses key is fixed, so every study's check
                        // overwrites it.
                        editor.putString(studyCode, json);
                        editor.putString("all_year_statuses", jsonConverter.toJson(body.getAllYearStatuses()));
                        // apply updates both entries in memory at once and writes them to disk
                        // asynchronously.
                        editor.apply();
                    } else {
                        Log.i("EOY Project User", "NO USER FOUND");
                        // Removing the entry ensures that no user from an earlier check stays
                        // cached for this study code.
                        activity.deletePreference(activity, studyCode);
                    }
                } else {
                    Log.i("EOY Project User", "NO USER FOUND");
                    activity.deletePreference(activity, studyCode);
                    // Unlike an empty list, a non-success status also tells the user that the
                    // registration check failed.
                    ActivityUtils.showErrorSnackBarWithId(activity, StringIds.wordfest_registration_check_failed, "getString(R.string.wordf…egistration_check_failed)", true);
                }
            } else {
                activity.deletePreference(activity, studyCode);
                ActivityUtils.showErrorSnackBarWithId(activity, StringIds.wordfest_registration_check_failed, "getString(R.string.wordf…egistration_check_failed)", true);
            }
        } else {
            // HTTP errors return without touching the cache, so a previously stored user survives
            // a 404, a 400 or any other failed reply.
            switch (response.code()) {
                case 404:
                    ActivityUtils.showErrorSnackBarAndLog(activity, StringIds.not_found, "getString(\n             …                        )", true, "Error 404", "NOT FOUND");
                    return;
                case 400:
                    ActivityUtils.showErrorSnackBarAndLog(activity, StringIds.bad_connection, "getString(\n             …                        )", true, "Error 400", "Bad Connection");
                    return;
                default:
                    ActivityUtils.showErrorSnackBarAndLog(activity, StringIds.something_went_wrong, "getString(\n             …                        )", true, "Error", "Generic Error");
                    return;
            }
        }
    }

    final SharedPreferences sharedPreferences;
    final String studyCode;
    final BaseActivity activity;

    /**
     * sharedPreferences is the store that is written on success, while deletions go through the
     * activity's deletePreference.
     */
    public EndOfYearProjectCallback3(SharedPreferences sharedPreferences, 
                            String studyCode, 
                            BaseActivity baseActivity) {
        this.sharedPreferences = sharedPreferences;
        this.studyCode = studyCode;
        this.activity = baseActivity;
    }

}
