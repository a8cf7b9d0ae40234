/*
 * Receives the Stripe client secret for a gifted subscription and, once the secret is present,
 * starts the payment setup on the gift activity. The progress dialog is hidden first on every
 * path. A failure, an error code, an empty body or a body without a secret each ends in an error
 * message instead of a payment.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;
import app.model.StripeClientSecretResponseData;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.res.StringIds;

public final class GiftSubscriptionCallback5 implements Callback<StripeClientSecretResponseData> {
    final GiftOfSubscriptionActivity giftActivity;

    public GiftSubscriptionCallback5(GiftOfSubscriptionActivity giftOfSubscriptionActivity) {
        this.giftActivity = giftOfSubscriptionActivity;
    }

    @Override
    public void onFailure(Call<StripeClientSecretResponseData> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        giftActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        GiftOfSubscriptionActivity giftOfSubscriptionActivity = giftActivity;
        String string = giftOfSubscriptionActivity.getString(StringIds.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
        giftOfSubscriptionActivity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(Call<StripeClientSecretResponseData> call, Response<StripeClientSecretResponseData> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        giftActivity.hideProgressDialog();
        if (response.isSuccessful()) {
            StripeClientSecretResponseData stripeClientSecretResponseData = response.body();
            if (stripeClientSecretResponseData != null) {
                // Both the data object and its client secret must be non-null; if either is
                // missing, the code falls through to the toast below.
                if (stripeClientSecretResponseData.getData() != null && stripeClientSecretResponseData.getData().getClientSecret() != null) {
                    // The secret is stored before preparePaymentConfigurationWithClientSecret is
                    // called, so that call runs with the new value already set on the activity.
                    // String.valueOf never sees null here because of the check above.
                    giftActivity.setStripePaymentIntentClientSecret(String.valueOf(stripeClientSecretResponseData.getData().getClientSecret()));
                    giftActivity.preparePaymentConfigurationWithClientSecret();
                    return;
                }
                // A body with null data or no client secret shows a toast built straight from the
                // resource id, not the snackbar.
                Toast.makeText(giftActivity, StringIds.something_went_wrong, 0).show();
                return;
            }
            // Reached for a successful response with an empty body.
            GiftOfSubscriptionActivity giftOfSubscriptionActivity = giftActivity;
            String string = giftOfSubscriptionActivity.getString(StringIds.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
            giftOfSubscriptionActivity.showErrorSnackBar(string, true);
        } else {
            // Every non-2xx HTTP code gets the same generic snackbar. Unlike the login and
            // register callbacks, this callback does not split errors by code.
            String string = giftActivity.getString(StringIds.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
            giftActivity.showErrorSnackBar(string, true);
        }
    }

}
