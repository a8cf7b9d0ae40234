/*
 * Handles the reply to a direct wallet payment request made from PayWithEspeesActivity. A
 * successful reply with a true status yields a transaction reference, which goes to the activity
 * through the _access$checkTransactionStatus static method. A false status shows the server's
 * message, while a missing body or a failed request shows an error. Each UI step runs inside its
 * own try block, so an exception while hiding the dialog or showing a message is caught and
 * logged.
 */
package org.norlavan.torvavia.ui.activities;

import kotlin.jvm.internal.Intrinsics;

import org.torvavia.ui.activities.PayWithEspeesActivity;

import android.util.Log;
import android.widget.Toast;
import org.json.JSONObject;
import app.model.PayWithEspeesDirectResponseData;
import app.model.TransactionReference;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.ResponseBody;
import app.res.StringIds;
import util.ActivityUtils;

public final class PayWithEspeesCallback implements Callback<PayWithEspeesDirectResponseData> {
    final PayWithEspeesActivity activity;

    public PayWithEspeesCallback(PayWithEspeesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<PayWithEspeesDirectResponseData> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // One try covers the whole failure path. If hiding the dialog throws, the snack bar is
        // skipped too and only the fixed log line is written.
        try {
            activity.hideProgressDialog();
            Log.i("Response Result: ", String.valueOf(t.getMessage()));
            PayWithEspeesActivity activity = this.activity;
            String string = activity.getString(StringIds.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
            activity.showErrorSnackBar(string, true);
        } catch (Exception e) {
            Log.i("Progress Dialog", "Unable to hide Progress Dialog during PayWithEspeesDirect");
        }
    }

    @Override
    public void onResponse(Call<PayWithEspeesDirectResponseData> call, Response<PayWithEspeesDirectResponseData> response) {
        // The returned flag picks between reading the body and dispatching on the status code.
        boolean success = ActivityUtils.isSuccessfulResponse(call, "call", response, "response");
        // text is reused: first for the transaction reference, later for the message parsed from a
        // 500 error body.
        String text = null;
        int invalid = 1;
        if (success) {
            PayWithEspeesDirectResponseData body = (PayWithEspeesDirectResponseData) response.body();
            Log.i("PayRes", String.valueOf(body));
            if (body != null) {
                if (body.getStatus()) {
                    try {
                        activity.hideProgressDialog();
                        TransactionReference data = body.getData();
                        if (data != null) {
                            text = data.getReference();
                        }
                        // The conditional yields 0 for a non-empty reference and invalid (1)
                        // otherwise. A missing data object, a null reference or a zero-length
                        // reference all end in the toast, while a reference such as "abc" goes on
                        // to the status check.
                        if ((text != null && text.length() != 0 ? 0 : invalid) != 0) {
                            Toast.makeText(activity, "Invalid Transaction Reference", 0).show();
                        } else {
                            // The reference reaches the status check only after the dialog is
                            // hidden above. Any exception there lands in the catch below, which
                            // prints the stack trace.
                            PayWithEspeesActivity._access$checkTransactionStatus(activity, text);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("Error", "kotlin.Unit");
                    }
                } else {
                    // With a false status the server's own message becomes the toast text, and the
                    // dialog is still hidden first.
                    try {
                        activity.hideProgressDialog();
                        Toast.makeText(activity, body.getMessage(), 0).show();
                    } catch (Exception e) {
                        Log.i("Progress Dialog", "Unable to hide Progress Dialog during PayWithEspeesDirect");
                    }
                }
            } else {
                try {
                    activity.hideProgressDialog();
                    activity.showErrorSnackBar("Payment Failed. Please Try Again Later", true);
                } catch (Exception e) {
                    Log.i("Progress Dialog", "Unable to hide Progress Dialog during PayWithEspeesDirect");
                }
            }
        } else {
            try {
                activity.hideProgressDialog();
            } catch (Exception e) {
                Log.i("Progress Dialog", "Unable to hide Progress Dialog during PayWithEspeesDirect");
            }
            // Non-success codes are dispatched: 400 shows the bad_connection string, 404 a
            // missing-wallet message, 500 the message field of the error body, and any other code
            // the generic error. The dialog is hidden before this, whatever the code.
            int code = response.code();
            if (code != 400) {
                if (code != 404) {
                    if (code != 500) {
                        Log.i("Response", String.valueOf(response.code()));
                        try {
                            PayWithEspeesActivity activity = this.activity;
                            String string = activity.getString(StringIds.something_went_wrong);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(\n             \u2026                        )");
                            activity.showErrorSnackBar(string, true);
                        } catch (Exception e) {
                            Log.i("Snack Bar", "Unable to show snack-bar");
                        }
                        Log.e("Error", "Generic Error");
                    } else {
                        try {
                            // The error body is turned into one string, parsed as JSON and its
                            // "message" field read. A non-JSON body or a missing field throws
                            // inside the try, so nothing is shown and only the log line is
                            // written.
                            ResponseBody errorBody = response.errorBody();
                            String errorString;
                            if (errorBody != null) {
                                errorString = errorBody.string();
                            } else {
                                errorString = null;
                            }
                            if (errorString != null) {
                                text = new JSONObject(errorString).getString("message");
                            }
                            // text stays null when there is no error body, and then no snack bar
                            // appears.
                            if (text != null) {
                                activity.showErrorSnackBar(text, true);
                            }
                        } catch (Exception e) {
                            Log.i("Snack Bar", "Unable to show snack-bar");
                        }
                        Log.e("Error 404", "NOT FOUND");
                    }
                } else {
                    try {
                        activity.showErrorSnackBar("No Espees Wallet exists for the specified username / email address",
                                true);
                    } catch (Exception e) {
                        Log.i("Snack Bar", "Unable to show snack-bar");
                    }
                    Log.e("Error 404", "NOT FOUND");
                }
            } else {
                try {
                    PayWithEspeesActivity activity = this.activity;
                    String string = activity.getString(StringIds.bad_connection);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(\n             \u2026                        )");
                    activity.showErrorSnackBar(string, true);
                } catch (Exception e) {
                    Log.i("Snack Bar", "Unable to show snack-bar");
                }
                Log.e("Error 400", "Bad Connection");
            }
        }
    }
}
