/*
 * Records in shared preferences whether the logged-in user is registered for 4MTC and whether that
 * registration has a zone. A successful reply with status code 200 sets the registered flag to
 * true and sets the zone flag by whether the zone id is non-empty. Any other status code sets
 * registered to false and does not write the zone flag. A null body shows a registration-check
 * error. HTTP errors map to snackbars with log lines by code, and transport failures log and show
 * a generic error.
 */
package org.torvavia.ui.activities;

import android.content.SharedPreferences;

import app.model.FourMtcCheckUserResponseData;
import app.res.StringIds;
import util.ActivityUtils;

public final class WordfestRegistrationCallback2 implements retrofit2.Callback<FourMtcCheckUserResponseData> {
    /**
     * Activity that hosts the error snackbars.
     */
    final BaseActivity baseActivity;
    /**
     * Preferences supplied by the caller, where both registration flags are written.
     */
    final SharedPreferences sharedPreferences;

    public WordfestRegistrationCallback2(SharedPreferences preferences, BaseActivity baseActivity) {

        this.sharedPreferences = preferences;
        this.baseActivity = baseActivity;
    }

    @Override
    public void onFailure(retrofit2.Call<FourMtcCheckUserResponseData> call, Throwable th) {

        String str = "Response Result: ";
        // The helper receives each value with its parameter name, plus the log tag.
        ActivityUtils.logFailure(call, "call", th, "t", str);
        ActivityUtils.showErrorSnackBar(this.baseActivity, StringIds.something_went_wrong,"getString(R.string.something_went_wrong)", true);
    }

    @Override
    public void onResponse(retrofit2.Call<FourMtcCheckUserResponseData> call, retrofit2.Response<FourMtcCheckUserResponseData> response) {

        String str = "call";
        if (ActivityUtils.isSuccessfulResponse(call, str, response,"response")) {
            FourMtcCheckUserResponseData checkUserResponseData = (FourMtcCheckUserResponseData) response.body();

            if (checkUserResponseData != null) {
                // This is the status code inside the body, not the HTTP code. For example, an HTTP
                // 200 carrying statusCode 404 counts as not registered.
                if (checkUserResponseData.getStatusCode() == 200) {
                    SharedPreferences.Editor editor2 = this.sharedPreferences.edit();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editor2, "sharedPreferences.edit()");
                    editor2.putBoolean("logged_in_user_registered_for_4mtc", true);

                     // A null zone id would throw here. "" gives false, and any non-empty id, even
                     // one character, gives true.
                     boolean z = checkUserResponseData.getZoneId().length() > 0;
                     if (z) {
                        editor2.putBoolean("logged_in_user_registered_for_4mtc_zone", true);
                    } else {
                        editor2.putBoolean("logged_in_user_registered_for_4mtc_zone", false);
                    }
                    // One apply saves both flags together.
                    editor2.apply();
                } else {
                    SharedPreferences sharedPreferences = this.sharedPreferences;
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
                    // The zone flag is not written here, so it keeps any earlier value.
                    editor.putBoolean("logged_in_user_registered_for_4mtc", false);
                    editor.apply();
                }
            } else {
                // A successful reply with no body leaves both flags unchanged.
                ActivityUtils.showErrorSnackBar(this.baseActivity, StringIds.wordfest_registration_check_failed,"getString(R.string.wordf…egistration_check_failed)", true);
            }
        } else {
            int i = response.code();

            // 400 maps to bad connection and 404 to not found, and any other code to the generic
            // message. Each case also logs its own tag and text.
            if (i != 400) {
                if (i != 404) {
                    ActivityUtils.showErrorSnackBarAndLog(this.baseActivity, StringIds.something_went_wrong, "getString(\n             …                        )", true, "Error", "Generic Error");
                } else {
                    ActivityUtils.showErrorSnackBarAndLog(this.baseActivity, StringIds.not_found, "getString(\n             …                        )", true, "Error 404", "NOT FOUND");
                }
            } else {
                ActivityUtils.showErrorSnackBarAndLog(this.baseActivity, StringIds.bad_connection, "getString(\n             …                        )", true, "Error 400", "Bad Connection");
            }
        }
    }
}
