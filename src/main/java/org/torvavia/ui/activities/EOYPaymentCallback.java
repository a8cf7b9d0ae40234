/*
 * Handles the IP-location lookup made from the EOY payment screen. Every outcome first hides the
 * progress dialog, and a usable body decides whether the user is treated as paying in naira. The
 * result is written straight into the activity's nairaUser field. A transport failure, or a
 * successful reply with no body, shows the generic error snackbar.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;
import app.model.IPLocationResponseData;
import app.model.LocationData;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.res.StringIds;

public final class EOYPaymentCallback implements Callback<IPLocationResponseData> {
    final EOYPaymentActivity paymentActivity;

    public EOYPaymentCallback(EOYPaymentActivity activity) {
        paymentActivity = activity;
    }

    @Override
    public void onFailure(Call<IPLocationResponseData> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        paymentActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        EOYPaymentActivity activity = paymentActivity;
        String string = activity.getString(StringIds.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
        activity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(Call<IPLocationResponseData> call, Response<IPLocationResponseData> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        paymentActivity.hideProgressDialog();
        if (response.isSuccessful()) {
            IPLocationResponseData responseData = response.body();
            if (responseData != null) {
                Log.i("PACKAGES:::", responseData.toString());
                EOYPaymentActivity activity = paymentActivity;
                String country = null;
                // This starts as true, so only an exception while reading the location keeps the
                // naira default. A missing data object leaves country null and yields false.
                Boolean isNairaUser = true;
                try {
                    LocationData data = responseData.getData();
                    if (data != null) {
                        country = data.getCountry();
                    }
                    // The match is exact and case-sensitive: "Nigeria" gives true, while "Ghana",
                    // "nigeria" or null all give false.
                    isNairaUser = Boolean.valueOf(Intrinsics.areEqual(country, "Nigeria"));
                } catch (Exception e) {
                    // falls back to treating the user as a naira user
                }
                activity.nairaUser = isNairaUser;
                return;
            }
            EOYPaymentActivity activity = paymentActivity;
            String string = activity.getString(StringIds.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
            activity.showErrorSnackBar(string, true);
        }
    }

}
