/*
 * Loads the list of zones for the zone-group update screen and hands it over for autocomplete.
 * Every outcome hides the progress dialog. On a 2xx body with status true, the list is stored in
 * the activity's allZones field and then passed to the autocomplete setup. A false status shows a
 * toast. Failures, missing bodies and error codes show snack bars built from string resources, and
 * error codes are also logged.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;

import helpers.ActivityUtils;
import app.model.GetZonesResponseData;
import app.model.ZoneItem;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ZoneListCallback implements Callback<GetZonesResponseData> {

    final UpdateZoneGroupActivity activity;

    public ZoneListCallback(UpdateZoneGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<GetZonesResponseData> call, Throwable t) {
        // Transport or parsing failures carry no HTTP code, so only the generic message applies.
        ActivityUtils.logFailure(call, "call", t, "t", "Response Result: ");
        this.activity.hideProgressDialog();
        UpdateZoneGroupActivity target = this.activity;
        String message = this.activity.getString(StringIds.something_went_wrong);
        target.showErrorSnackBar(message, true);
    }

    @Override
    public void onResponse(Call<GetZonesResponseData> call, Response<GetZonesResponseData> response) {
        this.activity.hideProgressDialog();
        if (response.isSuccessful()) {
            GetZonesResponseData body = response.body();
            if (body != null) {
                if (body.getStatus()) {
                    ArrayList<ZoneItem> zones = body.getData();
                    // allZones is assigned before the setup call, so the activity keeps the very
                    // list object the autocomplete is built from.
                    this.activity.allZones = zones;
                    UpdateZoneGroupActivity.setupAutoCompleteForZones(this.activity, zones);
                } else {
                    // A false status means the server answered but did not supply zones, so a
                    // toast asks the user to try later.
                    Toast.makeText(this.activity, "Unable to Get Zones. Please Try Again Later.", Toast.LENGTH_SHORT).show();
                }
            } else {
                // An empty 2xx body, such as a 204, gets the generic snack bar.
                UpdateZoneGroupActivity target = this.activity;
                String message = this.activity.getString(StringIds.something_went_wrong);
                target.showErrorSnackBar(message, true);
            }
        } else {
            int code = response.code();
            // Each case shows a message from string resources, then logs with a tag naming the
            // code. Only 400 and 404 are told apart; codes such as 401 or 500 fall to the default.
            switch (code) {
                case 400:
                    UpdateZoneGroupActivity badTarget = this.activity;
                    String badMessage = this.activity.getString(StringIds.bad_connection);
                    badTarget.showErrorSnackBar(badMessage, true);
                    Log.e("Error 400", "Bad Connection");
                    break;
                case 404:
                    UpdateZoneGroupActivity notFoundTarget = this.activity;
                    String notFoundMessage = this.activity.getString(StringIds.not_found);
                    notFoundTarget.showErrorSnackBar(notFoundMessage, true);
                    Log.e("Error 404", "NOT FOUND");
                    break;
                default:
                    UpdateZoneGroupActivity errorTarget = this.activity;
                    String errorMessage = this.activity.getString(StringIds.something_went_wrong);
                    errorTarget.showErrorSnackBar(errorMessage, true);
                    Log.e("Error", "Generic Error");
            }
        }

    }
}
