/*
 * Turns the server's reply to an Espees product setup into navigation for WalletActivity. The
 * payment reference from the body is passed as the "payment_reference" extra when starting
 * FundWalletActivity. The progress dialog is hidden before anything else, and a network failure or
 * a successful response without a body shows a generic error through ActivityUtils.showErrorText.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.util.Log;

import helpers.ActivityUtils;
import app.model.EspeesProductSetupResponse;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaymentReferenceCallback implements Callback<EspeesProductSetupResponse> {

    final WalletActivity activity;
    public PaymentReferenceCallback(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<EspeesProductSetupResponse> call, Throwable t) {
        activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        ActivityUtils.showErrorText(
                activity,
                StringIds.something_went_wrong,
                "getString(R.string.something_went_wrong)",
                true);
    }

    @Override
    public void onResponse(
            Call<EspeesProductSetupResponse> call,
            Response<EspeesProductSetupResponse> response) {
        activity.hideProgressDialog();
        if (response.isSuccessful()) {
            EspeesProductSetupResponse body = response.body();
            if (body != null) {
                String paymentRef = body.getPayment_ref();
                Log.i("Reference: ", paymentRef);
                Intent intent = new Intent(activity, FundWalletActivity.class);
                intent.putExtra("payment_reference", paymentRef);
                activity.startActivity(intent);
                // Returning here skips the error message below, so that message is reached only
                // when the body is null.
                return;
            }
            ActivityUtils.showErrorText(
                    activity,
                    StringIds.something_went_wrong,
                    "getString(R.string.something_went_wrong)",
                    true);
        }
    }
}
