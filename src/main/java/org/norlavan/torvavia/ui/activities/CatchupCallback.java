/*
 * Handles the Retrofit result of a catch-up request for CatchupActivity, always hiding the
 * activity's progress dialog first. A usable body sets the campaign title on screen and on the
 * activity, then hands the whole body to showCampaignVideos. A network failure or an empty body
 * shows a generic error snackbar.
 */
package org.norlavan.torvavia.ui.activities;

import android.util.Log;

import app.ui.binding.ActivityCatchupBinding;
import app.model.WordAtWorkResponseData;
import app.res.StringIds;
import org.torvavia.ui.activities.CatchupActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CatchupCallback implements Callback<WordAtWorkResponseData> {

    final CatchupActivity activity;
    public CatchupCallback(CatchupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<WordAtWorkResponseData> call, Throwable t) {
        activity.hideProgressDialog();
        // String.valueOf keeps this log call working when the throwable has no message; it logs
        // "null" instead.
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        String string = activity.getString(StringIds.something_went_wrong);
        activity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(
            Call<WordAtWorkResponseData> call,
            Response<WordAtWorkResponseData> response) {
        activity.hideProgressDialog();
        if (response.isSuccessful()) {
            WordAtWorkResponseData body = response.body();
            // A successful HTTP status can still carry no body, so that case is reported as an
            // error rather than dereferenced.
            if (body != null) {
                ActivityCatchupBinding activityCatchupBinding =
                        activity.binding;
                activityCatchupBinding.tvCatchupTitle.setText(body.getCampaignTitle());
                activity.setCampaignTitle(body.getCampaignTitle());
                activity.showCampaignVideos(body);
            } else {
                String string = activity.getString(StringIds.something_went_wrong);
                activity.showErrorSnackBar(string, true);
            }
        }
    }
}
