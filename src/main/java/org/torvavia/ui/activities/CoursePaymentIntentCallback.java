/*
 * Receives the Stripe payment-intent reply for a course purchase. It stores the client secret on
 * the course contents activity and then asks the activity to build the payment configuration from
 * it. The progress dialog is hidden first in both callbacks, so every outcome ends the waiting
 * state. Each failure shows the something-went-wrong message: an HTTP error, an empty body and a
 * network failure use a snack bar, and missing data uses a toast. The numbered POSITION logs mark
 * which branch ran.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import android.widget.Toast;
import app.model.StripeClientSecretResponseData;
import org.norlavan.torvavia.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CoursePaymentIntentCallback implements Callback<StripeClientSecretResponseData> {
    final CourseContentsActivity courseContentsActivity;

    public CoursePaymentIntentCallback(CourseContentsActivity courseContentsActivity) {
        this.courseContentsActivity = courseContentsActivity;
    }

    @Override
    public void onResponse(Call<StripeClientSecretResponseData> call, Response<StripeClientSecretResponseData> response) {
        this.courseContentsActivity.hideProgressDialog();
        Log.i("STRIPE", "POSITION 1");
        if (!response.isSuccessful()) {
            this.courseContentsActivity.showErrorSnackBar(this.courseContentsActivity.getString(R.string.something_went_wrong), true);
            return;
        }
        StripeClientSecretResponseData body = response.body();
        if (body == null) {
            Log.i("STRIPE", "POSITION 4");
            CourseContentsActivity courseContentsActivity = this.courseContentsActivity;
            String message = courseContentsActivity.getString(R.string.something_went_wrong);
            courseContentsActivity.showErrorSnackBar(message, true);
            return;
        }
        Log.i("STRIPE", "POSITION 2");
        Log.i("STRIPE", body.toString());
        if (body.getData() != null) {
            // Order matters here: the secret is set on the activity first, and the configuration
            // step is then called with nothing but the activity.
            this.courseContentsActivity.setStripePaymentIntentClientSecret(String.valueOf(body.getData().getClientSecret()));
            CourseContentsActivity._access$preparePaymentConfigurationWithClientSecret(this.courseContentsActivity);
            return;
        }
        Log.i("STRIPE", "POSITION 3");
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.courseContentsActivity, R.string.something_went_wrong, 0).show();
    }

    @Override
    public void onFailure(Call<StripeClientSecretResponseData> call, Throwable t) {
        this.courseContentsActivity.hideProgressDialog();
        Log.i("STRIPE", "POSITION 5");
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        CourseContentsActivity courseContentsActivity = this.courseContentsActivity;
        String message = courseContentsActivity.getString(R.string.something_went_wrong);
        courseContentsActivity.showErrorSnackBar(message, true);
    }
}
