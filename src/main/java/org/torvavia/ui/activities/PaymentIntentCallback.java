/*
 * Receives the Stripe payment-intent client secret for FourMtcMainActivity. The progress dialog is
 * hidden first on both the response path and the failure path. When the body has data with a
 * non-null client secret, the secret is stored on the activity and payment configuration is
 * prepared from it. Every other outcome ends in a generic error message.
 */
package org.torvavia.ui.activities;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import android.util.Log;
import android.widget.Toast;

import app.model.StripeClientSecretResponseData;
import app.res.StringIds;

public final class PaymentIntentCallback implements retrofit2.Callback<StripeClientSecretResponseData> {
    final FourMtcMainActivity owner;

    public PaymentIntentCallback(FourMtcMainActivity obj) {
        this.owner = obj;
    }

    @Override
    public void onResponse(retrofit2.Call<StripeClientSecretResponseData> call2, retrofit2.Response<StripeClientSecretResponseData> response) {
        this.owner.hideProgressDialog();
        // The numbered POSITION logs mark which branch ran. A failed response.isSuccessful() check logs only
        // POSITION 1.
        Log.i("STRIPE", "POSITION 1");
        if (response.isSuccessful()) {
            StripeClientSecretResponseData stripeClientSecretResponseData = (StripeClientSecretResponseData) response.body();
            if (stripeClientSecretResponseData != null) {
                Log.i("STRIPE", "POSITION 2");
                if (stripeClientSecretResponseData.getData() != null && stripeClientSecretResponseData.getData().getClientSecret() != null) {
                    // The secret is set before the configuration call.
                    this.owner.setStripePaymentIntentClientSecret(String.valueOf(stripeClientSecretResponseData.getData().getClientSecret()));
                    this.owner.preparePaymentConfigurationWithClientSecret();
                    return;
                }
                Log.i("STRIPE", "POSITION 3");
                // Missing data or client secret gets a toast, while a missing body gets a snackbar.
                Toast.makeText(this.owner, StringIds.something_went_wrong, Toast.LENGTH_SHORT).show();
                return;
            }
            Log.i("STRIPE", "POSITION 4");
            FourMtcMainActivity fourMtcMainActivity = this.owner;
            String string = fourMtcMainActivity.getString(StringIds.something_went_wrong);
            fourMtcMainActivity.showErrorSnackBar(string, true);
        } else {
            // Every HTTP error code, 400 and 500 alike, gets the same generic snackbar.
            this.owner.showErrorSnackBar(this.owner.getString(StringIds.something_went_wrong), true);
        }
    }

    @Override
    public void onFailure(retrofit2.Call<StripeClientSecretResponseData> call2, Throwable th) {
        // Network failures log POSITION 5 after hiding the dialog; POSITION 1 is not logged on
        // this path.
        this.owner.hideProgressDialog();
        Log.i("STRIPE", "POSITION 5");
        Log.i("Response Result: ", String.valueOf(th.getMessage()));
        FourMtcMainActivity fourMtcMainActivity = this.owner;
        String string = fourMtcMainActivity.getString(StringIds.something_went_wrong);
        fourMtcMainActivity.showErrorSnackBar(string, true);
    }
}
