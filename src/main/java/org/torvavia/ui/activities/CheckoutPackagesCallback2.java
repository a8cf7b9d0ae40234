package org.torvavia.ui.activities;

import android.util.Log;

import app.model.NigerianSubscriptionPackagesResponseData;
import app.res.StringIds;
import util.ActivityUtils;

/**
 * Loads the naira subscription packages into the checkout screen.
 */
public final class CheckoutPackagesCallback2 implements xr.g_2<NigerianSubscriptionPackagesResponseData> {
    final CheckoutV2Activity checkoutActivity;

    public CheckoutPackagesCallback2(CheckoutV2Activity checkoutActivity) {
        this.checkoutActivity = checkoutActivity;
    }

    @Override
    public void onResponse(xr.d_2<NigerianSubscriptionPackagesResponseData> call, xr.v0_2<NigerianSubscriptionPackagesResponseData> response) {
        pk.v.P(call, "call");
        pk.v.P(response, "response");
        // The progress dialog is dismissed first on every response. A failing HTTP code then shows
        // nothing and leaves pricing unchanged.
        this.checkoutActivity.hideProgressDialog();
        if (response.b()) {
            NigerianSubscriptionPackagesResponseData packagesResponseData =
                    (NigerianSubscriptionPackagesResponseData) response.b;

            if (packagesResponseData != null) {
                Log.i("PACKAGES:::", packagesResponseData.toString());
                // The data is stored on the activity before pricing is updated. updateNairaPricing
                // then receives that same stored object.
                this.checkoutActivity.newNigerianSubscriptionData = packagesResponseData;
                CheckoutV2Activity.updateNairaPricing(this.checkoutActivity, this.checkoutActivity.newNigerianSubscriptionData);
            } else {
                // A null body shows the generic error and keeps any earlier package data.
                ActivityUtils.showCheckoutErrorSnackBar(this.checkoutActivity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
            }
        }
    }

    @Override
    public void onFailure(xr.d_2<NigerianSubscriptionPackagesResponseData> call, Throwable th) {
        pk.v.P(call, "call");
        pk.v.P(th, "t");
        this.checkoutActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(th.getMessage()));
        // Transport failures dismiss the dialog and show the generic error. Stored packages stay
        // as they were.
        ActivityUtils.showCheckoutErrorSnackBar(this.checkoutActivity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
    }
}
