/*
 * Receives the reply to a client-secret request for FourMTCActivity. On success it stores the
 * secret on the activity and then calls preparePaymentConfigurationWithClientSecret, so that call
 * runs only after the secret is set. Every path first hides the progress dialog. The numbered
 * STRIPE log positions mark which branch ran. Failures, non-successful statuses and a null body
 * show the generic error snackbar.
 */
package org.torvavia.ui.activities;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

import app.model.StripeClientSecretResponseData;
import app.res.StringIds;

// Fetches the Stripe payment intent client secret and prepares the payment configuration.
public final class StripeClientSecretCallback2 implements retrofit2.Callback<StripeClientSecretResponseData> {

	final FourMTCActivity fourMTCActivity;

	public StripeClientSecretCallback2(FourMTCActivity fourMTCActivity) {
		this.fourMTCActivity = fourMTCActivity;
	}

	@Override
	public void onFailure(retrofit2.Call<StripeClientSecretResponseData> call, Throwable t) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
		this.fourMTCActivity.hideProgressDialog();
		// POSITION 5 marks the transport-failure path and is logged before the error text.
		android.util.Log.i("STRIPE", "POSITION 5");
		android.util.Log.i("Response Result: ", String.valueOf(t.getMessage()));
		FourMTCActivity fourMTCActivity = this.fourMTCActivity;
		String string = fourMTCActivity.getString(StringIds.something_went_wrong);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
		fourMTCActivity.showErrorSnackBar(string, true);
	}

	@Override
	public void onResponse(retrofit2.Call<StripeClientSecretResponseData> call, retrofit2.Response<StripeClientSecretResponseData> response) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
		this.fourMTCActivity.hideProgressDialog();
		// POSITION 1 is logged for every response, successful or not, before any branch.
		android.util.Log.i("STRIPE", "POSITION 1");
		if (response.isSuccessful()) {
			StripeClientSecretResponseData body = (StripeClientSecretResponseData) response.body();
			if (body != null) {
				android.util.Log.i("STRIPE", "POSITION 2");
				android.util.Log.i("STRIPE", body.toString());
				// Both data and its client secret must be non-null. An empty secret string still
				// passes and is stored.
				if (body.getData() != null && body.getData().getClientSecret() != null) {
					// String.valueOf turns the secret into text. It is stored before the static
					// prepare call, which receives only the activity.
					this.fourMTCActivity.setStripePaymentIntentClientSecret(String.valueOf(body.getData().getClientSecret()));
					FourMTCActivity.preparePaymentConfigurationWithClientSecret(this.fourMTCActivity);
				} else {
					// A body without data or client secret shows a toast, while a null body shows a snackbar.
					android.util.Log.i("STRIPE", "POSITION 3");
					android.widget.Toast.makeText(this.fourMTCActivity, StringIds.something_went_wrong,
							android.widget.Toast.LENGTH_SHORT).show();
				}
			} else {
				android.util.Log.i("STRIPE", "POSITION 4");
				FourMTCActivity fourMTCActivity2 = this.fourMTCActivity;
				String string = fourMTCActivity2.getString(StringIds.something_went_wrong);
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
				fourMTCActivity2.showErrorSnackBar(string, true);
			}
		} else {
			// A non-successful status logs no STRIPE position beyond 1.
			FourMTCActivity fourMTCActivity3 = this.fourMTCActivity;
			String string = fourMTCActivity3.getString(StringIds.something_went_wrong);
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
			fourMTCActivity3.showErrorSnackBar(string, true);
		}
	}
}
