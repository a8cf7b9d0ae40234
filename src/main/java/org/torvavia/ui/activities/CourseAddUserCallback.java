/*
 * Records whether the server accepted adding the user to a course. When the response passes
 * validation and has a body, a boolean is stored in the given SharedPreferences under the course
 * id. It is true only when the body's status is 200 and false for any other status. Any other
 * outcome shows a snackbar. HTTP 400 and 404 each get their own message.
 */
package org.torvavia.ui.activities;

import android.content.SharedPreferences;
import app.model.SOELContent;
import app.model.SOELCourseAddUserResponseData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.res.StringIds;
import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class CourseAddUserCallback implements Callback<SOELCourseAddUserResponseData> {

    /**
     * Its id is the preference key the result is written under.
     */
    final SOELContent course;

    final BaseActivity activity;

    final SharedPreferences sharedPreferences;

    public CourseAddUserCallback(SharedPreferences sharedPreferences, BaseActivity baseActivity, SOELContent sOELContent) {
        this.sharedPreferences = sharedPreferences;
        this.course = sOELContent;
        this.activity = baseActivity;
    }

    @Override // app.net.ApiCallback
    public void onFailure(Call<SOELCourseAddUserResponseData> call, Throwable t) {
        StringUtils.logFailure(call, "call", t, "t", "Response Result: ");
        StringUtils.showErrorSnackBar(this.activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
    }

    @Override // app.net.ApiCallback
    public void onResponse(Call<SOELCourseAddUserResponseData> call, Response<SOELCourseAddUserResponseData> response) {
        SOELCourseAddUserResponseData soelCourseAddUserResponseData;
        if (StringUtils.validateCallAndResponse(call, "call", response, "response")) {
            // A null body skips both writes and shows the registration-check error instead.
            if ((soelCourseAddUserResponseData = (SOELCourseAddUserResponseData) response.body()) != null) {
                if (soelCourseAddUserResponseData.getStatusCode() == 200) {
                    SharedPreferences.Editor edit = this.sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
                    edit.putBoolean(this.course.getId(), true);
                    // apply() updates this SharedPreferences in memory at once and writes to disk
                    // in the background. A later read therefore already sees the flag.
                    edit.apply();
                    return;
                } else {
                    SharedPreferences.Editor edit2 = this.sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(edit2, "sharedPreferences.edit()");
                    edit2.putBoolean(this.course.getId(), false);
                    // A non-200 body overwrites any earlier true for this course with false.
                    edit2.apply();
                    return;
                }
            }
            StringUtils.showErrorSnackBar(this.activity, StringIds.wordfest_registration_check_failed, "getString(R.string.wordf…egistration_check_failed)", true);
            return;
        }
        // This point is reached only when the helper rejects the call or response. The HTTP code
        // then picks the message; for example, a 500 falls to the generic error.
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
