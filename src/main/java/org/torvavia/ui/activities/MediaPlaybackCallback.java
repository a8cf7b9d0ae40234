/*
 * Handles the reply to a media playback lookup made from DashboardActivity. When the reply has at
 * least one album link, the first link becomes the download URL on the companion's
 * media-to-download object and the bottom navigation switches to the downloads tab. With no links,
 * the user is told the item cannot be played. The progress dialog is hidden first on both
 * callbacks.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import java.util.Collection;

import app.ui.binding.DashboardActivityBinding;
import app.model.MediaPlaybackResponseData;
import app.res.StringIds;
import app.res.ViewIds;

public final class MediaPlaybackCallback implements retrofit2.Callback<MediaPlaybackResponseData> {
    final DashboardActivity dashboardActivity;

    public MediaPlaybackCallback(DashboardActivity activity) {
        this.dashboardActivity = activity;
    }

    @Override
    public void onFailure(retrofit2.Call<MediaPlaybackResponseData> call, Throwable t) {
        this.dashboardActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        DashboardActivity activity = this.dashboardActivity;
        activity.showErrorSnackBar(activity.getString(StringIds.something_went_wrong), true);
    }

    @Override
    public void onResponse(retrofit2.Call<MediaPlaybackResponseData> call, retrofit2.Response<MediaPlaybackResponseData> response) {
        this.dashboardActivity.hideProgressDialog();
        if (response.isSuccessful()) {
            MediaPlaybackResponseData body = response.body();
            if (body != null) {
                Collection<?> albumlinks = body.getAlbumlinks();
                // A null list and an empty list both count as having no links. Only index 0 is
                // used, so for links [a, b] the download URL becomes a and b is ignored.
                if (albumlinks != null && !albumlinks.isEmpty()) {
                    String downloadUrl = body.getAlbumlinks().get(0);
                    DashboardActivity.Companion.getMediaToDownload().setDownloadURL(downloadUrl);
                    DashboardActivityBinding binding = this.dashboardActivity.binding;
                    // setSelectedItemId fires the navigation view's item-selected listener just as
                    // a tap would, which is how the downloads screen gets opened.
                    binding.bottomNavView.setSelectedItemId(ViewIds.navigation_downloads);
                    return;
                } else {
                    // Showing the snack bar is wrapped so that an exception there is only logged
                    // and never escapes the callback.
                    try {
                        DashboardActivity activity = this.dashboardActivity;
                        activity.showErrorSnackBar(activity.getString(StringIds.unable_to_play_message), true);
                        return;
                    } catch (Exception e) {
                        Log.i("Audio URL", "Unable to play audio Snack bar");
                        return;
                    }
                }
            } else {
                DashboardActivity activity = this.dashboardActivity;
                activity.showErrorSnackBar(activity.getString(StringIds.something_went_wrong), true);
            }
        } else {
            // The HTTP code picks the snack bar: 400 and 404 have their own messages, and every
            // other code shows the generic error.
            int code = response.code();
            if (code == 400) {
                DashboardActivity activity = this.dashboardActivity;
                activity.showErrorSnackBar(activity.getString(StringIds.bad_connection), true);
                Log.e("Error 400", "Bad Connection");
            } else if (code != 404) {
                DashboardActivity activity = this.dashboardActivity;
                activity.showErrorSnackBar(activity.getString(StringIds.something_went_wrong), true);
                Log.e("Error", "Generic Error");
            } else {
                DashboardActivity activity = this.dashboardActivity;
                activity.showErrorSnackBar(activity.getString(StringIds.not_found), true);
                Log.e("Error 404", "NOT FOUND");
            }
        }
    }
}
