/*
 * Handles the reply to a vending-token request on the wallet screen, hiding the progress dialog
 * first on every path. Status 200 with the exact message Successfully Done passes the returned
 * token and the amount captured at construction to vendEspees. A network failure, an HTTP error,
 * an empty body, or a mismatched status or message all show the same generic error, so the user
 * cannot tell them apart.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import java.util.Objects;

import app.model.CreateVendingTokenResponseData;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.res.StringIds;
import util.StringUtils;

public final class VendingTokenCallback implements Callback<CreateVendingTokenResponseData> {
    final WalletActivity hostActivity;
    /**
     * Forwarded unchanged to vendEspees with the token; the callback does not read or check it
     * otherwise.
     */
    final double espeesAmount;

    public VendingTokenCallback(WalletActivity activity, double espeesAmount) {
        hostActivity = activity;
        this.espeesAmount = espeesAmount;
    }

    @Override
    public void onFailure(Call<CreateVendingTokenResponseData> call, Throwable t) {
        hostActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        StringUtils.showErrorMessage(hostActivity, StringIds.something_went_wrong,
                "getString(R.string.something_went_wrong)", true);
    }

    @Override
    public void onResponse(Call<CreateVendingTokenResponseData> call,
            Response<CreateVendingTokenResponseData> response) {
        hostActivity.hideProgressDialog();
        if (response.isSuccessful()) {
            CreateVendingTokenResponseData createVendingTokenResponseData = (CreateVendingTokenResponseData) response.body();
            if (createVendingTokenResponseData != null) {
                // Both checks are exact; a 200 whose message differs in case or wording is handled
                // as an error.
                if (createVendingTokenResponseData.getStatusCode() == 200
                        && Objects.equals(createVendingTokenResponseData.getMessage(),
                                "Successfully Done")) {
                    hostActivity.vendEspees(createVendingTokenResponseData.getVending_token(),
                            espeesAmount);
                } else {
                    // Unusual Error here
                    StringUtils.showErrorMessage(hostActivity, StringIds.something_went_wrong,
                            "getString(R.string.something_went_wrong)", true);
                }
            } else {
                StringUtils.showErrorMessage(hostActivity, StringIds.something_went_wrong,
                        "getString(R.string.something_went_wrong)", true);
            }
        } else {
            // HTTP codes are not told apart here: 400, 404 and 500 all show the same generic
            // message.
            StringUtils.showErrorMessage(hostActivity, StringIds.something_went_wrong,
                    "getString(R.string.something_went_wrong)", true);
        }
    }
}
