package org.norlavan.torvavia.ui.activities;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import model.SubscriptionPackagesResponse;
import model.UserData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import app.net.Response;

/**
 * Reads the user's country from the packages response and sets nairaUser on the activity.
 */
public final class CourseContentsCallback implements Callback<SubscriptionPackagesResponse> {

    final CourseContentsActivity activity;

    public CourseContentsCallback(CourseContentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<SubscriptionPackagesResponse> call, Throwable t) {
        activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        String string = activity.getString(StringIds.something_went_wrong);
        activity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(
            Call<SubscriptionPackagesResponse> call,
            Response<SubscriptionPackagesResponse> response) {
        // A response that is not 2xx only hides the dialog and leaves nairaUser unchanged.
        activity.hideProgressDialog();
        if (response.isSuccessful()) {
            SubscriptionPackagesResponse body = response.body();
            if (body != null) {
                Log.i("PACKAGES:::", body.toString());
                CourseContentsActivity courseContentsActivity = activity;
                Boolean bool;
                // Users whose country cannot be read are treated as Naira users
                try {
                    UserData data = body.getData();
                    // The match is exact and case-sensitive. When data or country is null the
                    // result is false, not true.
                    bool = Intrinsics.areEqual(data != null ? data.getCountry() : null, "Nigeria");
                } catch (Exception e) {
                    bool = Boolean.TRUE;
                }
                // The result is written only when a body is present. A null body shows the generic
                // error instead.
                courseContentsActivity.nairaUser = bool;
            } else {
                String string = activity.getString(StringIds.something_went_wrong);
                activity.showErrorSnackBar(string, true);
            }
        }
    }
}
