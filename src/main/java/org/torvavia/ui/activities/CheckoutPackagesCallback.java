/*
 * Receives the subscription package list for CheckoutV2Activity and decides what runs next. A
 * usable body is stored in the activity's newStripeSubscriptionData. The loadNigerianPackage flag
 * then either chains a second request through getNigerianSubscriptionPackages, leaving the
 * progress dialog open, or hides the dialog and applies USD pricing from the stored data. A
 * transport failure and a null body both hide the dialog and show the generic error.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import app.model.StripeSubscriptionPackagesResponseData;
import app.res.StringIds;
import util.ActivityUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback implementation for API response - StripeSubscriptionPackagesResponseData
 */
public final class CheckoutPackagesCallback implements Callback<StripeSubscriptionPackagesResponseData> {

    final CheckoutV2Activity activity;
    //-------FLAG FOR ROUTE ---
    final boolean loadNigerianPackage;

    public CheckoutPackagesCallback(CheckoutV2Activity activity, boolean loadNigerianPackage) {
        this.activity = activity;
        this.loadNigerianPackage = loadNigerianPackage;
    }

    @Override
    public void onFailure(Call<StripeSubscriptionPackagesResponseData> call, Throwable t) {
        //-----Hide Progress Dialog-------
        activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        ActivityUtils.showErrorSnackBar(activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
    }

    @Override
    public void onResponse(Call<StripeSubscriptionPackagesResponseData> call, Response<StripeSubscriptionPackagesResponseData> response) {
        // If the helper rejects the response, the method returns at once; this method itself does
        // not hide the progress dialog on that path.
        if (!(ActivityUtils.checkResponse(call, "call", response, "response"))) return;

        StripeSubscriptionPackagesResponseData result = response.body();
        if (result == null) {
            //-----Hide Progress Dialog and Error Indicator-------
            activity.hideProgressDialog();
            ActivityUtils.showErrorSnackBar(activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
            return;
        }
        Log.i("PACKAGES:::", result.toString());
        // Stored before branching, so both the Nigerian request and updateUSDPricing read the same
        // data from the activity.
        activity.newStripeSubscriptionData = result;
        if (loadNigerianPackage) {
            Log.i("ROUTE:::", "Nigerian");
            activity.getNigerianSubscriptionPackages();
        } else {
            Log.i("PACKAGES:::", "Foreign");
            //---------Update Prices for Foreign Subscription--------------
            //-----Hide Progress Dialog-------
            activity.hideProgressDialog();
            activity.updateUSDPricing(activity.newStripeSubscriptionData);

        }

    }
}
