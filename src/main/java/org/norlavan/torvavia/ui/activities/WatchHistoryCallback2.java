package org.norlavan.torvavia.ui.activities;

import app.model.WatchHistoryFullData;
import app.model.WatchHistoryResponseData;
import app.model.WatchHistoryResponseNoData;
import app.res.StringIds;

// Loads the watch history and shows it, or the empty state.
public final class WatchHistoryCallback2 implements xr.g_2<hh.u_2> {

	final WatchHistoryActivity watchHistoryActivity;

	public WatchHistoryCallback2(WatchHistoryActivity watchHistoryActivity) {
		this.watchHistoryActivity = watchHistoryActivity;
	}

	@Override
	public void onFailure(xr.d_2<hh.u_2> call, Throwable t) {
		// Failures are only logged. No dialog is hidden and no message is shown.
		pk.v.P(call, "call");
		pk.v.P(t, "t");
		android.util.Log.i("INTEREST_RESPONSE", String.valueOf(t.getMessage()));
		android.util.Log.i("Response Result: ", String.valueOf(t.getMessage()));
	}

	@Override
	public void onResponse(xr.d_2<hh.u_2> call, xr.v0_2<hh.u_2> response) {
		if (common.StringUtils.isValidResponse(call, "call", response, "response")) {
			hh.u_2 registrationResponse = (hh.u_2) response.b;
			if (registrationResponse != null) {
				// Parse as the form without entries first; if that fails, parse as the form with data.
				try {
					// If this conversion throws, the catch parses the same body as
					// WatchHistoryResponseData. An exception there is not caught and leaves this
					// callback.
					WatchHistoryResponseNoData watchHistoryResponseNoData = (WatchHistoryResponseNoData) new hh.o_2().c(registrationResponse, WatchHistoryResponseNoData.class);
					// The empty state is shown only for status true with empty data. Any other
					// result of this form returns without touching the screen.
					if (watchHistoryResponseNoData.getStatus() && watchHistoryResponseNoData.getData().isEmpty()) {
						WatchHistoryActivity.showNoWatchHistory(this.watchHistoryActivity);
						return;
					}
					return;
				} catch (Exception e) {
					WatchHistoryResponseData watchHistoryResponseData = (WatchHistoryResponseData) new hh.o_2().c(registrationResponse, WatchHistoryResponseData.class);
					// A false status returns without showing anything.
					if (watchHistoryResponseData.getStatus()) {
						WatchHistoryActivity watchHistoryActivity = this.watchHistoryActivity;
						WatchHistoryFullData data = watchHistoryResponseData.getData();
						pk.v.L(data);
						WatchHistoryActivity.resolveWatchHistory(watchHistoryActivity, data);
						return;
					}
					return;
				}
			}
			return;
		}
		// 400 and 404 map to their own strings and any other code to the generic error. Each
		// branch also logs its own error tag.
		int code = response.a();
		if (code == 400) {
			WatchHistoryActivity watchHistoryActivity2 = this.watchHistoryActivity;
			String string = watchHistoryActivity2.getString(StringIds.bad_connection);
			pk.v.O(string, "getString(\n             …                        )");
			watchHistoryActivity2.showErrorSnackBar(string, true);
			android.util.Log.e("Error 400", "Bad Connection");
		} else if (code == 404) {
			WatchHistoryActivity watchHistoryActivity3 = this.watchHistoryActivity;
			String string2 = watchHistoryActivity3.getString(StringIds.not_found);
			pk.v.O(string2, "getString(\n             …                        )");
			watchHistoryActivity3.showErrorSnackBar(string2, true);
			android.util.Log.e("Error 404", "NOT FOUND");
		} else {
			WatchHistoryActivity watchHistoryActivity4 = this.watchHistoryActivity;
			String string3 = watchHistoryActivity4.getString(StringIds.something_went_wrong);
			pk.v.O(string3, "getString(\n             …                        )");
			watchHistoryActivity4.showErrorSnackBar(string3, true);
			android.util.Log.e("Error", "Generic Error");
		}
	}
}
