/*
 * Handles the user check made before a course payment in CourseContentsActivity. The progress
 * dialog is hidden first on both paths. A successful HTTP response whose body carries status code
 * 200 moves on to the activity's payment step through its synthetic accessor, while a body status
 * of 404 shows an invalid-recipient message. HTTP-level failures map to bad connection, not found
 * or a generic message, and each snack bar is wrapped so that a failure to show it is logged
 * instead of propagating.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import app.model.CheckUserResponseData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CourseContentsCallback2 implements Callback<CheckUserResponseData> {
    final CourseContentsActivity courseContentsActivity;

    public CourseContentsCallback2(CourseContentsActivity courseContentsActivity) {
        this.courseContentsActivity = courseContentsActivity;
    }

    @Override
    public void onFailure(Call<CheckUserResponseData> call, Throwable t) {
        try {
            this.courseContentsActivity.hideProgressDialog();
            Log.i("Response Result: ", String.valueOf(t.getMessage()));
            CourseContentsActivity courseContentsActivity = this.courseContentsActivity;
            courseContentsActivity.showErrorSnackBar(courseContentsActivity.getString(StringIds.something_went_wrong), true);
        } catch (Exception e) {
            Log.i("Progress Dialog", "Failed to Progress Dialog");
        }
    }

    @Override
    public void onResponse(Call<CheckUserResponseData> call, Response<CheckUserResponseData> response) {
        // Hiding the dialog is guarded on its own so that a failure there still lets the response
        // be processed below.
        try {
            this.courseContentsActivity.hideProgressDialog();
        } catch (Exception e) {
            Log.i("Progress Dialog", "Failed to Progress Dialog");
        }
        if (response.isSuccessful()) {
            CheckUserResponseData body = response.body();
            // A null body ends the call with no message.
            if (body != null) {
                // There are two status codes: the HTTP one on response and this one inside the
                // body. Only this one decides between payment and the recipient error.
                int statusCode = body.getStatusCode();
                // Any body status other than 200 or 404, e.g. 500, ends without a message.
                if (statusCode != 200) {
                    if (statusCode == 404) {
                        try {
                            CourseContentsActivity courseContentsActivity = this.courseContentsActivity;
                            courseContentsActivity.showErrorSnackBar(courseContentsActivity.getString(StringIds.gifting_err_invalid_recipient), true);
                        } catch (Exception e2) {
                            String localizedMessage = e2.getLocalizedMessage();
                            // Only a non-null message is logged.
                            if (localizedMessage != null) {
                                Log.i("Snack bar", localizedMessage);
                            }
                        }
                    }
                } else {
                    // Payment starts only here, after the server reports 200 for the user.
                    CourseContentsActivity._access$processPayment(this.courseContentsActivity);
                }
            }
        } else {
            // 400 gives bad connection, 404 gives not found, and anything else gives the generic
            // message. Log.e runs even if the snack bar threw.
            int code = response.code();
            if (code == 400) {
                try {
                    CourseContentsActivity courseContentsActivity2 = this.courseContentsActivity;
                    courseContentsActivity2.showErrorSnackBar(courseContentsActivity2.getString(StringIds.bad_connection), true);
                } catch (Exception e3) {
                    Log.i("Snack Bar Error", "Unable to show snack bar error");
                }
                Log.e("Error 400", "Bad Connection");
            } else if (code != 404) {
                try {
                    CourseContentsActivity courseContentsActivity3 = this.courseContentsActivity;
                    courseContentsActivity3.showErrorSnackBar(courseContentsActivity3.getString(StringIds.something_went_wrong), true);
                } catch (Exception e4) {
                    Log.i("Snack Bar Error", "Unable to show snack bar error");
                }
                Log.e("Error", "Generic Error");
            } else {
                try {
                    CourseContentsActivity courseContentsActivity4 = this.courseContentsActivity;
                    courseContentsActivity4.showErrorSnackBar(courseContentsActivity4.getString(StringIds.not_found), true);
                } catch (Exception e5) {
                    Log.i("Snack Bar Error", "Unable to show snack bar error");
                }
                Log.e("Error 404", "NOT FOUND");
            }
        }
    }
}
