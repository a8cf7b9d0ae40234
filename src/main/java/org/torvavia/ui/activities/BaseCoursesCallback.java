/*
 * Handles the reply to a courses request made from a BaseActivity. A usable reply whose body
 * status is 200 stores the course list as JSON and the banner URL in the "AppPreferences" shared
 * preferences for later reads, and shows nothing to the user. Other outcomes show an error snack
 * bar chosen by where the reply failed, or only log.
 */
package org.torvavia.ui.activities;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;

import app.model.SOELContent;
import app.model.SOELResponseData;
import app.res.StringIds;

public final class BaseCoursesCallback implements retrofit2.Callback<SOELResponseData> {
    final BaseActivity baseActivity;

    public BaseCoursesCallback(BaseActivity activity) {
        this.baseActivity = activity;
    }

    /**
     * A transport failure or an exception while handling the reply lands here; the message is
     * logged and the generic error is shown.
     */
    @Override
    public void onFailure(retrofit2.Call<SOELResponseData> call, Throwable t) {
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        BaseActivity activity = this.baseActivity;
        activity.showErrorSnackBar(activity.getString(StringIds.something_went_wrong), true);
    }

    @Override
    public void onResponse(retrofit2.Call<SOELResponseData> call, retrofit2.Response<SOELResponseData> response) {
        if (response.isSuccessful()) {
            SOELResponseData body = response.body();
            if (body != null) {
                // This is the status code carried inside the body, separate from the HTTP code. A
                // value other than 200 only logs and leaves any earlier stored courses in place.
                if (body.getStatusCode() == 200) {
                    Log.i("School of Divine Life", "COURSES FOUND. SAVING THEM");
                    Log.i("School of Divine Life", body.getCourses().toString());
                    ArrayList<SOELContent> courses = body.getCourses();
                    // Both values go through one editor and a single apply(), which writes them
                    // together in the background. The courses are stored as the string returned by
                    // Gson().toJson.
                    SharedPreferences.Editor edit = this.baseActivity.getSharedPreferences("AppPreferences", 0).edit();
                    edit.putString("all_soel_courses_data", new com.google.gson.Gson().toJson(courses)).putString("wordfest_banner_url", body.getWordFestBannerURL()).apply();
                } else {
                    Log.i("School of Divine Life", "NO COURSES FOUND");
                }
            } else {
                // A successful HTTP reply with no body shows the registration-check message
                // instead of the generic one.
                this.baseActivity.showErrorSnackBar(this.baseActivity.getString(StringIds.wordfest_registration_check_failed), true);
            }
        } else {
            // HTTP 400 and 404 each get their own message. Every other failing code falls back to
            // the generic error.
            int code = response.code();
            if (code == 400) {
                BaseActivity activity = this.baseActivity;
                activity.showErrorSnackBar(activity.getString(StringIds.bad_connection), true);
                Log.e("Error 400", "Bad Connection");
            } else if (code != 404) {
                BaseActivity activity = this.baseActivity;
                activity.showErrorSnackBar(activity.getString(StringIds.something_went_wrong), true);
                Log.e("Error", "Generic Error");
            } else {
                BaseActivity activity = this.baseActivity;
                activity.showErrorSnackBar(activity.getString(StringIds.not_found), true);
                Log.e("Error 404", "NOT FOUND");
            }
        }
    }
}
