/*
 * Receives the result of saving a watch-history entry and only logs it; no activity is held and
 * nothing is shown to the user. The full response is logged first, and a true status with the
 * message "Saved" logs a confirmation. HTTP 400, 404 and other error codes each log their own tag,
 * and a network failure is passed to ActivityUtils.logCallFailure.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import helpers.ActivityUtils;
import kotlin.jvm.internal.Intrinsics;
import app.model.AddWatchHistoryResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WatchHistorySaveCallback implements Callback<AddWatchHistoryResponse> {
    @Override
    public void onFailure(Call<AddWatchHistoryResponse> call, Throwable t) {
        ActivityUtils.logCallFailure(call, "call", t, "t", "Response Result: ");
    }

    @Override
    public void onResponse(
            Call<AddWatchHistoryResponse> call, Response<AddWatchHistoryResponse> response) {
        Log.i("RESPONSE:::", response.toString());
        if (response.isSuccessful()) {
            AddWatchHistoryResponse addWatchHistoryResponse = response.body();
            // A null body or a false status ends without further logging, as does a true status
            // with any message other than "Saved".
            if (addWatchHistoryResponse != null && addWatchHistoryResponse.getStatus()) {
                if (Intrinsics.areEqual(addWatchHistoryResponse.getMessage(), "Saved")) {
                    Log.i("RESPONSE:::", "Saved to Watch History");
                }
            }
        } else {
            switch (response.code()) {
                case 400:
                    Log.e("Error 400", "Bad Connection");
                    return;
                case 404:
                    Log.e("Error 404", "NOT FOUND");
                    return;
                default:
                    Log.e("Error", "Generic Error");
                    return;
            }
        }
    }
}
