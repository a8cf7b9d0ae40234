/*
 * Handles the reply to a subscription check started from CheckoutActivity. The shared PCDL
 * progress dialog is hidden first, on both the response path and the failure path. A 200 status
 * with the message "Successful" copies the wallet balance, expiry and subscription name into
 * BaseActivity.Companion. It then opens DashboardActivity with the selected package details and
 * finishes checkout. A null body or a network failure shows a generic error snackbar.
 */
package org.torvavia.ui.activities;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.util.Log;

import app.model.CheckSubscriptionResponseData;
import app.model.MonthSubscription;
import app.model.SubscriptionPricing;
import org.norlavan.torvavia.utils.PcdlUtils;
import app.res.StringIds;

public final class CheckoutUpgradeCallback2 implements retrofit2.Callback<CheckSubscriptionResponseData> {
    final CheckoutActivity owner;

    public CheckoutUpgradeCallback2(CheckoutActivity obj) {
        this.owner = obj;
    }

    @Override
    public void onResponse(retrofit2.Call<CheckSubscriptionResponseData> call2, retrofit2.Response<CheckSubscriptionResponseData> response) {
        PcdlUtils.INSTANCE.hidePCDLProgressDialog();
        // When the HTTP response is not successful, nothing happens beyond hiding the dialog: no
        // message is shown and no screen changes.
        if (response.isSuccessful()) {
            CheckSubscriptionResponseData checkSubscriptionResponseData = (CheckSubscriptionResponseData) response.body();
            if (checkSubscriptionResponseData != null) {
                // Both checks must pass, and the message is compared with equals, so it must match
                // exactly, case included. Any other code or text does nothing.
                if (checkSubscriptionResponseData.getStatusCode() == 200 && Intrinsics.areEqual(checkSubscriptionResponseData.getMessage(), "Successful")) {
                    BaseActivity.Companion.setCurrentWalletBalance(checkSubscriptionResponseData.getBody().getWallet_balance());
                    BaseActivity.Companion.setCurrentSubscriptionExpiration(checkSubscriptionResponseData.getBody().getSubscription_expiration());
                    BaseActivity.Companion.setCurrentSubscriptionStatus(checkSubscriptionResponseData.getBody().getSubscription_name());
                    CheckoutActivity checkoutActivity = this.owner;
                    Intent intent = new Intent(this.owner, DashboardActivity.class);
                    intent.putExtra("upgrade_successful", true);
                    MonthSubscription monthSubscription = this.owner.selectedMonthlySubscriptionPackage;
                    // These extras can be null. With no monthly or gold package selected,
                    // "duration" or "string" is put with a null value, which the receiving screen
                    // must tolerate.
                    intent.putExtra("duration", monthSubscription != null ? Integer.valueOf(monthSubscription.getMonth()) : null);
                    SubscriptionPricing subscriptionPricing = this.owner.selectedGoldSubscriptionPackage;
                    intent.putExtra("string", subscriptionPricing != null ? subscriptionPricing.getPackage() : null);
                    checkoutActivity.startActivity(intent);
                    // Calling finish() after startActivity takes checkout off the back stack, so
                    // Back from the dashboard does not return to it.
                    this.owner.finish();
                }
            } else {
                CheckoutActivity checkoutActivity2 = this.owner;
                String string = checkoutActivity2.getString(StringIds.something_went_wrong);
                checkoutActivity2.showErrorSnackBar(string, true);
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<CheckSubscriptionResponseData> call2, Throwable th) {
        PcdlUtils.INSTANCE.hidePCDLProgressDialog();
        Log.i("Response Result: ", String.valueOf(th.getMessage()));
        CheckoutActivity checkoutActivity = this.owner;
        String string = checkoutActivity.getString(StringIds.something_went_wrong);
        checkoutActivity.showErrorSnackBar(string, true);
    }
}
