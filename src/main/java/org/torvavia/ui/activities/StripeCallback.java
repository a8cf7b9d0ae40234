/*
 * Fetches a Stripe checkout link and hands it to the Stripe activity, which then prepares its
 * payment configuration. The progress dialog is hidden on every path. A transport failure or an
 * empty successful body shows the generic snackbar, while a non-2xx reply only hides the dialog.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;
import app.model.StripeCheckoutResponseData;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.res.StringIds;

public final class StripeCallback implements Callback<StripeCheckoutResponseData> {
    final StripeActivity stripeActivity;

    public StripeCallback(StripeActivity activity) {
        this.stripeActivity = activity;
    }

    @Override
    public void onFailure(Call<StripeCheckoutResponseData> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        stripeActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        StripeActivity activity = stripeActivity;
        String string = activity.getString(StringIds.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
        activity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(Call<StripeCheckoutResponseData> call, Response<StripeCheckoutResponseData> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        stripeActivity.hideProgressDialog();
        if (response.isSuccessful()) {
            StripeCheckoutResponseData allInterestsResponseData = response.body();
            if (allInterestsResponseData != null) {
                StripeActivity activity = stripeActivity;
                // The link is the string form of the data object. It is stored on the activity
                // first, and preparePaymentConfiguration is called after it.
                String checkoutLink = allInterestsResponseData.getData().toString();
                Intrinsics.checkNotNullExpressionValue(checkoutLink, "stripeCheckoutResponseData.data.toString()");
                activity.setStripeCheckOutLink(checkoutLink);
                stripeActivity.preparePaymentConfiguration();
                return;
            }
            // Reached only when the successful response has no body.
            StripeActivity activity = stripeActivity;
            String string = activity.getString(StringIds.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
            activity.showErrorSnackBar(string, true);
        }
    }

}
