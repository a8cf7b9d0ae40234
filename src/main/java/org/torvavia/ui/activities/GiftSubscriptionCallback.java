/*
 * Handles the IP-location lookup made by GiftOfSubscriptionActivity and uses the reported country
 * to choose which packages to fetch next. A body whose country is exactly "Nigeria" sets the
 * activity's nairaUser flag and requests packages with true. Any other country, or a null data
 * object, clears the flag and requests with false. The progress dialog is not hidden on the
 * success path, while a failure, an unsuccessful response or an empty body hide it and show the
 * generic error snackbar.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import java.util.Objects;

import helpers.ActivityUtils;
import app.model.IPLocationResponseData;
import app.model.LocationData;
import org.norlavan.torvavia.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GiftSubscriptionCallback implements Callback<IPLocationResponseData> {

    final GiftOfSubscriptionActivity outerActivity;

    public GiftSubscriptionCallback(GiftOfSubscriptionActivity activity) {
        this.outerActivity = activity;
    }

    @Override
    public void onFailure(Call<IPLocationResponseData> call, Throwable t) {
        outerActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        GiftOfSubscriptionActivity activity = outerActivity;
        String de = activity.getString(R.string.something_went_wrong);
        activity.showErrorSnackBar(de, true);
    }

    @Override
    public void onResponse(Call<IPLocationResponseData> call, Response<IPLocationResponseData> response) {
        // Success is judged through ActivityUtils.isSuccessful, which receives the call and the
        // response together with their names.
        if (ActivityUtils.isSuccessful(call, "call", response, "response")) {
            IPLocationResponseData body = response.body();
            if (body != null) {
                Log.i("PACKAGES:::", body.toString());
                // Users in Nigeria get the naira packages
                try {
                    LocationData data2 = body.getData();
                    // The match is exact and case-sensitive. For example "nigeria", or a null data
                    // object compared as null, takes the false branch.
                    if (Objects.equals(data2 != null ? data2.getCountry() : null, "Nigeria")) {
                        outerActivity.nairaUser = true;

                        GiftOfSubscriptionActivity.getInternationalSubscriptionPackages(outerActivity, true);

                    } else {
                        outerActivity.nairaUser = false;

                        GiftOfSubscriptionActivity.getInternationalSubscriptionPackages(outerActivity, false);
                    }
                } catch (Exception e) {
                    outerActivity.nairaUser = true;

                    GiftOfSubscriptionActivity.getInternationalSubscriptionPackages(outerActivity, true);
                }
            } else {
                outerActivity.hideProgressDialog();
                GiftOfSubscriptionActivity activity = outerActivity;
                String de1 = activity.getString(R.string.something_went_wrong);
                activity.showErrorSnackBar(de1, true);
            }
        } else {
            outerActivity.hideProgressDialog();
            outerActivity.showErrorSnackBar(outerActivity.getString(R.string.something_went_wrong), true);
        }
    }
}
