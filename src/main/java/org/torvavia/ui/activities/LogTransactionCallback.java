package org.torvavia.ui.activities;

import android.util.Log;

import common.DependencyRegistry;
import app.model.LogTransactionResponseData;
import app.net.ApiCallback;
import app.net.Call2;
import app.net.Response;
import app.res.StringIds;
import util.StringUtils;

public final class LogTransactionCallback implements ApiCallback<LogTransactionResponseData> {
    final BaseActivity hostActivity;

    public LogTransactionCallback(BaseActivity activity) {
        hostActivity = activity;
    }

    @Override
    public void onFailure(Call2<LogTransactionResponseData> call, Throwable t) {
        Log.i("ERROR::", DependencyRegistry.describeThrowable(t));
    }

    @Override
    public void onResponse(
            Call2<LogTransactionResponseData> call,
            Response<LogTransactionResponseData> response) {
        if (StringUtils.isSuccessfulResponse(call, "call", response, "response")) {
            LogTransactionResponseData transactionData = (LogTransactionResponseData) response.body;

            if (transactionData != null) {
                if (transactionData.getStatusCode() == 200) {
                    Log.i("LOG", "Transaction Logged");
                } else {
                    // Unusual Error
                    Log.i("LOG", "Something Went Wrong - I think");
                }
            }
        } else {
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
