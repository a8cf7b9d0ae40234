/*
 * Refreshes the watch list after a bookmark change. The series list from a successful reply is
 * handed to the activity for display, with a null list replaced by an empty one. A removal also
 * shows a short confirmation toast. Failures hide the progress dialog and show snackbars, and 400,
 * 404 and other HTTP codes each have their own text and log line.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import android.widget.Toast;
import java.util.ArrayList;
import app.model.BookmarksResponse;
import app.model.Series;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.res.StringIds;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistUpdateCallback implements Callback<BookmarksResponse> {

    final WatchlistActivity activity;

    /**
     * True when the request removed a bookmark. It only decides whether the removal toast appears
     * after a successful refresh.
     */
    final boolean deleteOperation;

    public WatchlistUpdateCallback(WatchlistActivity watchlistActivity, boolean z) {
        this.activity = watchlistActivity;
        this.deleteOperation = z;
    }

    @Override // app.net.ApiCallback
    public void onFailure(Call<BookmarksResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // The progress dialog is hidden before any message is shown, on every path.
        this.activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        WatchlistActivity watchlistActivity = this.activity;
        String string = watchlistActivity.getString(StringIds.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
        watchlistActivity.showErrorSnackBar(string, true);
    }

    @Override // app.net.ApiCallback
    public void onResponse(Call<BookmarksResponse> call, Response<BookmarksResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.activity.hideProgressDialog();
        if (response.isSuccessful()) {
            BookmarksResponse bookmarksResponse = response.body();
            if (bookmarksResponse != null) {
                // A null series list is replaced with a new empty list, so showWatchlistSeries
                // always receives a non-null list.
                if (bookmarksResponse.getSeries() != null) {
                    ArrayList<Series> series = bookmarksResponse.getSeries();
                    this.activity.showWatchlistSeries(series);
                } else {
                    ArrayList arrayList = new ArrayList();
                    this.activity.showWatchlistSeries(arrayList);
                }
                // The toast appears only for removals, and only after the list has been shown;
                // other updates refresh without a toast.
                if (this.deleteOperation) {
                    Toast.makeText(this.activity, "Removed from Watch List", 0).show();
                    return;
                }
                return;
            }
            // A successful HTTP status without a body shows the generic error, and
            // showWatchlistSeries is not called.
            WatchlistActivity watchlistActivity = this.activity;
            String string = watchlistActivity.getString(StringIds.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
            watchlistActivity.showErrorSnackBar(string, true);
            return;
        }
        // HTTP error codes map as follows: 400 to bad connection, 404 to not found, and any other
        // code to the generic text. Each case is also logged at error level.
        int code = response.code();
        if (code == 400) {
            WatchlistActivity watchlistActivity2 = this.activity;
            String string2 = watchlistActivity2.getString(StringIds.bad_connection);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(\n             \u2026                        )");
            watchlistActivity2.showErrorSnackBar(string2, true);
            Log.e("Error 400", "Bad Connection");
            return;
        }
        if (code != 404) {
            WatchlistActivity watchlistActivity3 = this.activity;
            String string3 = watchlistActivity3.getString(StringIds.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(\n             \u2026                        )");
            watchlistActivity3.showErrorSnackBar(string3, true);
            Log.e("Error", "Generic Error");
            return;
        }
        WatchlistActivity watchlistActivity4 = this.activity;
        String string4 = watchlistActivity4.getString(StringIds.not_found);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(\n             \u2026                        )");
        watchlistActivity4.showErrorSnackBar(string4, true);
        Log.e("Error 404", "NOT FOUND");
    }
}
