/*
 * Handles the reply to a bookmark request made from the watchlist screen for one series id. After
 * the progress dialog is hidden, a successful reply whose series collection no longer contains
 * that id reloads the watchlist. An empty body or an HTTP error shows an error snack bar.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import app.model.BookmarkResponseData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.res.StringIds;

public final class WatchlistSeriesCallback implements Callback<BookmarkResponseData> {

  final WatchlistActivity owner;

  final String seriesId;

  public WatchlistSeriesCallback(WatchlistActivity owner, String seriesId) {
    this.owner = owner;
    this.seriesId = seriesId;
  }

  @Override
  public void onFailure(Call < BookmarkResponseData > call, Throwable throwable) {
    // These UI calls are not wrapped in try blocks, so any exception from them propagates out of
    // the callback.
    owner.hideProgressDialog();
    Log.i("Response Result: ", String.valueOf(throwable.getMessage()));
    String string = owner.getString(StringIds.something_went_wrong);
    owner.showErrorSnackBar(string, true);
  }

  @Override
  public void onResponse(Call < BookmarkResponseData > call, Response<BookmarkResponseData> response) {
    owner.hideProgressDialog();
    if (response.isSuccessful()) {
      BookmarkResponseData bookmarkResponseData = response.body();
      if (bookmarkResponseData != null) {
        // The check is membership of the exact id string. If the id is still present, nothing
        // happens and no message is shown.
        if (!bookmarkResponseData.getAttributes().getSeries()
            .contains(this.seriesId)) {
          owner.loadWatchlist(true);
        }
      } else {
        String string = owner.getString(StringIds.something_went_wrong);
        owner.showErrorSnackBar(string, true);
      }
    } else {
      // Non-2xx HTTP replies: 404 and 400 get dedicated messages, and any other code gets the
      // generic one; each is also written to the error log.
      switch (response.code()) {
        case 404:
          String string2 =
              owner.getString(StringIds.not_found);
          owner.showErrorSnackBar(string2, true);
          Log.e("Error 404", "NOT FOUND");
          break;
        case 400:
          String string3 =
              owner.getString(StringIds.bad_connection);
          owner.showErrorSnackBar(string3, true);
          Log.e("Error 400", "Bad Connection");
          break;
        default:
          String string = owner.getString(StringIds.something_went_wrong);
          owner.showErrorSnackBar(string, true);
          Log.e("Error", "Generic Error");
          break;
      }
    }
  }

}
