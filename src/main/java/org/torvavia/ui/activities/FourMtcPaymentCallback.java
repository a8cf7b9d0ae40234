/*
 * Checks the reply to a user lookup that gates payment in FourMtcMainActivity; only a successful
 * HTTP response whose body carries status code 200 reaches processPayment. HTTP errors map to
 * snack bars: 400 for bad connection, 404 for not found, and any other code for the generic
 * message. A body status of 404 shows an invalid-recipient message. Every UI call is wrapped in
 * try/catch, so an exception from the activity is logged instead of escaping the callback.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import app.model.CheckUserResponseData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback implementation for API response - CheckUserResponseData
 */
public final class FourMtcPaymentCallback implements Callback<CheckUserResponseData> {

    final FourMtcMainActivity activity;

    public FourMtcPaymentCallback(FourMtcMainActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onFailure(Call<CheckUserResponseData> call, Throwable t) {
        //-------Hide Progress Dialog------
        try {
            activity.hideProgressDialog();
            Log.i("Response Result: ", String.valueOf(t.getMessage()));
            String string = activity.getString(StringIds.something_went_wrong);
            activity.showErrorSnackBar(string, true);
        } catch (Exception e) {
            Log.i("Progress Dialog", "Failed to Progress Dialog");
        }
    }

    @Override
    public void onResponse(Call<CheckUserResponseData> call, Response<CheckUserResponseData> response) {
        //-------Hide Progress Dialog------
        try {
            // Hiding the dialog in its own try lets the status handling below run even if hiding
            // throws.
            activity.hideProgressDialog();
        } catch (Exception e) {
            Log.i("Progress Dialog", "Failed to Progress Dialog");
        }
        // *************  ERROR *****************************
        if (!(response.isSuccessful())) {
            // Example: code 401 matches no case, falls to default and shows the generic message.
            switch (response.code()) {
                case 400: {
                    try {
                        String string = activity.getString(StringIds.bad_connection);
                        activity.showErrorSnackBar(string, true);
                    } catch (Exception e) {
                        Log.i("Snack Bar Error", "Unable to show snack bar error");
                    }

                    Log.e("Error 400", "Bad Connection");
                    break;
                }
                case 404: {
                    try {
                        String string = activity.getString(StringIds.not_found);
                        activity.showErrorSnackBar(string, true);
                    } catch (Exception e) {
                        Log.i("Snack Bar Error", "Unable to show snack bar error");
                    }

                    Log.e("Error 404", "NOT FOUND");
                    break;
                }
                default: {
                    try {
                        String string = activity.getString(StringIds.something_went_wrong);
                        activity.showErrorSnackBar(string, true);
                    } catch (Exception e) {
                        Log.i("Snack Bar Error", "Unable to show snack bar error");
                    }

                    Log.e("Error", "Generic Error");
                }
            }
            return;
        }

        //// *************  SUCCESS *****************************
        //  -- IF 4MTC ID IS VALID -PROCEED TO PAYMENT
        CheckUserResponseData result = response.body();
        if (result != null) {
            // The body carries its own status code, separate from the HTTP one, so a reply with
            // HTTP 200 can still be rejected here.
            int statusCode = result.getStatusCode();
            if (statusCode != 200) {
                // Body statuses other than 200 and 404, such as 500, return silently with no
                // message.
                if ((statusCode == 404)) {
                    try {
                        String string = activity.getString(StringIds.gifting_err_invalid_recipient);
                        activity.showErrorSnackBar(string, true);
                    } catch (Exception e) {
                        // The exception's message is logged only when it is present.
                        String t = e.getLocalizedMessage();
                        if (t != null) {
                            Log.i("Snack bar", t);
                        }
                    }
                }
                return;
            }
            // Reached only for body status 200; a null body skips payment and shows nothing.
            activity.processPayment();
        }
    }
}
