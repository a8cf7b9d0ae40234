/*
 * Fetches a study record and mirrors it in the AppPreferences store. A "success" reply with data
 * saves the first entry as JSON, and a "success" reply with empty data deletes the stored entry.
 * Any other status leaves the stored entry alone. Network failures, missing bodies and HTTP errors
 * show error snackbars, and the 400, 404 and other codes each get their own message and log pair.
 */
package org.torvavia.ui.activities;

import android.content.SharedPreferences;
import android.util.Log;
import com.google.gson.Gson;
import app.model.EndOfYearStudy;
import app.model.EndOfYearStudyData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.res.StringIds;
import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class EndOfYearProjectCallback implements Callback<EndOfYearStudyData> {

    final BaseActivity activity;

    public EndOfYearProjectCallback(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // app.net.ApiCallback
    public void onFailure(Call<EndOfYearStudyData> call, Throwable t) {
        StringUtils.logFailure(call, "call", t, "t", "Response Result: ");
        StringUtils.showErrorSnackBar(this.activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
    }

    @Override // app.net.ApiCallback
    public void onResponse(Call<EndOfYearStudyData> call, Response<EndOfYearStudyData> response) {
        EndOfYearStudyData endOfYearProjectResponse;
        // If validation passes, the body is examined. If it fails, control goes to the HTTP status
        // branches at the end.
        if (StringUtils.validateCallAndResponse(call, "call", response, "response")) {
            if ((endOfYearProjectResponse = (EndOfYearStudyData) response.body()) != null) {
                // Only the exact text "success" counts, with case respected. Any other status only
                // logs and keeps whatever is already stored.
                if (Intrinsics.areEqual(endOfYearProjectResponse.getStatus(), "success")) {
                    if (!endOfYearProjectResponse.getData().isEmpty()) {
                        Log.i("Eight DOM 2026", "STUDY FOUND. SAVE IT");
                        Log.i("Eight DOM 2026", endOfYearProjectResponse.getData().toString());
                        // Only element 0 is kept, so a list of three studies stores the first and
                        // drops the other two. It is serialized with Gson and written with apply,
                        // which returns before the write reaches disk.
                        EndOfYearStudy endOfYearStudy = endOfYearProjectResponse.getData().get(0);
                        Intrinsics.checkNotNullExpressionValue(endOfYearStudy, "endOfYearProjectResponse.data[0]");
                        SharedPreferences.Editor edit = this.activity.getSharedPreferences("AppPreferences", 0).edit();
                        Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
                        edit.putString("eight_dom_2026", new Gson().toJson(endOfYearStudy));
                        edit.apply();
                        return;
                    }
                    Log.i("Eight DOM 2026", "NO COURSES FOUND");
                    BaseActivity baseActivity = this.activity;
                    // When the data is empty, any study stored by an earlier reply is removed.
                    baseActivity.deletePreference(baseActivity, "eight_dom_2026");
                    return;
                }
                Log.i("Eight DOM 2026", "NO COURSES FOUND");
                return;
            }
            StringUtils.showErrorSnackBar(this.activity, StringIds.wordfest_registration_check_failed, "getString(R.string.wordf…egistration_check_failed)", true);
            return;
        }
        int code = response.code();
        if (code == 400) {
            StringUtils.logAndShowError(this.activity, StringIds.bad_connection, "getString(\n             \u2026                        )", true, "Error 400", "Bad Connection");
        } else if (code != 404) {
            StringUtils.logAndShowError(this.activity, StringIds.something_went_wrong, "getString(\n             \u2026                        )", true, "Error", "Generic Error");
        } else {
            StringUtils.logAndShowError(this.activity, StringIds.not_found, "getString(\n             \u2026                        )", true, "Error 404", "NOT FOUND");
        }
    }
}
