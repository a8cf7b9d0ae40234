/*
 * Receives the result of the payment intent request for CheckoutV2Activity. The progress dialog is
 * hidden in every outcome. A usable client secret is stored on the activity and checkout goes on,
 * and any other result shows a generic error.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import android.widget.Toast;

import app.model.StripeClientSecretResponseData;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.res.StringIds;
import utils.StringUtils;

public final class CheckoutPaymentIntentCallback implements Callback<StripeClientSecretResponseData> {
    final CheckoutV2Activity activity;

    public CheckoutPaymentIntentCallback(CheckoutV2Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onFailure(Call<StripeClientSecretResponseData> call, Throwable t) {
        // onFailure runs when no HTTP response arrived, so only the throwable's message is logged
        // before the error snack bar.
        activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        StringUtils.showErrorSnackBar(activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
    }

    @Override
    public void onResponse(Call<StripeClientSecretResponseData> call, Response<StripeClientSecretResponseData> response) {
        activity.hideProgressDialog();
        if (response.isSuccessful()) {
            StripeClientSecretResponseData clientSecretResponseData = response.body();
            if (clientSecretResponseData != null) {
                // Both data and its client secret must be present; the secret is stored on the
                // activity before preparePaymentConfigurationWithClientSecret runs, and a body
                // without it gets only a short toast.
                if (clientSecretResponseData.getData() != null && clientSecretResponseData.getData().getClientSecret() != null) {
                    activity.setStripePaymentIntentClientSecret(String.valueOf(clientSecretResponseData.getData().getClientSecret()));
                    activity.preparePaymentConfigurationWithClientSecret();
                } else {
                    Toast.makeText(activity, StringIds.something_went_wrong, Toast.LENGTH_SHORT).show();
                }
            } else {
                StringUtils.showErrorSnackBar(activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
            }
        } else {
            // A non-2xx status is handled like an empty body: no secret is stored and checkout
            // does not advance.
            StringUtils.showErrorSnackBar(activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
        }
    }
}
