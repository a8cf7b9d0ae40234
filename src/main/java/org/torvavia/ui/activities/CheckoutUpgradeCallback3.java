package org.torvavia.ui.activities;

import android.util.Log;

import app.model.ExtendSubscriptionResponseData;
import app.res.StringIds;

public final class CheckoutUpgradeCallback3 implements xr.g_2<ExtendSubscriptionResponseData> {
    final CheckoutV2Activity checkoutV2Activity;

    public CheckoutUpgradeCallback3(CheckoutV2Activity activity) {
        this.checkoutV2Activity = activity;
    }

    @Override
    public void onFailure(xr.d_2<ExtendSubscriptionResponseData> call, Throwable t) {
        checkoutV2Activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        checkoutV2Activity.showErrorSnackBar(checkoutV2Activity.getString(StringIds.something_went_wrong), true);
    }

    @Override
    public void onResponse(xr.d_2<ExtendSubscriptionResponseData> call, xr.v0_2<ExtendSubscriptionResponseData> response) {
        // Hidden before branching. When response.b() is false, closing the dialog is the only
        // visible effect.
        checkoutV2Activity.hideProgressDialog();

        if (response.b()) {
            // The response is successful!
            ExtendSubscriptionResponseData responseData = response.b;
            if (responseData != null) {
                // The upgrade dialog needs both code 200 and the exact "Successful" message. A 200
                // with any other wording shows the generic error.
                if (responseData.getStatusCode() == 200 &&
                        pk.v.B(responseData.getMessage(), "Successful")) {
                    CheckoutV2Activity._access$showUpgradeSuccessfulDialog(checkoutV2Activity);
                } else {
                    checkoutV2Activity.showErrorSnackBar(checkoutV2Activity.getString(
                            StringIds.something_went_wrong), true);
                }
            } else {
                checkoutV2Activity.showErrorSnackBar(checkoutV2Activity.getString(
                        StringIds.something_went_wrong), true);
            }
        }
    }
}
