/*
 * Handles the reply to a zonal code update for any BaseActivity. On confirmed success it stores
 * the requested code in the "AppPreferences" shared preferences and also in the activity's
 * loggedInUserZonalCode field, so that reads from either place agree. A network failure or an
 * empty body shows the generic error snackbar.
 */
package org.torvavia.ui.activities;

import android.content.SharedPreferences;
import app.model.UpdateZonalCodeResponseData;
import kotlin.jvm.internal.Intrinsics;
import app.res.StringIds;
import util.StringUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ZonalCodeUpdateCallback implements Callback<UpdateZonalCodeResponseData> {
    final BaseActivity activity;
    /**
     * The code that was sent in the request, which is the value saved on success.
     */
    final String code;

    public ZonalCodeUpdateCallback(BaseActivity activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onFailure(Call<UpdateZonalCodeResponseData> call, Throwable t) {
        // Log the error message
        StringUtils.logCallFailure(call, "call", t, "t", "Response Result: ");

        // Show error message on snackbar
        StringUtils.showErrorSnackBar(this.activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
    }

    @Override
    public void onResponse(Call<UpdateZonalCodeResponseData> call, Response<UpdateZonalCodeResponseData> response) {
        UpdateZonalCodeResponseData updateZonalCodeResponseData;
        if (StringUtils.isResponseSuccessful(call, "call", response, "response")) {
            updateZonalCodeResponseData = response.body();
            // Success requires the status code to equal the string "200" and the body to equal
            // "Update Successful" exactly. Any other reply, or a failed StringUtils check, leaves
            // the stored code unchanged and shows no message. The saved value is the code given at
            // construction, not one taken from the reply, and mode 0 opens the preferences as
            // private to the app.
            if (updateZonalCodeResponseData == null) { StringUtils.showErrorSnackBar(this.activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true); } else { if (Intrinsics.areEqual(updateZonalCodeResponseData.getStatusCode(), "200") && Intrinsics.areEqual(updateZonalCodeResponseData.getBody(), "Update Successful")) { SharedPreferences.Editor edit = this.activity.getSharedPreferences("AppPreferences", 0).edit(); Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()"); edit.putString("logged_in_user_zonal_code", this.code); edit.apply(); this.activity.loggedInUserZonalCode = this.code; } }
        }
    }
}
