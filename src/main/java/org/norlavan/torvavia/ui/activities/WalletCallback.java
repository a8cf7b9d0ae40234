package org.norlavan.torvavia.ui.activities;

import android.util.Log;
import app.model.LogBuyEspeesResponseData;
import network.ApiCall;
import app.net.ApiCallback;
import network.ApiResponse;
import app.res.StringIds;
import runtime.Checks;
import util.ActivityUtils;

/**
 * Handles the reply to logging an espees purchase. A true status is only logged, and nothing is
 * shown.
 */
public final class WalletCallback implements ApiCallback<LogBuyEspeesResponseData> {
    final WalletActivity activity;

    public WalletCallback(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(ApiCall<LogBuyEspeesResponseData> call, Throwable t) {
        Checks.checkParameterNotNull(call, "call");
        Checks.checkParameterNotNull(t, "t");
        activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        ActivityUtils.showErrorSnackBar(activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
    }

    @Override
    public void onResponse(ApiCall<LogBuyEspeesResponseData> call, ApiResponse<LogBuyEspeesResponseData> response) {
        Checks.checkParameterNotNull(call, "call");
        Checks.checkParameterNotNull(response, "response");
        // The dialog is hidden on every reply, before the body is checked.
        activity.hideProgressDialog();
        if (response.isSuccessful()) {
            LogBuyEspeesResponseData body = (LogBuyEspeesResponseData) response.body;
            if (body != null) {
                if (body.getStatus()) {
                    Log.i("LOG", "TRUE");
                } else {
                    Log.i("LOG", "FALSE");
                    ActivityUtils.showErrorSnackBar(activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
                }
            } else {
                ActivityUtils.showErrorSnackBar(activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
            }
        }
    }
}
