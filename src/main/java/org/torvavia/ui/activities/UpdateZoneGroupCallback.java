/*
 * Handles the reply to a zone and group update. On a body status of 200, it sets the flag that
 * marks the user as registered for the zone, opens the main activity for that area, and finishes
 * the update screen. A body status other than 200 shows a short toast and stays on the screen. A
 * missing body, a network failure or an unsuccessful HTTP status shows an error snackbar, and 400
 * and 404 have their own texts and log lines.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;
import app.model.FourMTCAddZoneGroupResponseData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.res.StringIds;
import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class UpdateZoneGroupCallback implements Callback<FourMTCAddZoneGroupResponseData> {

    final UpdateZoneGroupActivity activity;

    public UpdateZoneGroupCallback(UpdateZoneGroupActivity updateZoneGroupActivity) {
        this.activity = updateZoneGroupActivity;
    }

    @Override // app.net.ApiCallback
    public void onFailure(Call<FourMTCAddZoneGroupResponseData> call, Throwable t) {
        StringUtils.logFailure(call, "call", t, "t", "Response Result: ");
        // Hides the progress dialog before reporting the failure, so the dialog does not remain
        // over the error.
        this.activity.hideProgressDialog();
        UpdateZoneGroupActivity updateZoneGroupActivity = this.activity;
        String string = updateZoneGroupActivity.getString(StringIds.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
        updateZoneGroupActivity.showErrorSnackBar(string, true);
    }

    @Override // app.net.ApiCallback
    public void onResponse(Call<FourMTCAddZoneGroupResponseData> call, Response<FourMTCAddZoneGroupResponseData> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.activity.hideProgressDialog();
        if (response.isSuccessful()) {
            FourMTCAddZoneGroupResponseData data = response.body();
            if (data != null) {
                if (data.getStatusCode() == 200) {
                    // The flag goes into the AppPreferences store with apply before the new screen
                    // starts. apply updates the in-memory values at once, so the flag is already
                    // set when that screen opens.
                    SharedPreferences.Editor edit = this.activity.getSharedPreferences("AppPreferences", 0).edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
                    edit.putBoolean("logged_in_user_registered_for_4mtc_zone", true);
                    edit.apply();
                    Log.i("CHECK_ZONE", "HERE RIGHT NOW");
                    this.activity.startActivity(new Intent(this.activity, (Class<?>) FourMtcMainActivity.class));
                    // Finishing removes the update screen from the back stack, so pressing Back on
                    // the main screen does not return to it.
                    this.activity.finish();
                    return;
                }
                // Any body status other than 200 leaves the flag untouched. For example, 500 in
                // the body gives this toast, shown for the short duration (0).
                Toast.makeText(this.activity, "Unable to Update Zone & Group. Please Try Again Later.", 0).show();
                return;
            }
            UpdateZoneGroupActivity updateZoneGroupActivity = this.activity;
            String string = updateZoneGroupActivity.getString(StringIds.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
            updateZoneGroupActivity.showErrorSnackBar(string, true);
            return;
        }
        // For HTTP error codes, 400 shows the bad-connection text, 404 shows the not-found text,
        // and any other code shows the generic text. Each case is also logged at error level.
        int code = response.code();
        if (code == 400) {
            UpdateZoneGroupActivity updateZoneGroupActivity2 = this.activity;
            String string2 = updateZoneGroupActivity2.getString(StringIds.bad_connection);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(\n             \u2026                        )");
            updateZoneGroupActivity2.showErrorSnackBar(string2, true);
            Log.e("Error 400", "Bad Connection");
            return;
        }
        if (code != 404) {
            UpdateZoneGroupActivity updateZoneGroupActivity3 = this.activity;
            String string3 = updateZoneGroupActivity3.getString(StringIds.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(\n             \u2026                        )");
            updateZoneGroupActivity3.showErrorSnackBar(string3, true);
            Log.e("Error", "Generic Error");
            return;
        }
        UpdateZoneGroupActivity updateZoneGroupActivity4 = this.activity;
        String string4 = updateZoneGroupActivity4.getString(StringIds.not_found);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(\n             \u2026                        )");
        updateZoneGroupActivity4.showErrorSnackBar(string4, true);
        Log.e("Error 404", "NOT FOUND");
    }
}
