package org.norlavan.torvavia.ui.activities;

import android.util.Log;
import android.widget.Toast;
import app.model.StripeClientSecretResponseData;
import network.ApiCall;
import app.net.ApiCallback;
import network.ApiResponse;
import app.res.StringIds;
import runtime.Checks;

/**
 * Receives the Stripe client secret for checkout and hands it to the activity for payment setup.
 */
public final class CheckoutCallback implements ApiCallback<StripeClientSecretResponseData> {
    final CheckoutActivity activity;

    public CheckoutCallback(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(ApiCall<StripeClientSecretResponseData> call, Throwable t) {
        Checks.checkParameterNotNull(call, "call");
        Checks.checkParameterNotNull(t, "t");
        // The dialog is hidden before anything else, so it closes whether or not the request
        // reached the server.
        activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        CheckoutActivity activity = this.activity;
        String string = activity.getString(StringIds.something_went_wrong);
        Checks.checkExpressionNotNull(string, "getString(R.string.something_went_wrong)");
        activity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(ApiCall<StripeClientSecretResponseData> call, ApiResponse<StripeClientSecretResponseData> response) {
        Checks.checkParameterNotNull(call, "call");
        Checks.checkParameterNotNull(response, "response");
        // The dialog is also dismissed on every reply, including non-successful ones.
        activity.hideProgressDialog();
        if (response.isSuccessful()) {
            StripeClientSecretResponseData body = (StripeClientSecretResponseData) response.body;
            if (body != null) {
                if (body.getData() != null) {
                    // The secret is set on the activity before the payment configuration is
                    // prepared.
                    activity.setStripePaymentIntentClientSecret(String.valueOf(body.getData().getClientSecret()));
                    activity.preparePaymentConfigurationWithClientSecret();
                } else {
                    // A body without data shows a short toast, while a missing body shows the
                    // snack bar instead.
                    Toast.makeText(activity, StringIds.something_went_wrong, 0).show();
                }
            } else {
                CheckoutActivity activity = this.activity;
                String string = activity.getString(StringIds.something_went_wrong);
                Checks.checkExpressionNotNull(string, "getString(R.string.something_went_wrong)");
                activity.showErrorSnackBar(string, true);
            }
        }
    }
}
