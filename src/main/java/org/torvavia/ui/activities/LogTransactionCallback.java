/*
 * Reports the result of a transaction-logging request, mostly to the log rather than the user.
 * Network failures and successful bodies only write log lines, and a null success body is ignored.
 * An unsuccessful response shows an error on the host activity picked by HTTP code: 400 for a bad
 * connection, 404 for not found, and anything else for a generic failure.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import app.model.LogTransactionResponseData;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.res.StringIds;
import util.StringUtils;

public final class LogTransactionCallback implements Callback<LogTransactionResponseData> {
    final BaseActivity hostActivity;

    public LogTransactionCallback(BaseActivity activity) {
        hostActivity = activity;
    }

    @Override
    public void onFailure(Call<LogTransactionResponseData> call, Throwable t) {
        Log.i("ERROR::", kotlin.ExceptionsKt.stackTraceToString(t));
    }

    @Override
    public void onResponse(
            Call<LogTransactionResponseData> call,
            Response<LogTransactionResponseData> response) {
        if (StringUtils.isSuccessfulResponse(call, "call", response, "response")) {
            LogTransactionResponseData transactionData = (LogTransactionResponseData) response.body();

            if (transactionData != null) {
                // Only the body's status code decides success here; unlike the other callbacks,
                // the message text is not checked.
                if (transactionData.getStatusCode() == 200) {
                    Log.i("LOG", "Transaction Logged");
                } else {
                    // Unusual Error
                    Log.i("LOG", "Something Went Wrong - I think");
                }
            }
        } else {
            // Example: a 503 fails both checks below and lands in the generic something_went_wrong
            // branch.
            int errorCode = response.code();
            if (errorCode != 400) {
                if (errorCode != 404) {
                    StringUtils.showError(hostActivity, StringIds.something_went_wrong,
                            "getString(R.string.something_went_wrong)", true);
                } else {
                    StringUtils.showError(hostActivity, StringIds.not_found,
                            "getString(R.string.not_found)", true);
                }
            } else {
                StringUtils.showError(hostActivity, StringIds.bad_connection,
                        "getString(R.string.bad_connection)", true);
            }
        }
    }
}
