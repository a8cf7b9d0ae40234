/*
 * Handles the reply to the subscription-extension request made from CheckoutV2Activity, and every
 * outcome first hides the progress dialog. A successful HTTP response is then judged by the status
 * code and message inside the body. 200 with "Successful" copies the new wallet balance,
 * expiration and subscription name into the shared values on BaseActivity.Companion and shows the
 * upgrade dialog. 413 with "Insufficient Balance" shows a toast and opens the wallet screen. Any
 * other pairing, a null body, a non-2xx status or a transport failure ends in the generic error
 * snackbar.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import java.util.Objects;

import helpers.ActivityUtils;
import app.model.ExtendSubscriptionResponseData;
import org.norlavan.torvavia.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CheckoutCallback implements Callback<ExtendSubscriptionResponseData> {

    final CheckoutV2Activity outerActivity;

    public CheckoutCallback(CheckoutV2Activity activity) {
        this.outerActivity = activity;
    }

    @Override
    public void onFailure(Call<ExtendSubscriptionResponseData> call, Throwable t) {
        outerActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        ActivityUtils.showErrorSnackBarFromRes(outerActivity, R.string.something_went_wrong, "getString(R.string.something_went_wrong)", true);
    }

    @Override
    public void onResponse(Call<ExtendSubscriptionResponseData> call, Response<ExtendSubscriptionResponseData> response) {
        outerActivity.hideProgressDialog();
        if (response.isSuccessful()) {
            ExtendSubscriptionResponseData body = response.body();
            if (body != null) {
                // Both the code and the message must match. For example, a body with code 200 but
                // any other message falls through to the error snackbar. Objects.equals keeps a
                // null message from throwing.
                if (body.getStatusCode() == 200 && Objects.equals(body.getMessage(), "Successful")) {
                    BaseActivity.Companion companion = BaseActivity.Companion;
                    Float wallet_balance = body.getBody().getWallet_balance();
                    // A missing balance throws NullPointerException here, so nothing is stored and
                    // no dialog is shown. The balance is stored before the expiration is checked,
                    // so a missing expiration leaves the new balance already set.
                    Objects.requireNonNull(wallet_balance);
                    companion.setCurrentWalletBalance(wallet_balance);
                    Float subscription_expiration = body.getBody().getSubscription_expiration();
                    Objects.requireNonNull(subscription_expiration);
                    companion.setCurrentSubscriptionExpiration(subscription_expiration);
                    // String.valueOf turns a missing name into the text "null" rather than
                    // throwing.
                    companion.setCurrentSubscriptionStatus(String.valueOf(body.getBody().getSubscription_name()));
                    CheckoutV2Activity.showUpgradeSuccessfulDialog(outerActivity);
                } else if (body.getStatusCode() == 413 && Objects.equals(body.getMessage(), "Insufficient Balance")) {
                    Toast.makeText(outerActivity, outerActivity.getString(R.string.insufficient_espees_balance_updated), Toast.LENGTH_LONG).show();

                    // WalletActivity is started on top of the checkout screen right after the
                    // toast is shown.
                    Intent intent = new Intent(outerActivity, WalletActivity.class);
                    outerActivity.startActivity(intent);

                } else {
                    ActivityUtils.showErrorSnackBarFromRes(outerActivity, R.string.something_went_wrong, "getString(R.string.something_went_wrong)", true);
                }
            } else {
                ActivityUtils.showErrorSnackBarFromRes(outerActivity, R.string.something_went_wrong, "getString(R.string.something_went_wrong)", true);
            }

        } else {
            ActivityUtils.showErrorSnackBarFromRes(outerActivity, R.string.something_went_wrong, "getString(R.string.something_went_wrong)", true);
        }
    }
}
