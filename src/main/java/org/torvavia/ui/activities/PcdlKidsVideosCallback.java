/*
 * Handles the reply that fetches production videos for PCDL4KIDSActivity. It stores the returned
 * list on the activity and passes it, with the activity's recycler view and progress bar, to
 * showRetrievedProductionVideos. A transport failure is only logged. An HTTP error, a missing
 * body, a false status or any other message is dropped silently, so no error reaches the user.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import app.model.PCDL4KidsProductionResponseData;

public final class PcdlKidsVideosCallback implements retrofit2.Callback<PCDL4KidsProductionResponseData> {
    final PCDL4KIDSActivity pcdlKidsActivity;

    public PcdlKidsVideosCallback(PCDL4KIDSActivity activity) {
        this.pcdlKidsActivity = activity;
    }

    @Override
    public void onFailure(retrofit2.Call<PCDL4KidsProductionResponseData> call, Throwable t) {
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
    }

    @Override
    public void onResponse(retrofit2.Call<PCDL4KidsProductionResponseData> call, retrofit2.Response<PCDL4KidsProductionResponseData> response) {
        if (response.isSuccessful()) {
            PCDL4KidsProductionResponseData body = response.body();
            // Requires a body whose status flag is true and whose message is exactly "Successful";
            // otherwise the stored list is left as it was.
            if (body != null && body.getStatus() && Objects.equals(body.getMsg(), "Successful")) {
                // The field is overwritten even when the data is null. The check below then skips
                // display, but the previous list is already gone.
                this.pcdlKidsActivity.allRetrievedPCDL4KidsProductionVideos = body.getData();
                ArrayList videos = this.pcdlKidsActivity.allRetrievedPCDL4KidsProductionVideos;
                if (videos != null) {
                    PCDL4KIDSActivity activity = this.pcdlKidsActivity;
                    RecyclerView recyclerView = activity.pcdl4KidsProductionRecyclerView;
                    ProgressBar progressBar = activity.pbPCDL4KidsProduction;
                    activity.showRetrievedProductionVideos(videos, recyclerView, progressBar);
                }
            }
        }
    }
}
