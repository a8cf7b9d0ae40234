/*
 * Handles the reply to the watch history request for WatchHistoryActivity. Only a body with a true
 * status and the exact message "Successful" reaches showWatchedPCDL4KidsVideos; any other
 * successful reply changes nothing on screen. Failed statuses map to snack bar strings by code,
 * and a transport failure shows the check-connection message.
 */
package org.norlavan.torvavia.ui.activities;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import app.model.WatchedPCDL4KidsVideosResponseData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.res.StringIds;
import util.ActivityUtils;
import org.torvavia.ui.activities.WatchHistoryActivity;

public final class WatchHistoryCallback implements Callback<WatchedPCDL4KidsVideosResponseData> {
    final WatchHistoryActivity activity;

    public WatchHistoryCallback(WatchHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<WatchedPCDL4KidsVideosResponseData> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // No progress dialog is touched here. The error is shown first and the throwable's message
        // is logged after.
        WatchHistoryActivity activity = this.activity;
        String string = activity.getString(StringIds.something_went_wrong_check_connection);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.somet\u2026t_wrong_check_connection)");
        activity.showErrorSnackBar(string, true);
        Log.i("Search Result: ", String.valueOf(t.getMessage()));
    }

    @Override
    public void onResponse(Call<WatchedPCDL4KidsVideosResponseData> call, Response<WatchedPCDL4KidsVideosResponseData> response) {
        if (ActivityUtils.isSuccessfulResponse(call, "call", response, "response")) {
            WatchedPCDL4KidsVideosResponseData body = (WatchedPCDL4KidsVideosResponseData) response.body();
            // areEqual accepts null, so a null message simply fails the match. The comparison is
            // case-sensitive, so "successful" is also rejected and nothing is shown.
            if (body != null && body.getStatus() && Intrinsics.areEqual(body.getMsg(), "Successful")) {
                activity.showWatchedPCDL4KidsVideos(body.getData());
            }
        } else {
            // Worked mapping: 400 gives the bad_connection string, 404 the not_found string, and
            // any other code, such as 500 or 401, the generic something_went_wrong string. Each
            // branch also logs an error line.
            int code = response.code();
            if (code != 400) {
                if (code != 404) {
                    WatchHistoryActivity activity = this.activity;
                    String string = activity.getString(StringIds.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
                    activity.showErrorSnackBar(string, true);
                    Log.e("Search Result Error", "Generic Error");
                } else {
                    WatchHistoryActivity activity = this.activity;
                    String string = activity.getString(StringIds.not_found);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.not_found)");
                    activity.showErrorSnackBar(string, true);
                    Log.e("Search Result Error 404", "NOT FOUND");
                }
            } else {
                WatchHistoryActivity activity = this.activity;
                String string = activity.getString(StringIds.bad_connection);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.bad_connection)");
                activity.showErrorSnackBar(string, true);
                Log.e("Search Result Error 400", "Bad Connection");
            }
        }
    }
}
