/*
 * Receives the reply to an espees purchase log request made for WalletActivity and reports the
 * outcome through that activity. Both callbacks first hide the activity's progress dialog. A
 * network failure, a null body on a successful reply, or a false status all end in the same
 * generic error snackbar.
 */
package org.torvavia.ui.activities;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import app.model.LogBuyEspeesResponseData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.res.StringIds;
import util.ActivityUtils;

/**
 * Handles the reply to logging an espees purchase. A true status is only logged, and nothing is
 * shown.
 */
public final class WalletCallback implements Callback<LogBuyEspeesResponseData> {
    final WalletActivity activity;

    public WalletCallback(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<LogBuyEspeesResponseData> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // The dialog is hidden before the snackbar, so the error is not shown under a lingering
        // spinner.
        activity.hideProgressDialog();
        // String.valueOf turns a null message into the text "null", so the log call always gets a
        // string.
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        ActivityUtils.showErrorSnackBar(activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
    }

    @Override
    public void onResponse(Call<LogBuyEspeesResponseData> call, Response<LogBuyEspeesResponseData> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // The dialog is hidden on every reply, before the body is checked.
        activity.hideProgressDialog();
        // Only a successful HTTP reply goes on to check the body and its status.
        if (response.isSuccessful()) {
            LogBuyEspeesResponseData body = (LogBuyEspeesResponseData) response.body();
            if (body != null) {
                if (body.getStatus()) {
                    Log.i("LOG", "TRUE");
                } else {
                    Log.i("LOG", "FALSE");
                    ActivityUtils.showErrorSnackBar(activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
                }
            } else {
                // A missing body is handled the same way as a false status.
                ActivityUtils.showErrorSnackBar(activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
            }
        }
    }
}
