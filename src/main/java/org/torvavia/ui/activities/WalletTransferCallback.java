/*
 * Handles the reply to a transfer of funds from the wallet screen. A body with status 200 and
 * message "Successful" updates the balance label and the shared current balance, then shows a
 * confirmation that names the amount and recipient kept from construction. Status 415 with message
 * "Invalid Recepient" shows the invalid-recipient message, and any other body shows the generic
 * error. Most UI calls are wrapped, so a thrown exception is logged instead of escaping the
 * callback.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import app.ui.binding.WalletActivityBinding;
import app.model.SendEspeesResponse;
import app.model.SendEspeesResponseData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.res.StringIds;
import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class WalletTransferCallback implements Callback<SendEspeesResponseData> {

    final WalletActivity activity;

    /**
     * The amount and recipient are used only to word the success dialog; they are never checked
     * against the reply.
     */
    final String amountToSend;

    final String recipientEmail;

    public WalletTransferCallback(WalletActivity walletActivity, String amountToSend, String recipientEmail) {
        this.activity = walletActivity;
        this.amountToSend = amountToSend;
        this.recipientEmail = recipientEmail;
    }

    @Override 
    public void onFailure(Call<SendEspeesResponseData> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // The whole failure report sits in one try block. If hiding the dialog throws, the
        // snackbar is skipped as well, and only the log line is written.
        try {
            this.activity.hideProgressDialog();
            Log.i("Response Result: ", String.valueOf(t.getMessage()));
            WalletActivity walletActivity = this.activity;
            String string = walletActivity.getString(StringIds.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
            walletActivity.showErrorSnackBar(string, true);
        } catch (Exception e) {
            Log.i("Progress Dialog", "Failed to Progress Dialog");
        }
    }

    @Override 
    public void onResponse(Call<SendEspeesResponseData> call, Response<SendEspeesResponseData> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Here only the hide is guarded, so the reply is still processed when hiding the dialog
        // fails.
        try {
            this.activity.hideProgressDialog();
        } catch (Exception e) {
            Log.i("Progress Dialog", "Failed to Progress Dialog");
        }
        if (response.isSuccessful()) {
            SendEspeesResponseData sendEspeesResponseData = response.body();
            if (sendEspeesResponseData != null) {
                // Both values must match exactly. For example, status 200 with the message
                // "successful" in lower case is not 415 either, so it falls through to the generic
                // error.
                if (sendEspeesResponseData.getStatusCode() == 200 && Intrinsics.areEqual(sendEspeesResponseData.getMessage(), "Successful")) {
                    try {
                        SendEspeesResponse body = sendEspeesResponseData.getBody();
                        // If there is no body or no new balance, nothing is updated and no message
                        // is shown.
                        if ((body != null ? body.getNew_wallet_balance() : null) != null) {
                            WalletActivityBinding walletActivityBinding = this.activity.binding;
                            if (walletActivityBinding != null) {
                                walletActivityBinding.tvEspeesAmount.setText(sendEspeesResponseData.getBody().getNew_wallet_balance());
                                // The balance string is parsed as a float for the shared balance.
                                // If it is not numeric, the exception is caught and the dialog is
                                // skipped, but the label already shows the new text.
                                BaseActivity.Companion.setCurrentWalletBalance(Float.parseFloat(sendEspeesResponseData.getBody().getNew_wallet_balance()));
                                WalletActivity._access$showEspeesTransferSuccessfulDialog(this.activity, this.amountToSend, this.recipientEmail);
                            } else {
                                // A missing view binding throws here. The catch block logs the
                                // exception, and the label and shared balance stay unchanged.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } catch (Exception e2) {
                        Log.i("Give Feedback", "Unable to give sender Feedback");
                    }
                } else if (sendEspeesResponseData.getStatusCode() == 415 && Intrinsics.areEqual(sendEspeesResponseData.getMessage(), "Invalid Recepient")) {
                    StringUtils.showErrorMessage(this.activity, StringIds.err_invalid_recipient, "getString(\n             \u2026                        )", true);
                } else {
                    StringUtils.showErrorMessage(this.activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
                }
            } else {
                StringUtils.showErrorMessage(this.activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
            }
            return;
        }
        // For unsuccessful HTTP statuses, 400 shows the bad-connection text, 404 shows not found,
        // and any other code shows the generic text. Each snackbar is guarded and is followed by
        // an error log line.
        int code = response.code();
        if (code != 400) {
            if (code != 404) {
                try {
                    WalletActivity walletActivity4 = this.activity;
                    String string4 = walletActivity4.getString(StringIds.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(\n             \u2026                        )");
                    walletActivity4.showErrorSnackBar(string4, true);
                } catch (Exception e3) {
                    Log.i("Snack Bar Error", "Unable to show snack bar error");
                }
                Log.e("Error", "Generic Error");
                return;
            }
            try {
                WalletActivity walletActivity5 = this.activity;
                String string5 = walletActivity5.getString(StringIds.not_found);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(\n             \u2026                        )");
                walletActivity5.showErrorSnackBar(string5, true);
            } catch (Exception e4) {
                Log.i("Snack Bar Error", "Unable to show snack bar error");
            }
            Log.e("Error 404", "NOT FOUND");
            return;
        }
        try {
            WalletActivity walletActivity6 = this.activity;
            String string6 = walletActivity6.getString(StringIds.bad_connection);
            Intrinsics.checkNotNullExpressionValue(string6, "getString(\n             \u2026                        )");
            walletActivity6.showErrorSnackBar(string6, true);
        } catch (Exception e5) {
            Log.i("Snack Bar Error", "Unable to show snack bar error");
        }
        Log.e("Error 400", "Bad Connection");
    }
}
