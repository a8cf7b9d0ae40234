/*
 * Handles the reply to a request for a payment client secret on the checkout screen. Both
 * callbacks hide the progress dialog first. They then either give a non-null client secret to the
 * activity and start payment configuration, or report the generic error through a snack bar or a
 * toast. All UI updates go to the activity passed to the constructor.
 */
package org.norlavan.torvavia.ui.activities;

import kotlin.jvm.internal.Intrinsics;

import org.torvavia.ui.activities.CheckoutActivity;

import android.util.Log;
import android.widget.Toast;
import app.model.StripeClientSecretResponseData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.res.StringIds;

public final class CheckoutCallback implements Callback<StripeClientSecretResponseData> {
    final CheckoutActivity activity;

    public CheckoutCallback(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<StripeClientSecretResponseData> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // No response exists on this path, so the throwable's message is only logged and the user
        // sees the generic error string.
        activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        CheckoutActivity activity = this.activity;
        String string = activity.getString(StringIds.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
        activity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(Call<StripeClientSecretResponseData> call, Response<StripeClientSecretResponseData> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        activity.hideProgressDialog();
        // isSuccessful is true only for HTTP status 200 to 299. Any other status skips the body
        // and shows the generic snack bar.
        if (response.isSuccessful()) {
            StripeClientSecretResponseData body = (StripeClientSecretResponseData) response.body();
            if (body != null) {
                if (body.getData() != null && body.getData().getClientSecret() != null) {
                    // The secret is stored on the activity before
                    // preparePaymentConfigurationWithClientSecret runs, so it is already set when
                    // that step starts.
                    activity.setStripePaymentIntentClientSecret(String.valueOf(body.getData().getClientSecret()));
                    activity.preparePaymentConfigurationWithClientSecret();
                } else {
                    // A body without data or client secret shows a short toast, while a missing
                    // body shows the snack bar instead.
                    Toast.makeText(activity, StringIds.something_went_wrong, 0).show();
                }
            } else {
                CheckoutActivity activity = this.activity;
                String string = activity.getString(StringIds.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
                activity.showErrorSnackBar(string, true);
            }
        } else {
            activity.showErrorSnackBar(activity.getString(StringIds.something_went_wrong), true);
        }
    }
}
