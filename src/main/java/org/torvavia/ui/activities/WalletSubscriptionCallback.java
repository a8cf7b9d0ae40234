/*
 * Handles the IP-location lookup that WalletActivity makes before buying the given EspeesProduct,
 * and picks the payment route from the country. The progress dialog is hidden first on every
 * reply. A country of exactly "Nigeria", or any exception while reading it, sets nairaUser and
 * calls launchZalroVelWebSDK. Any other country clears the flag and requests a Stripe client
 * secret. A transport failure or an empty body shows the generic error snackbar, and an
 * unsuccessful HTTP status gets no further handling here.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import java.util.Objects;

import helpers.ActivityUtils;
import app.model.EspeesProduct;
import app.model.IPLocationResponseData;
import app.model.LocationData;
import org.norlavan.torvavia.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WalletSubscriptionCallback implements Callback<IPLocationResponseData> {

    final WalletActivity outerActivity;
    /**
     * Product carried through unchanged to whichever payment route is chosen.
     */
    final EspeesProduct espeesProduct;

    public WalletSubscriptionCallback(WalletActivity activity, EspeesProduct espeesProduct) {
        this.outerActivity = activity;
        this.espeesProduct = espeesProduct;
    }

    @Override
    public void onFailure(Call<IPLocationResponseData> call, Throwable t) {
        outerActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        ActivityUtils.showErrorSnackBarDefault(outerActivity, R.string.something_went_wrong, "getString(R.string.something_went_wrong)", true);
    }

    @Override
    public void onResponse(Call<IPLocationResponseData> call, Response<IPLocationResponseData> response) {
        outerActivity.hideProgressDialog();
        if (response.isSuccessful()) {
            IPLocationResponseData body = response.body();
            if (body != null) {
                // Users in Nigeria pay through ZalroVel, everyone else through Stripe
                try {
                    LocationData data2 = body.getData();
                    // A null data object compares as null and so takes the non-Nigeria route.
                    if (Objects.equals(data2 != null ? data2.getCountry() : null, "Nigeria")) {
                        outerActivity.nairaUser = true;

                        WalletActivity.launchZalroVelWebSDK(outerActivity, espeesProduct);

                    } else {
                        outerActivity.nairaUser = false;

                        WalletActivity.getStripeClientSecret(outerActivity, espeesProduct);
                    }
                } catch (Exception e) {
                    outerActivity.nairaUser = true;

                    WalletActivity.launchZalroVelWebSDK(outerActivity, espeesProduct);
                }
            } else {
                ActivityUtils.showErrorSnackBarDefault(outerActivity, R.string.something_went_wrong, "getString(R.string.something_went_wrong)", true);
            }
        }
    }
}
