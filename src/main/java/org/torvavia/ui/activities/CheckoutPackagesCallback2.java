/*
 * Loads Nigerian subscription packages for CheckoutV2Activity. A successful reply with a body is
 * stored on the activity and then passed to its naira pricing update. A null body or a transport
 * failure shows a generic checkout error snackbar. A non-2xx reply only hides the progress dialog.
 */
package org.torvavia.ui.activities;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import app.model.NigerianSubscriptionPackagesResponseData;
import app.res.StringIds;
import util.ActivityUtils;

public final class CheckoutPackagesCallback2 implements retrofit2.Callback<NigerianSubscriptionPackagesResponseData> {
    /**
     * Activity that holds newNigerianSubscriptionData and shows the naira prices.
     */
    final CheckoutV2Activity checkoutActivity;

    public CheckoutPackagesCallback2(CheckoutV2Activity checkoutActivity) {
        this.checkoutActivity = checkoutActivity;
    }

    @Override
    public void onResponse(retrofit2.Call<NigerianSubscriptionPackagesResponseData> call, retrofit2.Response<NigerianSubscriptionPackagesResponseData> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.checkoutActivity.hideProgressDialog();
        if (response.isSuccessful()) {
            NigerianSubscriptionPackagesResponseData packagesResponseData =
                    (NigerianSubscriptionPackagesResponseData) response.body();

            if (packagesResponseData != null) {
                // Logs the whole package data through its toString.
                Log.i("PACKAGES:::", packagesResponseData.toString());
                // Stored on the activity before the pricing update, so the field and the shown
                // prices come from the same reply.
                this.checkoutActivity.newNigerianSubscriptionData = packagesResponseData;
                // Reads back the field just written, which is the same object as the local.
                CheckoutV2Activity.updateNairaPricing(this.checkoutActivity, this.checkoutActivity.newNigerianSubscriptionData);
            } else {
                ActivityUtils.showCheckoutErrorSnackBar(this.checkoutActivity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<NigerianSubscriptionPackagesResponseData> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        this.checkoutActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(th.getMessage()));
        // The failure message is logged above, and the user only gets the generic error.
        ActivityUtils.showCheckoutErrorSnackBar(this.checkoutActivity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
    }
}
