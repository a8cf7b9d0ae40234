/*
 * Handles an IP-based location lookup for FourMTCActivity and records, in the activity's nairaUser
 * field, whether the reported country is "Nigeria". Both callbacks hide the progress dialog first.
 * A transport failure or a null success body shows the generic error snack bar, while a
 * non-success HTTP status only hides the dialog.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import app.model.IPLocationResponseData;
import app.model.LocationData;
import app.res.StringIds;

public final class FourMTCCallback implements retrofit2.Callback<IPLocationResponseData> {
    final FourMTCActivity fourMTCActivity;

    public FourMTCCallback(FourMTCActivity activity) {
        this.fourMTCActivity = activity;
    }

    @Override
    public void onFailure(retrofit2.Call<IPLocationResponseData> call, Throwable t) {
        fourMTCActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        fourMTCActivity.showErrorSnackBar(fourMTCActivity.getString(StringIds.something_went_wrong), true);
    }

    @Override
    public void onResponse(retrofit2.Call<IPLocationResponseData> call, retrofit2.Response<IPLocationResponseData> response) {
        fourMTCActivity.hideProgressDialog();

        if (response.isSuccessful()) {
            // The response is successful!
            IPLocationResponseData responseData = response.body();
            if (responseData != null) {
                Log.i("PACKAGES:::", responseData.toString());
                boolean isNigerianUser;
                // A null data object yields a null country, which Intrinsics.areEqual treats as
                // not equal, so nairaUser becomes false; if reading the data throws, the flag
                // defaults to true instead.
                try {
                    LocationData data = responseData.getData();
                    isNigerianUser = kotlin.jvm.internal.Intrinsics.areEqual(data != null ? data.getCountry() : null, "Nigeria");
                } catch (Exception e) {
                    isNigerianUser = true;
                }
                // Only set on a non-null body. A null body, or the other branch of response.isSuccessful(),
                // leaves nairaUser unchanged.
                fourMTCActivity.nairaUser = isNigerianUser;
            } else {
                fourMTCActivity.showErrorSnackBar(fourMTCActivity.getString(StringIds.something_went_wrong), true);
            }
        }
    }
}
