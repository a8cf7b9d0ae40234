/*
 * Fetches an end-of-year study and caches it on the device. If the status is "success" and the
 * list is non-empty, the first study is serialized with Gson. It is saved in the "AppPreferences"
 * SharedPreferences under "end_of_year_study_project_data". Any other status or an empty list only
 * writes a log line. A missing body, an HTTP error or a network failure shows an error snackbar.
 */
package org.torvavia.ui.activities;

import android.content.SharedPreferences;
import android.util.Log;

import app.model.EndOfYearStudy;
import app.model.EndOfYearStudyData;
import app.res.StringIds;

public final class EndOfYearProjectCallback2 implements retrofit2.Callback<EndOfYearStudyData> {
    final BaseActivity owner;

    public EndOfYearProjectCallback2(BaseActivity obj) {
        this.owner = obj;
    }

    @Override
    public void onResponse(retrofit2.Call<EndOfYearStudyData> call2, retrofit2.Response<EndOfYearStudyData> response) {
        if (response.isSuccessful()) {
            EndOfYearStudyData endOfYearStudyData = (EndOfYearStudyData) response.body();
            if (endOfYearStudyData != null) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(endOfYearStudyData.getStatus(), "success")) {
                    if (!endOfYearStudyData.getData().isEmpty()) {
                        Log.i("End of Year Project", "STUDY FOUND. SAVE IT");
                        Log.i("End of Year Project", endOfYearStudyData.getData().toString());
                        // Only element 0 is kept; any later studies in the list are dropped.
                        Object obj = endOfYearStudyData.getData().get(0);
                        EndOfYearStudy endOfYearStudy = (EndOfYearStudy) obj;
                        // Mode 0 is MODE_PRIVATE, and putString replaces any study saved earlier
                        // under the same key. apply() writes to disk asynchronously, but reads
                        // through the same preferences see the new value at once.
                        SharedPreferences.Editor edit = this.owner.getSharedPreferences("AppPreferences", 0).edit();
                        edit.putString("end_of_year_study_project_data", new com.google.gson.Gson().toJson(endOfYearStudy));
                        edit.apply();
                    } else {
                        Log.i("End of Year Project", "NO COURSES FOUND");
                    }
                } else {
                    Log.i("End of Year Project", "NO COURSES FOUND");
                }
            } else {
                // A successful response with no body uses the wordfest_registration_check_failed
                // string, unlike the other error paths here.
                BaseActivity baseActivity = this.owner;
                String string = baseActivity.getString(StringIds.wordfest_registration_check_failed);
                baseActivity.showErrorSnackBar(string, true);
            }
        } else {
            // Each failed response gets a snackbar chosen by response.code(): 400 bad connection, 404
            // not found, anything else generic.
            int code = response.code();
            if (code == 400) {
                BaseActivity baseActivity2 = this.owner;
                String string2 = baseActivity2.getString(StringIds.bad_connection);
                baseActivity2.showErrorSnackBar(string2, true);
                Log.e("Error 400", "Bad Connection");
            } else if (code != 404) {
                BaseActivity baseActivity3 = this.owner;
                String string3 = baseActivity3.getString(StringIds.something_went_wrong);
                baseActivity3.showErrorSnackBar(string3, true);
                Log.e("Error", "Generic Error");
            } else {
                BaseActivity baseActivity4 = this.owner;
                String string4 = baseActivity4.getString(StringIds.not_found);
                baseActivity4.showErrorSnackBar(string4, true);
                Log.e("Error 404", "NOT FOUND");
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<EndOfYearStudyData> call2, Throwable th) {
        // Network or conversion failures skip the status-code checks and always show the generic
        // message.
        Log.i("Response Result: ", String.valueOf(th.getMessage()));
        BaseActivity baseActivity = this.owner;
        String string = baseActivity.getString(StringIds.something_went_wrong);
        baseActivity.showErrorSnackBar(string, true);
    }
}
