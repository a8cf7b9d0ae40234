/*
 * Handles the IP location reply for the course-details activity and sets its nairaUser flag from
 * the reported country. Every path hides the progress dialog first. A network failure logs the
 * throwable's message and then shows the generic error snackbar.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import app.model.IPLocationResponseData;
import app.model.LocationData;
import kotlin.jvm.internal.Intrinsics;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SoelCourseDetailsCallback implements Callback<IPLocationResponseData> {
    final SoelCourseDetailsActivity activity;

    public SoelCourseDetailsCallback(SoelCourseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<IPLocationResponseData> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        SoelCourseDetailsActivity activity = this.activity;
        String string = activity.getString(StringIds.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
        activity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(Call<IPLocationResponseData> call, Response<IPLocationResponseData> response) {
        boolean z;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.activity.hideProgressDialog();
        if (response.isSuccessful()) {
            IPLocationResponseData body = response.body();
            // A null body shows the generic error and leaves nairaUser unchanged. An unsuccessful
            // response does the same.
            if (body == null) {
                String string = this.activity.getString(StringIds.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
                this.activity.showErrorSnackBar(string, true);
                return;
            }
            // Logs the whole body through its toString before the country is examined.
            Log.i("PACKAGES:::", body.toString());
            SoelCourseDetailsActivity soelCourseDetailsActivity = this.activity;
            // The flag becomes true only for an exact "Nigeria" country. A null data object, a
            // null country, or any other name such as "Kenya" gives false.
            try {
                LocationData data = body.getData();
                z = Intrinsics.areEqual(data != null ? data.getCountry() : null, "Nigeria");
            } catch (Exception unused) {
                // Any exception while reading the location sets the flag to true, so a body that
                // cannot be read counts as the Nigeria case instead of leaving the flag unset.
                z = true;
            }
            // Boxed for the activity's Boolean field. This is the only path that writes the flag.
            soelCourseDetailsActivity.nairaUser = Boolean.valueOf(z);
        } else {
            String string = this.activity.getString(StringIds.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
            this.activity.showErrorSnackBar(string, true);
        }
    }
}
