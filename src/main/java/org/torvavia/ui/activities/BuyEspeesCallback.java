package org.torvavia.ui.activities;

import android.util.Log;

import app.model.VendingTokenResponse;
import app.res.StringIds;
import util.ActivityUtils;

/**
 * Handles the reply to a vending-token purchase. The amount and token are kept only to log the
 * outcome and show it to the user.
 */
public final class BuyEspeesCallback implements xr.g_2<VendingTokenResponse> {
    final double espeesAmount;
    final String vendingToken;
    final WalletActivity walletActivity;

    public BuyEspeesCallback(WalletActivity activity, String vendingToken, double espeesAmount) {
        this.walletActivity = activity;
        this.espeesAmount = espeesAmount;
        this.vendingToken = vendingToken;
    }

    @Override
    public void onResponse(xr.d_2<VendingTokenResponse> call, xr.v0_2<VendingTokenResponse> response) {
        pk.v.P(call, "call");
        pk.v.P(response, "response");
        // The progress dialog is dismissed first, so it closes on every response path.
        this.walletActivity.hideProgressDialog();
        // A failing HTTP code only dismisses the dialog and shows nothing more.
        if (response.b()) {
            VendingTokenResponse espeesResponse = (VendingTokenResponse) response.b;
            if (espeesResponse == null) {
                ActivityUtils.showWalletErrorSnackBar(this.walletActivity, StringIds.something_went_wrong,"getString(R.string.something_went_wrong)", true);
            } else if (espeesResponse.getStatusCode() == 200 && pk.v.B(espeesResponse.getMessage(), "Succesful")) {
                // The wallet refresh starts before the success dialog is shown.
                WalletActivity.refreshWalletDetails(this.walletActivity);
                WalletActivity.logBuyEspees(this.walletActivity, espeesResponse, "success", String.valueOf(this.espeesAmount), this.vendingToken);
                // The amount appears in double's string form, so 50 shows as "50.0".
                WalletActivity.showBuyEspeesSuccessfulDialog(this.walletActivity, String.valueOf(this.espeesAmount));
            } else {
                WalletActivity.logBuyEspees(this.walletActivity, espeesResponse, "failure", String.valueOf(this.espeesAmount), this.vendingToken);
                ActivityUtils.showWalletErrorSnackBar(this.walletActivity, StringIds.something_went_wrong,"getString(R.string.something_went_wrong)", true);
            }
        }
    }

    @Override
    public void onFailure(xr.d_2<VendingTokenResponse> call, Throwable throwable) {
        pk.v.P(call, "call");
        pk.v.P(throwable, "t");
        this.walletActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(throwable.getMessage()));
        ActivityUtils.showWalletErrorSnackBar(this.walletActivity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
    }
}
