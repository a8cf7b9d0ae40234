/*
 * Handles the reply to extending a subscription paid with Espees in PayWithEspeesActivity. The
 * progress dialog is hidden first on every path. The upgrade success dialog appears only when the
 * body has status code 200 and the message Successful. A missing body, any other code or message,
 * or a network failure shows the generic error snackbar. An unsuccessful HTTP response shows
 * nothing further.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import app.model.ExtendSubscriptionResponseData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PayWithEspeesCallback implements Callback<ExtendSubscriptionResponseData> {
@Override
    public void onFailure(Call<ExtendSubscriptionResponseData> call, Throwable t) {
        activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        PayWithEspeesActivity payWithEspeesActivity = activity;
        String string = payWithEspeesActivity.getString(StringIds.something_went_wrong);
        payWithEspeesActivity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(Call<ExtendSubscriptionResponseData> call, Response<ExtendSubscriptionResponseData> response) {
        activity.hideProgressDialog();
        if (response.isSuccessful()) {
            ExtendSubscriptionResponseData body = response.body();
            if (body != null) {
                // Both conditions must hold. For example, code 200 with message success, or
                // Successful with code 201, counts as a failure, because the comparison is
                // null-safe and case-sensitive.
                if (body.getStatusCode() == 200 && Intrinsics.areEqual(body.getMessage(), "Successful")) {
                    activity.showUpgradeSuccessfulDialog();
                } else {
                    PayWithEspeesActivity payWithEspeesActivity = activity;
                    String string = payWithEspeesActivity.getString(StringIds.something_went_wrong);
                    payWithEspeesActivity.showErrorSnackBar(string, true);
                }
            } else {
                PayWithEspeesActivity payWithEspeesActivity2 = activity;
                String string2 = payWithEspeesActivity2.getString(StringIds.something_went_wrong);
                payWithEspeesActivity2.showErrorSnackBar(string2, true);
            }
        }
    }

    final PayWithEspeesActivity activity;

    public PayWithEspeesCallback(PayWithEspeesActivity payWithEspeesActivity) {
        this.activity = payWithEspeesActivity;
    }

}
