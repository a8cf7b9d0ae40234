/*
 * Fetches a payment-intent client secret for WalletActivity and starts the payment setup with it.
 * A successful reply whose data holds a non-null client secret passes the secret to the activity
 * and prepares the payment configuration. Other outcomes show an error as a snackbar or a toast.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import android.widget.Toast;

import helpers.ActivityUtils;
import app.model.StripeClientSecretResponseData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WalletStripeIntentCallback implements Callback<StripeClientSecretResponseData> {
@Override
    public void onFailure(Call<StripeClientSecretResponseData> call, Throwable t) {
        activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        ActivityUtils.showErrorSnackBar(activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
    }

    @Override
    public void onResponse(Call<StripeClientSecretResponseData> call, Response<StripeClientSecretResponseData> response) {
        // isResponseSuccessful takes the call and the response, each with its parameter name. Its
        // result selects between reading the body and the generic error.
        if (ActivityUtils.isResponseSuccessful(call, "call", response, "response")) {
            StripeClientSecretResponseData body = response.body();
            if (body != null) {
                if (body.getData() != null && body.getData().getClientSecret() != null) {
                    // The secret is stored before the payment configuration is prepared. A missing
                    // data block or client secret shows a toast instead and prepares nothing.
                    activity.setStripePaymentIntentClientSecret(String.valueOf(body.getData().getClientSecret()));
                    activity.preparePaymentConfigurationWithClientSecret();
                } else {
                    // Toast.makeText with a resource ID looks up the string itself, so no
                    // getString call is needed.
                    Toast.makeText(activity, StringIds.something_went_wrong, Toast.LENGTH_SHORT).show();
                }
            } else {
                ActivityUtils.showErrorSnackBar(activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
            }
        } else {
            // Only this branch and onFailure hide the progress dialog. The successful-reply paths,
            // including the toast and null-body cases, leave it showing.
            activity.hideProgressDialog();
            ActivityUtils.showErrorSnackBar(activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
        }
    }

    final WalletActivity activity;

    public WalletStripeIntentCallback(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

}
