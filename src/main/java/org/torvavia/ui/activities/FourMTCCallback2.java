/*
 * Handles the check-user reply when a FourMTC recipient is checked. A confirmed recipient calls
 * onRecipientVerified on the activity; every other outcome either shows an error snackbar or does
 * nothing visible. Each UI call sits in a try block, so an exception from hiding the dialog or
 * showing a snackbar is logged instead of leaving the callback.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;
import app.model.CheckUserResponseData;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.res.StringIds;

public final class FourMTCCallback2 implements Callback<CheckUserResponseData> {
    final FourMTCActivity fourMTCActivity;

    public FourMTCCallback2(FourMTCActivity activity) {
        this.fourMTCActivity = activity;
    }

    @Override
    public void onFailure(Call<CheckUserResponseData> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // A single try covers both hiding the dialog and the snackbar. If hiding throws, the error
        // message is skipped and only the log line appears.
        try {
            fourMTCActivity.hideProgressDialog();
            Log.i("Response Result: ", String.valueOf(t.getMessage()));
            FourMTCActivity activity = fourMTCActivity;
            String string = activity.getString(StringIds.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
            activity.showErrorSnackBar(string, true);
        } catch (Exception e) {
            Log.i("Progress Dialog", "Failed to Progress Dialog");
        }
    }

    @Override
    public void onResponse(Call<CheckUserResponseData> call, Response<CheckUserResponseData> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Hiding the dialog is guarded on its own, so a failure here does not stop the response
        // from being examined.
        try {
            fourMTCActivity.hideProgressDialog();
        } catch (Exception e) {
            Log.i("Progress Dialog", "Failed to Progress Dialog");
        }
        if (response.isSuccessful()) {
            CheckUserResponseData checkUserResponseData = response.body();
            if (checkUserResponseData != null) {
                // This is the status code inside the body, checked only after the HTTP call itself
                // succeeded. A 200 here verifies the recipient.
                int statusCode = checkUserResponseData.getStatusCode();
                // Only 200 and 404 lead to an action. A body code such as 500, or a null body,
                // ends the call with the dialog hidden and no message.
                if (statusCode != 200) {
                    if (statusCode == 404) {
                        try {
                            FourMTCActivity activity = fourMTCActivity;
                            String string = activity.getString(StringIds.gifting_err_invalid_recipient);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.gifting_err_invalid_recipient)");
                            activity.showErrorSnackBar(string, true);
                        } catch (Exception e) {
                            String localizedMessage = e.getLocalizedMessage();
                            if (localizedMessage != null) {
                                Log.i("Snack bar", localizedMessage);
                            }
                        }
                    }
                } else {
                    fourMTCActivity.onRecipientVerified();
                }
            }
        } else {
            // HTTP error codes map to messages: 400 to bad_connection, 404 to not_found, and
            // anything else, for example 500, to something_went_wrong.
            int code = response.code();
            if (code != 400) {
                if (code != 404) {
                    try {
                        FourMTCActivity activity = fourMTCActivity;
                        String string = activity.getString(StringIds.something_went_wrong);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(\n             …                        )");
                        activity.showErrorSnackBar(string, true);
                    } catch (Exception e) {
                        Log.i("Snack Bar Error", "Unable to show snack bar error");
                    }
                    Log.e("Error", "Generic Error");
                    // Returns so the 404 handling below does not run for a generic error.
                    return;
                }
                try {
                    FourMTCActivity activity = this.fourMTCActivity;
                    String string = activity.getString(StringIds.not_found);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(\n             …                        )");
                    activity.showErrorSnackBar(string, true);
                } catch (Exception e) {
                    Log.i("Snack Bar Error", "Unable to show snack bar error");
                }
                Log.e("Error 404", "NOT FOUND");
            } else {
                try {
                    FourMTCActivity activity = this.fourMTCActivity;
                    String string = activity.getString(StringIds.bad_connection);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(\n             …                        )");
                    activity.showErrorSnackBar(string, true);
                } catch (Exception e) {
                    Log.i("Snack Bar Error", "Unable to show snack bar error");
                }
                Log.e("Error 400", "Bad Connection");
            }
        }
    }

}
