package org.torvavia.ui.activities;

import android.util.Log;

import java.util.Objects;

import model.SubscriptionPackagesResponse;
import model.UserData;
import app.res.StringIds;

public final class SubscriptionPackagesCallback2 implements xr.g_2<SubscriptionPackagesResponse> {
    final SubscriptionActivity subscriptionActivity;

    public SubscriptionPackagesCallback2(SubscriptionActivity activity) {
        this.subscriptionActivity = activity;
    }

    @Override
    public void onFailure(xr.d_2<SubscriptionPackagesResponse> call, Throwable t) {
        this.subscriptionActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        SubscriptionActivity activity = this.subscriptionActivity;
        activity.showErrorSnackBar(activity.getString(StringIds.something_went_wrong), true);
    }

    @Override
    public void onResponse(xr.d_2<SubscriptionPackagesResponse> call, xr.v0_2<SubscriptionPackagesResponse> response) {
        // When response.b() is false, nothing happens. onResponse never hides the progress dialog
        // on any path.
        if (response.b()) {
            SubscriptionPackagesResponse body = response.b;
            if (body != null) {
                Log.i("PACKAGES:::", body.toString());
                try {
                    UserData data = body.getData();
                    // Only a country of exactly "Nigeria" sets nairaUser to true. Null data or any
                    // other country takes the false path.
                    if (Objects.equals(data != null ? data.getCountry() : null, "Nigeria")) {
                        this.subscriptionActivity.nairaUser = Boolean.TRUE;
                        this.subscriptionActivity.getInternationalSubscriptionPackages(true);
                    } else {
                        this.subscriptionActivity.nairaUser = Boolean.FALSE;
                        this.subscriptionActivity.getInternationalSubscriptionPackages(false);
                    }
                } catch (Exception e) {
                    this.subscriptionActivity.nairaUser = Boolean.TRUE;
                    this.subscriptionActivity.getInternationalSubscriptionPackages(true);
                }
            } else {
                SubscriptionActivity activity = this.subscriptionActivity;
                activity.showErrorSnackBar(activity.getString(StringIds.something_went_wrong), true);
            }
        }
    }
}
