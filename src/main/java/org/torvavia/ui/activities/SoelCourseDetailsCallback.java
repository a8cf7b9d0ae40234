package org.torvavia.ui.activities;

import android.util.Log;
import app.model.IPLocationResponseData;
import app.model.LocationData;
import pk.v;
import app.res.StringIds;
import app.net.d_2;
import app.net.g_2;
import app.net.v0_2;

/**
 * Uses the IP location lookup to set nairaUser for the course details screen.
 */
public final class SoelCourseDetailsCallback implements g_2<IPLocationResponseData> {
    final SoelCourseDetailsActivity activity;

    public SoelCourseDetailsCallback(SoelCourseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(d_2<IPLocationResponseData> call, Throwable t) {
        v.P(call, "call");
        v.P(t, "t");
        this.activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        SoelCourseDetailsActivity activity = this.activity;
        String string = activity.getString(StringIds.something_went_wrong);
        v.O(string, "getString(R.string.something_went_wrong)");
        activity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(d_2<IPLocationResponseData> call, v0_2<IPLocationResponseData> response) {
        boolean z;
        v.P(call, "call");
        v.P(response, "response");
        this.activity.hideProgressDialog();
        if (response.b()) {
            IPLocationResponseData body = response.b;
            // A null body shows the generic error and leaves nairaUser unchanged. An unsuccessful
            // response also sets nothing.
            if (body == null) {
                String string = this.activity.getString(StringIds.something_went_wrong);
                v.O(string, "getString(R.string.something_went_wrong)");
                this.activity.showErrorSnackBar(string, true);
                return;
            }
            Log.i("PACKAGES:::", body.toString());
            SoelCourseDetailsActivity soelCourseDetailsActivity = this.activity;
            try {
                LocationData data = body.getData();
                // True only when v.B holds for the country and "Nigeria". Missing data passes null
                // to the check.
                z = v.B(data != null ? data.getCountry() : null, "Nigeria");
            } catch (Exception unused) {
                // Any exception while reading the location defaults to true, which treats the user
                // as a naira user.
                z = true;
            }
            soelCourseDetailsActivity.nairaUser = Boolean.valueOf(z);
        }
    }
}
