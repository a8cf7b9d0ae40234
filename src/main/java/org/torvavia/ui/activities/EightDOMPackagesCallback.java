package org.torvavia.ui.activities;

import android.util.Log;
import app.model.IPLocationResponseData;
import app.model.LocationData;
import pk.v;
import app.res.StringIds;
import app.net.d_2;
import app.net.g_2;
import app.net.v0_2;

/**
 * Uses the IP location lookup to set nairaUser on the payment activity.
 */
public final class EightDOMPackagesCallback implements g_2<IPLocationResponseData> {
    final EightDOMPaymentActivity activity;

    public EightDOMPackagesCallback(EightDOMPaymentActivity eightDOMPaymentActivity) {
        this.activity = eightDOMPaymentActivity;
    }

    @Override
    public void onFailure(d_2<IPLocationResponseData> call, Throwable t) {
        v.P(call, "call");
        v.P(t, "t");
        this.activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        EightDOMPaymentActivity eightDOMPaymentActivity = this.activity;
        String string = eightDOMPaymentActivity.getString(StringIds.something_went_wrong);
        v.O(string, "getString(R.string.something_went_wrong)");
        eightDOMPaymentActivity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(d_2<IPLocationResponseData> call, v0_2<IPLocationResponseData> response) {
        Boolean bool;
        v.P(call, "call");
        v.P(response, "response");
        this.activity.hideProgressDialog();
        if (response.b()) {
            IPLocationResponseData body = response.b;
            // A null body shows the generic error and leaves nairaUser unchanged. An unsuccessful
            // response also leaves it unchanged.
            if (body == null) {
                EightDOMPaymentActivity eightDOMPaymentActivity = this.activity;
                String string = eightDOMPaymentActivity.getString(StringIds.something_went_wrong);
                v.O(string, "getString(R.string.something_went_wrong)");
                eightDOMPaymentActivity.showErrorSnackBar(string, true);
                return;
            }
            Log.i("PACKAGES:::", body.toString());
            EightDOMPaymentActivity eightDOMPaymentActivity2 = this.activity;
            try {
                LocationData data = body.getData();
                // True only when v.B holds for the country and "Nigeria". Missing data passes null
                // to the check.
                bool = v.B(data != null ? data.getCountry() : null, "Nigeria");
            } catch (Exception unused) {
                // Any exception while reading the location defaults to TRUE, so the user is
                // treated as a naira user.
                bool = Boolean.TRUE;
            }
            eightDOMPaymentActivity2.nairaUser = bool;
        }
    }
}
