/*
 * Receives the group list for UpdateProfileEOYStudyActivity and feeds it to the activity's
 * autocomplete. The progress dialog is hidden on every path. A body with a true status replaces
 * the activity's allGroups and rebuilds the autocomplete from it, and a false status shows a short
 * toast. A missing body, a network failure or an HTTP error each show an error snackbar, with 400
 * and 404 getting their own message and log tag.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import android.widget.Toast;

import helpers.ActivityUtils;
import app.model.GetGroupsResponseData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GroupsCallback implements Callback<GetGroupsResponseData> {

    final UpdateProfileEOYStudyActivity activity;
    public GroupsCallback(UpdateProfileEOYStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<GetGroupsResponseData> call, Throwable t) {
        ActivityUtils.logCallFailure(call, "call", t, "t", "Response Result: ");
        activity.hideProgressDialog();
        String string = activity.getString(StringIds.something_went_wrong);
        activity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(
            Call<GetGroupsResponseData> call,
            Response<GetGroupsResponseData> response) {
        activity.hideProgressDialog();
        if (response.isSuccessful()) {
            GetGroupsResponseData body = response.body();
            if (body != null) {
                if (body.getStatus()) {
                    UpdateProfileEOYStudyActivity updateProfileEOYStudyActivity =
                            activity;
                    // allGroups is assigned before setupAutoCompleteForGroups runs and is then
                    // passed to it, so the field and the suggestions come from the same response;
                    // a later response overwrites both.
                    updateProfileEOYStudyActivity.allGroups = body.getData();
                    UpdateProfileEOYStudyActivity.setupAutoCompleteForGroups(
                            updateProfileEOYStudyActivity, updateProfileEOYStudyActivity.allGroups);
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT, and the text is a fixed literal rather
                    // than a string resource.
                    Toast.makeText(
                                    activity,
                                    "Unable to Get Groups. Please Try Again Later.",
                                    0)
                            .show();
                }
            } else {
                String string = activity.getString(StringIds.something_went_wrong);
                activity.showErrorSnackBar(string, true);
            }
        } else {
            // Each case returns after logging; for example, a 500 response takes the default and
            // logs "Generic Error".
            switch (response.code()) {
                case 400:
                    String string2 = activity.getString(StringIds.bad_connection);
                    activity.showErrorSnackBar(string2, true);
                    Log.e("Error 400", "Bad Connection");
                    return;
                case 404:
                    String string3 = activity.getString(StringIds.not_found);
                    activity.showErrorSnackBar(string3, true);
                    Log.e("Error 404", "NOT FOUND");
                    return;
                default:
                    String string4 = activity.getString(StringIds.something_went_wrong);
                    activity.showErrorSnackBar(string4, true);
                    Log.e("Error", "Generic Error");
                    return;
            }
        }
    }
}
