/*
 * Handles the watch-history reply as raw JSON, so the body can be tried against two model classes.
 * Gson first parses it as WatchHistoryResponseNoData. If that parse or its checks throw, the body
 * is reparsed as WatchHistoryResponseData and its data goes to resolveWatchHistory.
 * common.StringUtils.isValidResponse decides whether the body is read. Otherwise statuses 400 and
 * 404 get their own messages and any other status the generic one. Unlike the other callbacks in
 * these files, no progress dialog is hidden.
 */
package org.torvavia.ui.activities;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

import app.model.WatchHistoryFullData;
import app.model.WatchHistoryResponseData;
import app.model.WatchHistoryResponseNoData;
import app.res.StringIds;

// Loads the watch history and shows it, or the empty state.
public final class WatchHistoryCallback2 implements retrofit2.Callback<com.google.gson.JsonElement> {

	final WatchHistoryActivity watchHistoryActivity;

	public WatchHistoryCallback2(WatchHistoryActivity watchHistoryActivity) {
		this.watchHistoryActivity = watchHistoryActivity;
	}

	@Override
	public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
		// Failures are logged and the generic error message is shown.
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(t, "t");
		android.util.Log.i("INTEREST_RESPONSE", String.valueOf(t.getMessage()));
		android.util.Log.i("Response Result: ", String.valueOf(t.getMessage()));
		String message = this.watchHistoryActivity.getString(StringIds.something_went_wrong);
		Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
		this.watchHistoryActivity.showErrorSnackBar(message, true);
	}

	@Override
	public void onResponse(retrofit2.Call<com.google.gson.JsonElement> call, retrofit2.Response<com.google.gson.JsonElement> response) {
		// isValidResponse receives both objects with their parameter names. When it returns true
		// and the body is null, nothing is shown.
		if (common.StringUtils.isValidResponse(call, "call", response, "response")) {
			com.google.gson.JsonElement registrationResponse = (com.google.gson.JsonElement) response.body();
			if (registrationResponse != null) {
				// Parse as the form without entries first; if that fails, parse as the form with data.
				try {
					WatchHistoryResponseNoData watchHistoryResponseNoData = (WatchHistoryResponseNoData) new com.google.gson.Gson().fromJson(registrationResponse, WatchHistoryResponseNoData.class);
					// Only a true status with an empty data list shows the empty state. A true
					// status with entries, or a false status, returns with no visible change. If
					// getData returns null, the exception it raises is caught below and the body
					// is reparsed.
					if (watchHistoryResponseNoData.getStatus() && watchHistoryResponseNoData.getData().isEmpty()) {
						this.watchHistoryActivity.showNoWatchHistory();
						return;
					}
					return;
				} catch (Exception e) {
					// The catch reparses the same JsonElement, and a second parse failure
					// propagates out of onResponse. A false status ends without showing anything.
					WatchHistoryResponseData watchHistoryResponseData = (WatchHistoryResponseData) new com.google.gson.Gson().fromJson(registrationResponse, WatchHistoryResponseData.class);
					if (watchHistoryResponseData.getStatus()) {
						WatchHistoryActivity watchHistoryActivity = this.watchHistoryActivity;
						WatchHistoryFullData data = watchHistoryResponseData.getData();
						// Throws if the status is true but data is null.
						Intrinsics.checkNotNull(data);
						watchHistoryActivity.resolveWatchHistory(data);
						return;
					}
					return;
				}
			}
			return;
		}
		// Status codes are read only when isValidResponse rejects. For example, 404 shows the
		// not-found message and logs NOT FOUND, while 500 takes the generic branch.
		int code = response.code();
		if (code == 400) {
			WatchHistoryActivity watchHistoryActivity2 = this.watchHistoryActivity;
			String string = watchHistoryActivity2.getString(StringIds.bad_connection);
			Intrinsics.checkNotNullExpressionValue(string, "getString(\n             …                        )");
			watchHistoryActivity2.showErrorSnackBar(string, true);
			android.util.Log.e("Error 400", "Bad Connection");
		} else if (code == 404) {
			WatchHistoryActivity watchHistoryActivity3 = this.watchHistoryActivity;
			String string2 = watchHistoryActivity3.getString(StringIds.not_found);
			Intrinsics.checkNotNullExpressionValue(string2, "getString(\n             …                        )");
			watchHistoryActivity3.showErrorSnackBar(string2, true);
			android.util.Log.e("Error 404", "NOT FOUND");
		} else {
			WatchHistoryActivity watchHistoryActivity4 = this.watchHistoryActivity;
			String string3 = watchHistoryActivity4.getString(StringIds.something_went_wrong);
			Intrinsics.checkNotNullExpressionValue(string3, "getString(\n             …                        )");
			watchHistoryActivity4.showErrorSnackBar(string3, true);
			android.util.Log.e("Error", "Generic Error");
		}
	}
}
