/*
 * Handles the reply to a course-completion check and delegates logging and error snackbars to
 * ActivityUtils helpers on any BaseActivity. A successful body only logs its outcome. The user
 * sees a message only for a transport failure, an empty body or an HTTP error.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import app.model.SOELMarkCourseCompleteResponseData;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.res.StringIds;
import util.ActivityUtils;

public final class WordfestCheckCallback implements Callback<SOELMarkCourseCompleteResponseData> {
    final BaseActivity baseActivity;

    public WordfestCheckCallback(BaseActivity activity) {
        this.baseActivity = activity;
    }

    @Override
    public void onFailure(Call<SOELMarkCourseCompleteResponseData> call, Throwable t) {
        ActivityUtils.logFailure(call, "call", t, "t", "Response Result: ");
        ActivityUtils.showErrorSnackBar(baseActivity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
    }

    @Override
    public void onResponse(Call<SOELMarkCourseCompleteResponseData> call, Response<SOELMarkCourseCompleteResponseData> response) {
        if (ActivityUtils.isSuccessfulResponse(call, "call", response, "response")) {
            SOELMarkCourseCompleteResponseData responseData = response.body();
            if (responseData != null) {
                // Status 200 in the body logs "Marked as Complete". Any other value, not only 404,
                // logs "Entry Not Found".
                if (responseData.getStatusCode() == 200) {
                    Log.i("RESPONSE::", "Marked as Complete");
                } else {
                    Log.i("RESPONSE::", "Entry Not Found");
                }
            } else {
                // A successful reply with no body shows the registration-check failure message.
                ActivityUtils.showErrorSnackBar(baseActivity, StringIds.wordfest_registration_check_failed, "getString(R.string.wordf…egistration_check_failed)", true);
            }
        } else {
            // 400 gives bad_connection, 404 gives not_found, and every other code, such as 500,
            // gives something_went_wrong.
            int code = response.code();
            if (code == 400) {
                ActivityUtils.logAndShowError(baseActivity, StringIds.bad_connection, "getString(\n             …                        )", true, "Error 400", "Bad Connection");
            } else if (code != 404) {
                ActivityUtils.logAndShowError(baseActivity, StringIds.something_went_wrong, "getString(\n             …                        )", true, "Error", "Generic Error");
            } else {
                ActivityUtils.logAndShowError(baseActivity, StringIds.not_found, "getString(\n             …                        )", true, "Error 404", "NOT FOUND");
            }
        }
    }

}
