/*
 * Receives the Stripe payment-intent client secret for a course purchase and hands it to
 * SoelCourseDetailsActivity. The progress dialog is hidden first on every path. When the body and
 * its data exist, the secret is stored on the activity before the payment configuration is
 * prepared from it, so that step relies on the secret already being set. Missing data shows a
 * short toast. A missing body, an unsuccessful response or a network failure show the "something
 * went wrong" snackbar. The "POSITION" log lines mark which path ran.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import android.widget.Toast;
import app.model.StripeClientSecretResponseData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.res.StringIds;
import kotlin.jvm.internal.Intrinsics;

public final class SoelCourseClientSecretCallback implements Callback<StripeClientSecretResponseData> {
    final SoelCourseDetailsActivity activity;

    public SoelCourseClientSecretCallback(SoelCourseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<StripeClientSecretResponseData> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        activity.hideProgressDialog();
        Log.i("STRIPE", "POSITION 5");
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        // The local variable shadows the field but refers to the same activity.
        SoelCourseDetailsActivity activity = this.activity;
        String string = activity.getString(StringIds.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
        activity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(Call<StripeClientSecretResponseData> call, Response<StripeClientSecretResponseData> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        activity.hideProgressDialog();
        Log.i("STRIPE", "POSITION 1");
        if (response.isSuccessful()) {
            StripeClientSecretResponseData body = (StripeClientSecretResponseData) response.body();
            if (body != null) {
                Log.i("STRIPE", "POSITION 2");
                if (body.getData() != null) {
                    // String.valueOf turns a null client secret into the text "null", which is
                    // stored and used rather than rejected.
                    activity.setStripePaymentIntentClientSecret(String.valueOf(body.getData().getClientSecret()));
                    SoelCourseDetailsActivity._access$preparePaymentConfigurationWithClientSecret(activity);
                } else {
                    Log.i("STRIPE", "POSITION 3");
                    // 0 is Toast.LENGTH_SHORT; this overload takes the string resource id
                    // directly.
                    Toast.makeText(activity, StringIds.something_went_wrong, 0).show();
                }
            } else {
                Log.i("STRIPE", "POSITION 4");
                SoelCourseDetailsActivity activity = this.activity;
                String string = activity.getString(StringIds.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
                activity.showErrorSnackBar(string, true);
            }
        } else {
            String string = activity.getString(StringIds.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
            activity.showErrorSnackBar(string, true);
        }
    }
}
