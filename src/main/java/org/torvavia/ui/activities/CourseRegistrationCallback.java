/*
 * Handles the reply to a course registration check. It hides the progress dialog, stores the
 * result as a boolean keyed by the course id, and then starts the matching screen. Any failure
 * shows an error snackbar instead. A body status code of 200 counts as registered, and any other
 * body status counts as not registered. HTTP failures are split into 400, 404 and all other codes,
 * and each has its own message and log pair.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import app.model.SOELContent;
import app.model.SOELCourseCheckUserResponseData;
import app.res.StringIds;

// Checks whether the user is registered for the course and opens its contents or its details.
public final class CourseRegistrationCallback implements retrofit2.Callback<SOELCourseCheckUserResponseData> {

	final BaseActivity baseActivity;

	/**
	 * Receives a boolean keyed by the course id after every successful reply that has a body.
	 */
	final android.content.SharedPreferences sharedPreferences;

	final SOELContent course;

	public CourseRegistrationCallback(android.content.SharedPreferences sharedPreferences, BaseActivity baseActivity, SOELContent course) {
		this.baseActivity = baseActivity;
		this.sharedPreferences = sharedPreferences;
		this.course = course;
	}

	@Override
	public void onFailure(retrofit2.Call<SOELCourseCheckUserResponseData> call, Throwable t) {
		common.StringUtils.logResponseFailure(call, "call", t, "t", "Response Result: ");
		// Hides the dialog before the snackbar appears, so the dialog is not left over the error.
		this.baseActivity.hideProgressDialog();
		common.StringUtils.showStringResourceErrorSnack(this.baseActivity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
	}

	@Override
	public void onResponse(retrofit2.Call<SOELCourseCheckUserResponseData> call, retrofit2.Response<SOELCourseCheckUserResponseData> response) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
		this.baseActivity.hideProgressDialog();
		if (response.isSuccessful()) {
			SOELCourseCheckUserResponseData body = (SOELCourseCheckUserResponseData) response.body();
			if (body != null) {
				// Body status 200 stores true and opens the contents screen with the course and
				// the logged-in email. Any other status, for example 403 in the body, stores false
				// and opens the details screen instead.
				if (body.getStatusCode() == 200) {
					android.content.SharedPreferences.Editor edit = this.sharedPreferences.edit();
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
					edit.putBoolean(this.course.getId(), true);
					edit.apply();
					Intent intent = new Intent((android.content.Context) this.baseActivity, CourseContentsActivity.class);
					intent.putExtra("school_of_eternal_life_course", this.course);
					// The email is read from the activity's field. If it was never set, an
					// uninitialized-property exception is thrown and no screen starts, although
					// the true flag has already been saved.
					String str = ((BaseActivity) this.baseActivity).loggedInUserEmail;
                    if (str == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loggedInUserEmail");
                        throw null;
                    }
					intent.putExtra("logged_in_user_email", str);
					this.baseActivity.startActivity(intent);
				} else {
					android.content.SharedPreferences.Editor edit2 = this.sharedPreferences.edit();
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(edit2, "sharedPreferences.edit()");
					edit2.putBoolean(this.course.getId(), false);
					edit2.apply();
					Intent intent2 = new Intent((android.content.Context) this.baseActivity, SoelCourseDetailsActivity.class);
					intent2.putExtra("school_of_eternal_life_course", this.course);
					this.baseActivity.startActivity(intent2);
				}
			} else {
				// A successful HTTP reply with no body shows the registration-check-failed message
				// and writes no preference.
				common.StringUtils.showStringResourceErrorSnack(this.baseActivity,
						StringIds.wordfest_registration_check_failed, "getString(R.string.wordf…egistration_check_failed)", true);
			}
		} else {
			// For unsuccessful HTTP replies, 400 shows the bad-connection text, 404 shows the
			// not-found text, and any other code shows the generic text. None of these paths touch
			// preferences.
			int code = response.code();
			if (code != 400) {
				if (code != 404) {
					common.StringUtils.showLoggedResourceError(this.baseActivity,
							StringIds.something_went_wrong,
							"getString(\n             …                        )",
							true, "Error", "Generic Error");
				} else {
					common.StringUtils.showLoggedResourceError(this.baseActivity, StringIds.not_found,
							"getString(\n             …                        )",
							true, "Error 404", "NOT FOUND");
				}
			} else {
				common.StringUtils.showLoggedResourceError(this.baseActivity, StringIds.bad_connection,
						"getString(\n             …                        )",
						true, "Error 400", "Bad Connection");
			}
		}
	}
}
