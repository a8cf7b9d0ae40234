package org.norlavan.torvavia.ui.activities;

import android.util.Log;

import helpers.ActivityUtils;
import kotlin.jvm.internal.Intrinsics;
import app.model.AddWatchHistoryResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves watch history without waiting for the result. Every outcome is only logged, and the user
 * never sees a message.
 */
public final class WatchHistoryCallback implements Callback<AddWatchHistoryResponse> {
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
            // A success is logged only when status is true and the message equals "Saved" exactly.
            if (addWatchHistoryResponse != null && addWatchHistoryResponse.getStatus()) {
                if (Intrinsics.areEqual(addWatchHistoryResponse.getMessage(), "Saved")) {
                    Log.i("RESPONSE:::", "Saved to Watch History");
                }
            }
        } else {
            // Responses that are not 2xx are logged under a tag chosen by HTTP code.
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
