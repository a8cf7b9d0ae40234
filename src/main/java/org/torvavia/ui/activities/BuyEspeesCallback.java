/*
 * Completes a server-side espees purchase started from WalletActivity, keeping the amount and
 * vending token so the outcome can be logged. A successful reply with status code 200 and message
 * "Succesful" refreshes the wallet, logs success and shows a success dialog. Any other parsed
 * reply logs a failure and shows an error snackbar, as do a null body and a transport failure.
 * Every path first hides the progress dialog.
 */
package org.torvavia.ui.activities;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import app.model.VendingTokenResponse;
import app.res.StringIds;
import util.ActivityUtils;

public final class BuyEspeesCallback implements retrofit2.Callback<VendingTokenResponse> {
    /**
     * Amount bought, turned into text with String.valueOf. For example, 50.0 becomes "50.0" in the
     * log and the dialog.
     */
    final double espeesAmount;
    /**
     * Token recorded with each success or failure log entry.
     */
    final String vendingToken;
    final WalletActivity walletActivity;

    public BuyEspeesCallback(WalletActivity activity, String vendingToken, double espeesAmount) {
        this.walletActivity = activity;
        this.espeesAmount = espeesAmount;
        this.vendingToken = vendingToken;
    }

    @Override
    public void onResponse(retrofit2.Call<VendingTokenResponse> call, retrofit2.Response<VendingTokenResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.walletActivity.hideProgressDialog();
        // A non-2xx reply ends here after the dialog is hidden, with no message.
        if (response.isSuccessful()) {
            VendingTokenResponse espeesResponse = (VendingTokenResponse) response.body();
            if (espeesResponse == null) {
                ActivityUtils.showWalletErrorSnackBar(this.walletActivity, StringIds.something_went_wrong,"getString(R.string.something_went_wrong)", true);
            } else if (espeesResponse.getStatusCode() == 200 && Intrinsics.areEqual(espeesResponse.getMessage(), "Succesful")) {
                // The balance is refreshed, then the success is recorded, then the user is shown
                // the confirmation.
                WalletActivity.refreshWalletDetails(this.walletActivity);
                WalletActivity.logBuyEspees(this.walletActivity, espeesResponse, "success", String.valueOf(this.espeesAmount), this.vendingToken);
                WalletActivity.showBuyEspeesSuccessfulDialog(this.walletActivity, String.valueOf(this.espeesAmount));
            } else {
                // The parsed reply is logged with the failure before the snackbar appears, so the
                // server's answer is kept.
                WalletActivity.logBuyEspees(this.walletActivity, espeesResponse, "failure", String.valueOf(this.espeesAmount), this.vendingToken);
                ActivityUtils.showWalletErrorSnackBar(this.walletActivity, StringIds.something_went_wrong,"getString(R.string.something_went_wrong)", true);
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<VendingTokenResponse> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        this.walletActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(throwable.getMessage()));
        // The user sees the same generic error as for a rejected reply.
        ActivityUtils.showWalletErrorSnackBar(this.walletActivity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
    }
}
