/*
 * Handles an IP location lookup for SubscriptionActivity and uses the country to decide which
 * subscription packages to load. A country of exactly "Nigeria" sets nairaUser to true and
 * requests packages with true; any other country, or missing data, uses false. An exception while
 * reading the location falls back to true. The progress dialog is hidden only on error paths and
 * is left showing when the packages request starts.
 */
package org.torvavia.ui.activities;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import android.util.Log;

import java.util.Objects;

import app.model.IPLocationResponseData;
import app.model.LocationData;
import app.res.StringIds;

public final class SubscriptionPackagesCallback2 implements retrofit2.Callback<IPLocationResponseData> {
    final SubscriptionActivity subscriptionActivity;

    public SubscriptionPackagesCallback2(SubscriptionActivity activity) {
        this.subscriptionActivity = activity;
    }

    @Override
    public void onFailure(retrofit2.Call<IPLocationResponseData> call, Throwable t) {
        this.subscriptionActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        SubscriptionActivity activity = this.subscriptionActivity;
        activity.showErrorSnackBar(activity.getString(StringIds.something_went_wrong), true);
    }

    @Override
    public void onResponse(retrofit2.Call<IPLocationResponseData> call, retrofit2.Response<IPLocationResponseData> response) {
        // When response.isSuccessful() is false or the body is null, the progress dialog is hidden
        // and an error is shown.
        if (response.isSuccessful()) {
            IPLocationResponseData body = response.body();
            if (body != null) {
                Log.i("PACKAGES:::", body.toString());
                try {
                    LocationData data = body.getData();
                    // Null data and a null country both compare unequal and take the false branch.
                    // The match is exact and case-sensitive, so "nigeria" also gives false.
                    if (Objects.equals(data != null ? data.getCountry() : null, "Nigeria")) {
                        this.subscriptionActivity.nairaUser = Boolean.TRUE;
                        SubscriptionActivity._access$getInternationalSubscriptionPackages(this.subscriptionActivity, true);
                    } else {
                        this.subscriptionActivity.nairaUser = Boolean.FALSE;
                        SubscriptionActivity._access$getInternationalSubscriptionPackages(this.subscriptionActivity, false);
                    }
                } catch (Exception e) {
                    this.subscriptionActivity.nairaUser = Boolean.TRUE;
                    SubscriptionActivity._access$getInternationalSubscriptionPackages(this.subscriptionActivity, true);
                }
            } else {
                this.subscriptionActivity.hideProgressDialog();
                SubscriptionActivity activity = this.subscriptionActivity;
                activity.showErrorSnackBar(activity.getString(StringIds.something_went_wrong), true);
            }
        } else {
            this.subscriptionActivity.hideProgressDialog();
            SubscriptionActivity activity = this.subscriptionActivity;
            activity.showErrorSnackBar(activity.getString(StringIds.something_went_wrong), true);
        }
    }
}
