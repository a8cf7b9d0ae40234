/*
 * Handles the server's reply to a subscription-extension request from the Espees payment screen.
 * The progress dialog is hidden first on every path. Status 200 with the message "Successful"
 * opens the upgrade-success dialog for the recipient email the activity already holds. A network
 * failure, an empty body or any other status or message shows a generic error snackbar.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import java.util.Objects;

import app.model.ExtendSubscriptionResponseData;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.res.StringIds;

public final class ExtendSubscriptionCallback implements Callback<ExtendSubscriptionResponseData> {
    final PayWithEspeesActivity hostActivity;

    public ExtendSubscriptionCallback(PayWithEspeesActivity activity) {
        hostActivity = activity;
    }

    @Override
    public void onFailure(Call<ExtendSubscriptionResponseData> call, Throwable t) {
        hostActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        PayWithEspeesActivity activity = hostActivity;
        String string = activity.getString(StringIds.something_went_wrong);
        activity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(Call<ExtendSubscriptionResponseData> call,
            Response<ExtendSubscriptionResponseData> response) {
        hostActivity.hideProgressDialog();
        // A response with an unsuccessful HTTP status takes no branch, so only the dialog closes.
        if (response.isSuccessful()) {
            ExtendSubscriptionResponseData extendSubscriptionResponseData = (ExtendSubscriptionResponseData) response.body();
            if (extendSubscriptionResponseData != null) {
                // The message match is exact and case-sensitive, and Objects.equals treats a null
                // message as a mismatch rather than throwing.
                if (extendSubscriptionResponseData.getStatusCode() == 200
                        && Objects.equals(extendSubscriptionResponseData.getMessage(), "Successful")) {
                    PayWithEspeesActivity activity = hostActivity;
                    // finalRecipientEmailAddress is read when the reply arrives, so it must
                    // already be set on the activity by then.
                    activity.showUpgradeSuccessfulDialog(activity.finalRecipientEmailAddress);
                } else {
                    // Edge case error
                    PayWithEspeesActivity activity = hostActivity;
                    String string = activity.getString(StringIds.something_went_wrong);
                    activity.showErrorSnackBar(string, true);
                }
            } else {
                PayWithEspeesActivity activity = hostActivity;
                String string = activity.getString(StringIds.something_went_wrong);
                activity.showErrorSnackBar(string, true);
            }
        }
    }
}
