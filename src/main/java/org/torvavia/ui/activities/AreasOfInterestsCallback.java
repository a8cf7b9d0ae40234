/*
 * Handles the result of the Retrofit request for all interests on behalf of
 * AreasOfInterestsActivity. Every outcome first hides the activity's progress dialog. When a
 * successful response has a body, its data list is stored in the activity's allInterests field and
 * that same list is handed back to the activity for display. A transport failure, an unsuccessful
 * HTTP status or an empty body all end in the generic something-went-wrong snackbar.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import java.util.ArrayList;

import app.model.AllInterestsResponseData;
import org.norlavan.torvavia.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AreasOfInterestsCallback implements Callback<AllInterestsResponseData> {

    /**
     * Activity whose progress dialog, allInterests field and error snackbar this callback drives.
     */
    final AreasOfInterestsActivity outerActivity;

    public AreasOfInterestsCallback(AreasOfInterestsActivity activity) {
        this.outerActivity = activity;
    }

    @Override
    public void onFailure(Call<AllInterestsResponseData> call, Throwable t) {
        outerActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        AreasOfInterestsActivity activity = outerActivity;
        String de = activity.getString(R.string.something_went_wrong);
        activity.showErrorSnackBar(de, true);
    }

    @Override
    public void onResponse(Call<AllInterestsResponseData> call, Response<AllInterestsResponseData> response) {
        outerActivity.hideProgressDialog();
        if (response.isSuccessful()) {
            AllInterestsResponseData body = response.body();
            if (body != null) {
                // The list is stored first, so the activity keeps it after this callback returns;
                // the list passed on below is read back from that field rather than from the body.
                outerActivity.allInterests = body.getData();
                AreasOfInterestsActivity activity = outerActivity;
                ArrayList list = activity.allInterests;
                AreasOfInterestsActivity._access$showAllInterests(activity, list);

            } else {
                AreasOfInterestsActivity activity = outerActivity;
                String de = activity.getString(R.string.something_went_wrong);
                activity.showErrorSnackBar(de, true);
            }
        } else {
            String de = outerActivity.getString(R.string.something_went_wrong);
            outerActivity.showErrorSnackBar(de, true);
        }
    }
}
