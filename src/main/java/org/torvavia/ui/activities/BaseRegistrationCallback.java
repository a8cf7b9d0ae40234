/*
 * Processes the answer to a registration check for the logged-in user and records it in
 * SharedPreferences under "logged_in_user_registered_for_haven". A true status stores true and,
 * unless the activity's zonal code equals one fixed value, triggers a zone-user sync through
 * BaseActivity.Companion. A false status stores false. Missing bodies, transport failures and HTTP
 * errors only show snack bars, with StringUtils helpers doing the logging and the message lookup.
 */
package org.torvavia.ui.activities;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;
import app.model.CheckHavenRegistrationResponseData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.StringUtils;

public final class BaseRegistrationCallback implements Callback<CheckHavenRegistrationResponseData> {
    final SharedPreferences sharedPreferences;
    final BaseActivity baseActivity;

    public BaseRegistrationCallback(SharedPreferences sharedPreferences, BaseActivity baseActivity) {
        this.sharedPreferences = sharedPreferences;
        this.baseActivity = baseActivity;
    }

    @Override
    public void onFailure(Call<CheckHavenRegistrationResponseData> call, Throwable t) {
        StringUtils.logFailure(call, "call", t, "t", "Response Result: ");
        StringUtils.showSnackBar(this.baseActivity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
    }

    @Override
    public void onResponse(Call<CheckHavenRegistrationResponseData> call, Response<CheckHavenRegistrationResponseData> response) {
        // checkResponse receives the call and response together with their names, and its result
        // picks the success branch over the HTTP-error branch.
        if (StringUtils.checkResponse(call, "call", response, "response")) {
            CheckHavenRegistrationResponseData body = response.body();
            if (body != null) {
                if (body.getStatus()) {
                    SharedPreferences.Editor editorEdit = this.sharedPreferences.edit();
                    editorEdit.putBoolean("logged_in_user_registered_for_haven", true);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    editorEdit.apply();
                    // Intrinsics.areEqual accepts a null zonal code, so a user without one still
                    // gets the sync.
                    if (!Intrinsics.areEqual(this.baseActivity.loggedInUserZonalCode, "THNI_GROW_XYZ_24_FINAL")) {
                        BaseActivity.Companion.syncUpdateZoneUser(this.baseActivity);
                        return;
                    }
                    return;
                }
                // A false status overwrites any earlier true value, so the flag reflects the
                // latest check.
                SharedPreferences.Editor editorEdit2 = this.sharedPreferences.edit();
                editorEdit2.putBoolean("logged_in_user_registered_for_haven", false);
                editorEdit2.apply();
                return;
            }
            // A success with no body is reported as a failed registration check, distinct from the
            // generic message.
            StringUtils.showSnackBar(this.baseActivity, StringIds.wordfest_registration_check_failed, "getString(R.string.wordf\u2026egistration_check_failed)", true);
            return;
        }
        // 400 gives bad connection, 404 gives not found, and anything else gives the generic
        // message, each also logged under its own tag.
        int code = response.code();
        if (code == 400) {
            StringUtils.showErrorSnackBarAndLog(this.baseActivity, StringIds.bad_connection, "getString(\n             …                        )", true, "Error 400", "Bad Connection");
        } else if (code != 404) {
            StringUtils.showErrorSnackBarAndLog(this.baseActivity, StringIds.something_went_wrong, "getString(\n             …                        )", true, "Error", "Generic Error");
        } else {
            StringUtils.showErrorSnackBarAndLog(this.baseActivity, StringIds.not_found, "getString(\n             …                        )", true, "Error 404", "NOT FOUND");
        }
    }
}
