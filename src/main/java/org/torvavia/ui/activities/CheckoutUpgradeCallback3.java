/*
 * Handles the response to a subscription-extension request made from CheckoutV2Activity. Both
 * callbacks hide the progress dialog first, and a transport failure shows the generic error. A
 * successful response opens the upgrade-successful dialog only when the body's status code is 200
 * and its message is exactly "Successful".
 */
package org.torvavia.ui.activities;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import app.model.ExtendSubscriptionResponseData;
import app.res.StringIds;

public final class CheckoutUpgradeCallback3 implements retrofit2.Callback<ExtendSubscriptionResponseData> {
    /**
     * Activity whose dialogs and snack bars are driven by this callback; it is assigned once in
     * the constructor.
     */
    final CheckoutV2Activity checkoutV2Activity;

    public CheckoutUpgradeCallback3(CheckoutV2Activity activity) {
        this.checkoutV2Activity = activity;
    }

    @Override
    public void onFailure(retrofit2.Call<ExtendSubscriptionResponseData> call, Throwable t) {
        checkoutV2Activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        checkoutV2Activity.showErrorSnackBar(checkoutV2Activity.getString(StringIds.something_went_wrong), true);
    }

    @Override
    public void onResponse(retrofit2.Call<ExtendSubscriptionResponseData> call, retrofit2.Response<ExtendSubscriptionResponseData> response) {
        // Hidden before branching. When response.isSuccessful() is false, closing the dialog is the only
        // visible effect.
        checkoutV2Activity.hideProgressDialog();

        if (response.isSuccessful()) {
            // The response is successful!
            ExtendSubscriptionResponseData responseData = response.body();
            if (responseData != null) {
                // Both conditions must hold: a body with status 200 but any other message, or the
                // matching message with another code, falls through to the generic error.
                // Intrinsics.areEqual is null-safe, so a null message simply fails the check.
                if (responseData.getStatusCode() == 200 &&
                        Intrinsics.areEqual(responseData.getMessage(), "Successful")) {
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
