/*
 * Loads Nigerian subscription packages for GiftOfSubscriptionActivity. The progress dialog is
 * hidden on every result. A non-null body is stored on the activity and then used to update its
 * Naira pricing. A null body or a network failure shows an error snackbar. An unsuccessful HTTP
 * response shows nothing.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import app.model.NigerianSubscriptionPackagesResponseData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GiftSubscriptionCallback4 implements Callback<NigerianSubscriptionPackagesResponseData> {
@Override
    public void onFailure(Call<NigerianSubscriptionPackagesResponseData> call, Throwable t) {
        activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        activity.showErrorSnackBar(activity.getString(StringIds.something_went_wrong), true);
    }

    @Override
    public void onResponse(Call<NigerianSubscriptionPackagesResponseData> call, Response<NigerianSubscriptionPackagesResponseData> response) {
        activity.hideProgressDialog();
        if (response.isSuccessful()) {
            NigerianSubscriptionPackagesResponseData newNigerianSubscriptionData = response.body();
            if (newNigerianSubscriptionData != null) {
                Log.i("PACKAGES:::", newNigerianSubscriptionData.toString());
                // The field is assigned before updateNairaPricing runs, so the activity field and
                // the pricing update both hold the same response object.
                this.activity.newNigerianSubscriptionData = newNigerianSubscriptionData;
                this.activity.updateNairaPricing(this.activity.newNigerianSubscriptionData);
            } else {
                this.activity.showErrorSnackBar(this.activity.getString(StringIds.something_went_wrong), true);
            }
        }
    }

    final GiftOfSubscriptionActivity activity;

    public GiftSubscriptionCallback4(GiftOfSubscriptionActivity giftOfSubscriptionActivity) {
        this.activity = giftOfSubscriptionActivity;
    }

}
