/*
 * Handles the end-of-year study lookup for any BaseActivity and keeps a local copy of the result
 * in the activity's AppPreferences. A "success" status with at least one study stores the first
 * one as Gson JSON. An empty list removes the stored entry through deletePreference, and any other
 * status only logs. A missing body, HTTP 400, HTTP 404, other error codes and network failures
 * each show an error message through ActivityUtils; no progress dialog is involved.
 */
package org.torvavia.ui.activities;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;

import helpers.ActivityUtils;
import kotlin.jvm.internal.Intrinsics;
import app.model.EndOfYearStudy;
import app.model.EndOfYearStudyData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ExposeProjectCallback implements Callback<EndOfYearStudyData> {

    final BaseActivity activity;
    public ExposeProjectCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<EndOfYearStudyData> call, Throwable t) {
        ActivityUtils.logCallFailure(call, "call", t, "t", "Response Result: ");
        ActivityUtils.showErrorMessage(
                activity,
                StringIds.something_went_wrong,
                "getString(R.string.something_went_wrong)",
                true);
    }

    @Override
    public void onResponse(
            Call<EndOfYearStudyData> call, Response<EndOfYearStudyData> response) {
        // The body is read only when ActivityUtils.checkResponse returns true for this call and
        // response; otherwise the status code picks the error message in the else branch.
        if (ActivityUtils.checkResponse(call, "call", response, "response")) {
            EndOfYearStudyData body = response.body();
            if (body != null) {
                // Intrinsics.areEqual handles null, so a null status counts as not "success" and
                // takes the log-only branch.
                if (Intrinsics.areEqual(body.getStatus(), "success")) {
                    if (!body.getData().isEmpty()) {
                        Log.i("Expose Project", "STUDY FOUND. SAVE IT");
                        Log.i("Eight DOM 2026", body.getData().toString());
                        // Only the first study is saved; if the list has two entries, the second
                        // is logged above but never stored.
                        Object obj = body.getData().get(0);
                        EndOfYearStudy endOfYearStudy = (EndOfYearStudy) obj;

                        // Mode 0 is Context.MODE_PRIVATE. The value is written under the same key
                        // that the empty-list branch deletes.
                        SharedPreferences sharedPreferences =
                                activity.getSharedPreferences("AppPreferences", 0);
                        SharedPreferences.Editor editor = sharedPreferences.edit();

                        editor.putString("expose_project_2026", new Gson().toJson(endOfYearStudy));
                        editor.apply();
                    } else {
                        Log.i("Expose Project", "NO COURSES FOUND");
                        // Clearing the key stops a study stored earlier from outliving a response
                        // that now lists none.
                        activity.deletePreference(activity, "expose_project_2026");
                    }
                } else {
                    // Unlike the empty-list case, a non-success status leaves any study stored
                    // earlier in place.
                    Log.i("Expose Project", "NO COURSES FOUND");
                }
            } else {
                ActivityUtils.showErrorMessage(
                        activity,
                        StringIds.wordfest_registration_check_failed,
                        "getString(R.string.wordf…egistration_check_failed)",
                        true);
            }
        } else {
            // This branch runs only when checkResponse rejects the response. Codes 400 and 404 get
            // their own message and log tag, and every other code gets the generic one.
            switch (response.code()) {
                case 400:
                    ActivityUtils.showErrorMessageWithLog(
                            activity,
                            StringIds.bad_connection,
                            "getString(\n             …                        )",
                            true,
                            "Error 400",
                            "Bad Connection");
                    break;
                case 404:
                    ActivityUtils.showErrorMessageWithLog(
                            activity,
                            StringIds.not_found,
                            "getString(\n             …                        )",
                            true,
                            "Error 404",
                            "NOT FOUND");
                    break;
                default:
                    ActivityUtils.showErrorMessageWithLog(
                            activity,
                            StringIds.something_went_wrong,
                            "getString(\n             …                        )",
                            true,
                            "Error",
                            "Generic Error");
                    break;
            }
        }
    }
}
