/*
 * Loads zone options for UpdateProfileEOYStudyActivity. After the progress dialog is hidden, HTTP
 * errors choose a snack bar by status code. A body with a true status stores its zone list in the
 * activity's allZones and builds the zone auto-complete from it through a static helper. A false
 * status shows a toast, and a null body or a transport failure shows the generic error.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import android.widget.Toast;

import app.model.GetZonesResponseData;
import app.model.ZoneItem;
import app.res.StringIds;
import util.ActivityUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * Callback implementation for API response - GetZonesResponseData
 */
public final class UpdateEoyZonesCallback implements Callback<GetZonesResponseData> {

    final UpdateProfileEOYStudyActivity activity;

    public UpdateEoyZonesCallback(UpdateProfileEOYStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<GetZonesResponseData> call, Throwable t) {
        // Logging goes through ActivityUtils before the dialog is hidden and the error shown.
        ActivityUtils.logFailure(call, "call", t, "t", "Response Result: ");
        activity.hideProgressDialog();
        String string = activity.getString(StringIds.something_went_wrong);
        activity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(Call<GetZonesResponseData> call, Response<GetZonesResponseData> response) {

        //------Hide Progress Dialog----------
        activity.hideProgressDialog();

        if (!(response.isSuccessful())) {
            // Example: 404 shows not found, while 403 falls to default and shows the generic
            // message.
            switch (response.code()) {
                case 400: {
                    String string = activity.getString(StringIds.bad_connection);
                    activity.showErrorSnackBar(string, true);
                    Log.e("Error 400", "Bad Connection");
                    break;
                }
                case 404: {
                    String string = activity.getString(StringIds.not_found);
                    activity.showErrorSnackBar(string, true);
                    Log.e("Error 404", "NOT FOUND");
                    break;
                }
                default: {
                    String string = activity.getString(StringIds.something_went_wrong);
                    activity.showErrorSnackBar(string, true);
                    Log.e("Error", "Generic Error");
                }
            }
            return;
        }

        GetZonesResponseData result = response.body();
        if (result != null) {
            boolean zonesRetrieved = result.getStatus();

            if (zonesRetrieved) {
                //----------Setup Auto Complete------------------
                ArrayList<ZoneItem> zones = result.getData();
                // Assigned before setup, so allZones and the auto-complete receive the same list
                // reference.
                activity.allZones = zones;
                // The static helper receives the activity explicitly, along with the list.
                UpdateProfileEOYStudyActivity.setupAutoCompleteForZones(activity, zones);
            } else {
                // A short toast rather than a snack bar, and allZones is left unchanged on this
                // path.
                Toast toast = Toast.makeText(activity, "Unable to Get Zones. Please Try Again Later.", Toast.LENGTH_SHORT);
                toast.show();
            }
        } else {
            String string = activity.getString(StringIds.something_went_wrong);
            activity.showErrorSnackBar(string, true);
        }
    }
}
