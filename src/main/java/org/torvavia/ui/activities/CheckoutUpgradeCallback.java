/*
 * Handles the reply to a subscription upgrade made from CheckoutActivity. On success it copies the
 * wallet balance, expiration and subscription name into BaseActivity's companion, opens
 * DashboardActivity with extras describing the chosen package, and finishes the checkout screen.
 * An "Insufficient Balance" reply sends the user to WalletActivity instead. The progress dialog is
 * hidden first on both callbacks, so the caller is expected to show it before starting the
 * request.
 */
package org.torvavia.ui.activities;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import java.util.Objects;

import app.model.ExtendSubscriptionResponseData;
import app.model.MonthSubscription;
import app.model.SubscriptionPricing;
import app.res.StringIds;

public final class CheckoutUpgradeCallback implements retrofit2.Callback<ExtendSubscriptionResponseData> {
    final CheckoutActivity checkoutActivity;

    public CheckoutUpgradeCallback(CheckoutActivity activity) {
        this.checkoutActivity = activity;
    }

    @Override
    public void onFailure(retrofit2.Call<ExtendSubscriptionResponseData> call, Throwable t) {
        this.checkoutActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        CheckoutActivity activity = this.checkoutActivity;
        activity.showErrorSnackBar(activity.getString(StringIds.something_went_wrong), true);
    }

    @Override
    public void onResponse(retrofit2.Call<ExtendSubscriptionResponseData> call, retrofit2.Response<ExtendSubscriptionResponseData> response) {
        this.checkoutActivity.hideProgressDialog();
        // When response.isSuccessful() is false, nothing more happens. The dialog is already hidden and no
        // message is shown.
        if (response.isSuccessful()) {
            ExtendSubscriptionResponseData body = response.body();
            if (body != null) {
                // Both the body status code and the exact message text must match. A 200 reply
                // carrying any other message falls through to the generic error branch.
                if (body.getStatusCode() == 200 && Objects.equals(body.getMessage(), "Successful")) {
                    // requireNonNull throws NullPointerException when a field is null. A null
                    // expiration is only detected after the balance has already been stored.
                    BaseActivity.Companion.setCurrentWalletBalance(Objects.requireNonNull(body.getBody().getWallet_balance()));
                    BaseActivity.Companion.setCurrentSubscriptionExpiration(Objects.requireNonNull(body.getBody().getSubscription_expiration()));
                    // String.valueOf turns a null subscription name into the text "null" instead
                    // of throwing.
                    BaseActivity.Companion.setCurrentSubscriptionStatus(String.valueOf(body.getBody().getSubscription_name()));
                    CheckoutActivity activity = this.checkoutActivity;
                    Intent intent = new Intent(this.checkoutActivity, DashboardActivity.class);
                    intent.putExtra("upgrade_successful", true);
                    MonthSubscription monthlyPackage = this.checkoutActivity.selectedMonthlySubscriptionPackage;
                    // Whichever package was not chosen is put as a null extra. Example: a monthly
                    // package with getMonth() 3 and no gold package gives duration 3 and string
                    // null.
                    intent.putExtra("duration", monthlyPackage == null ? null : Integer.valueOf(monthlyPackage.getMonth()));
                    SubscriptionPricing goldPackage = this.checkoutActivity.selectedGoldSubscriptionPackage;
                    intent.putExtra("string", goldPackage == null ? null : goldPackage.getPackage());
                    activity.startActivity(intent);
                    // finish() removes the checkout screen, so pressing back on the dashboard does
                    // not return to it.
                    this.checkoutActivity.finish();
                } else if (body.getStatusCode() == 413 && Objects.equals(body.getMessage(), "Insufficient Balance")) {
                    Toast.makeText(this.checkoutActivity, this.checkoutActivity.getString(StringIds.insufficient_espees_balance_updated), 1).show();
                    Intent walletIntent = new Intent(this.checkoutActivity, WalletActivity.class);
                    this.checkoutActivity.startActivity(walletIntent);
                } else {
                    CheckoutActivity activity = this.checkoutActivity;
                    activity.showErrorSnackBar(activity.getString(StringIds.something_went_wrong), true);
                }
            } else {
                CheckoutActivity activity = this.checkoutActivity;
                activity.showErrorSnackBar(activity.getString(StringIds.something_went_wrong), true);
            }
        }
    }
}
