/*
 * Handles a wallet address validation reply for a BaseActivity and reports the outcome only
 * through the log; no message reaches the user. When built with fromLoginActivity false, the
 * progress dialog is hidden on both failure and response, so that caller must show it first. When
 * built with true, the dialog is never touched.
 */
package org.torvavia.ui.activities;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import android.util.Log;

import app.model.ValidateWalletAddressResponseData;

public final class WalletValidationCallback implements retrofit2.Callback<ValidateWalletAddressResponseData> {
    final boolean fromLoginActivity;
    final BaseActivity baseActivity;

    public WalletValidationCallback(BaseActivity activity, boolean fromLoginActivity) {
        this.fromLoginActivity = fromLoginActivity;
        this.baseActivity = activity;
    }

    @Override
    public void onFailure(retrofit2.Call<ValidateWalletAddressResponseData> call, Throwable t) {
        if (!this.fromLoginActivity) {
            this.baseActivity.hideProgressDialog();
        }
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
    }

    @Override
    public void onResponse(retrofit2.Call<ValidateWalletAddressResponseData> call, retrofit2.Response<ValidateWalletAddressResponseData> response) {
        if (!this.fromLoginActivity) {
            this.baseActivity.hideProgressDialog();
        }
        if (response.isSuccessful()) {
            ValidateWalletAddressResponseData body = response.body();
            if (body != null) {
                // All three must match: status code 305, update status 1 and the exact message.
                // Any other combination logs the "Expected Response Changed" line instead.
                if (body.getStatusCode() == 305 && body.getUpdateStatus() == 1 && java.util.Objects.equals(body.getMessage(), "App out-of-date")) {
                    Log.i("Response", "Wallet validated");
                } else {
                    Log.i("Response", "Expected Response Changed in API");
                }
            } else {
                Log.i("Error", "Response is NULL");
            }
        } else {
            // The HTTP code only selects the log line, with 400, 404 and every other code each
            // logging differently.
            int code = response.code();
            if (code == 400) {
                Log.e("Error 400", "Bad Connection");
            } else if (code != 404) {
                Log.e("Error", "Generic Error");
            } else {
                Log.e("Error 404", "NOT FOUND");
            }
        }
    }
}
