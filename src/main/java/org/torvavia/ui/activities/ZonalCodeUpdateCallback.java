package org.torvavia.ui.activities;

import android.content.SharedPreferences;
import app.model.UpdateZonalCodeResponseData;
import pk.v;
import app.res.StringIds;
import util.StringUtils;
import app.net.d_2;
import app.net.g_2;
import app.net.v0_2;

/**
 * Applies a new zonal code once the server confirms it.
 */
public final class ZonalCodeUpdateCallback implements g_2<UpdateZonalCodeResponseData> {
    final BaseActivity activity;
    final String code;

    public ZonalCodeUpdateCallback(BaseActivity activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onFailure(d_2<UpdateZonalCodeResponseData> call, Throwable t) {
        // Log the error message
        StringUtils.logCallFailure(call, "call", t, "t", "Response Result: ");

        // Show error message on snackbar
        StringUtils.showErrorSnackBar(this.activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
    }

    @Override
    public void onResponse(d_2<UpdateZonalCodeResponseData> call, v0_2<UpdateZonalCodeResponseData> response) {
        UpdateZonalCodeResponseData updateZonalCodeResponseData;
        if (StringUtils.isResponseSuccessful(call, "call", response, "response")) {
            updateZonalCodeResponseData = response.b;
            // Both statusCode "200" and body "Update Successful" are required. On success, the
            // code is written to "AppPreferences" (mode 0, private) and to loggedInUserZonalCode,
            // so the stored and in-memory values agree.
            if (updateZonalCodeResponseData == null) { StringUtils.showErrorSnackBar(this.activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true); } else { if (v.B(updateZonalCodeResponseData.getStatusCode(), "200") && v.B(updateZonalCodeResponseData.getBody(), "Update Successful")) { SharedPreferences.Editor edit = this.activity.getSharedPreferences("AppPreferences", 0).edit(); v.O(edit, "sharedPreferences.edit()"); edit.putString("logged_in_user_zonal_code", this.code); edit.apply(); this.activity.loggedInUserZonalCode = this.code; } }
        }
    }
}
