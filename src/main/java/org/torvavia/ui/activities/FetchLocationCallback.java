/*
 * Sets CourseContentsActivity's nairaUser flag from the IP-location reply. Both callbacks hide the
 * progress dialog first. A failure, an error code or an empty body shows the generic error
 * snackbar.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import app.model.IPLocationResponseData;
import app.model.LocationData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FetchLocationCallback implements Callback<IPLocationResponseData> {

    final CourseContentsActivity activity;

    public FetchLocationCallback(CourseContentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<IPLocationResponseData> call, Throwable t) {
        activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        String string = activity.getString(StringIds.something_went_wrong);
        activity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(
            Call<IPLocationResponseData> call,
            Response<IPLocationResponseData> response) {
        // A response that is not 2xx shows the generic error and leaves nairaUser unchanged.
        activity.hideProgressDialog();
        if (response.isSuccessful()) {
            IPLocationResponseData body = response.body();
            if (body != null) {
                Log.i("PACKAGES:::", body.toString());
                CourseContentsActivity courseContentsActivity = activity;
                Boolean bool;
                // Users whose country cannot be read are treated as Naira users
                try {
                    LocationData data = body.getData();
                    // This is true only for the exact string "Nigeria". A null data object or null
                    // country gives false, so true also arises only when getData or getCountry
                    // throws.
                    bool = Intrinsics.areEqual(data != null ? data.getCountry() : null, "Nigeria");
                } catch (Exception e) {
                    bool = Boolean.TRUE;
                }
                // Every non-empty successful reply writes the flag exactly once, whichever branch
                // produced it.
                courseContentsActivity.nairaUser = bool;
            } else {
                // A 2xx reply with no body shows the error and leaves nairaUser as it was.
                String string = activity.getString(StringIds.something_went_wrong);
                activity.showErrorSnackBar(string, true);
            }
        } else {
            String string = activity.getString(StringIds.something_went_wrong);
            activity.showErrorSnackBar(string, true);
        }
    }
}
