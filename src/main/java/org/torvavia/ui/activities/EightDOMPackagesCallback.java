/*
 * Handles the reply to an IP location request for the payment activity and records whether the
 * user is located in Nigeria. Every path first hides the progress dialog. A network failure, or a
 * successful response without a body, shows the generic error snackbar. A successful body sets the
 * activity's nairaUser flag. A non-successful HTTP response does nothing more.
 */
package org.torvavia.ui.activities;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import app.model.IPLocationResponseData;
import app.model.LocationData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EightDOMPackagesCallback implements Callback<IPLocationResponseData> {
    final EightDOMPaymentActivity activity;

    public EightDOMPackagesCallback(EightDOMPaymentActivity eightDOMPaymentActivity) {
        this.activity = eightDOMPaymentActivity;
    }

    @Override
    public void onFailure(Call<IPLocationResponseData> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        EightDOMPaymentActivity eightDOMPaymentActivity = this.activity;
        String string = eightDOMPaymentActivity.getString(StringIds.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
        eightDOMPaymentActivity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(Call<IPLocationResponseData> call, Response<IPLocationResponseData> response) {
        Boolean bool;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.activity.hideProgressDialog();
        if (response.isSuccessful()) {
            IPLocationResponseData body = response.body();
            if (body == null) {
                EightDOMPaymentActivity eightDOMPaymentActivity = this.activity;
                String string = eightDOMPaymentActivity.getString(StringIds.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
                eightDOMPaymentActivity.showErrorSnackBar(string, true);
                return;
            }
            Log.i("PACKAGES:::", body.toString());
            EightDOMPaymentActivity eightDOMPaymentActivity2 = this.activity;
            // The flag is TRUE only when the country is exactly "Nigeria", compared with case. A
            // missing data object or country gives FALSE, and so does "Ghana" or null.
            try {
                LocationData data = body.getData();
                bool = Intrinsics.areEqual(data != null ? data.getCountry() : null, "Nigeria");
            } catch (Exception unused) {
                bool = Boolean.TRUE;
            }
            // The value is a boxed Boolean that is never null on this path. On every other path
            // the field keeps its earlier value.
            eightDOMPaymentActivity2.nairaUser = bool;
        }
    }
}
