package org.norlavan.torvavia.ui.activities;

import app.model.IPLocationResponseData;
import app.model.LocationData;
import app.res.StringIds;

// Resolves whether the user is in Nigeria for SponsorTranslationsActivity.
public final class SponsorLocationCallback implements xr.g_2<IPLocationResponseData> {

	final SponsorTranslationsActivity sponsorActivity;

	public SponsorLocationCallback(SponsorTranslationsActivity sponsorActivity) {
		this.sponsorActivity = sponsorActivity;
	}

	@Override
	public void onFailure(xr.d_2<IPLocationResponseData> call, Throwable t) {
		pk.v.P(call, "call");
		pk.v.P(t, "t");
		this.sponsorActivity.hideProgressDialog();
		android.util.Log.i("Response Result: ", String.valueOf(t.getMessage()));
		SponsorTranslationsActivity sponsorTranslationsActivity = this.sponsorActivity;
		String string = sponsorTranslationsActivity.getString(StringIds.something_went_wrong);
		pk.v.O(string, "getString(R.string.something_went_wrong)");
		sponsorTranslationsActivity.showErrorSnackBar(string, true);
	}

	@Override
	public void onResponse(xr.d_2<IPLocationResponseData> call, xr.v0_2<IPLocationResponseData> response) {
		pk.v.P(call, "call");
		pk.v.P(response, "response");
		// The dialog is hidden before branching, so it closes on every outcome.
		this.sponsorActivity.hideProgressDialog();
		if (response.b()) {
			IPLocationResponseData body = (IPLocationResponseData) response.b;
			if (body != null) {
				android.util.Log.i("PACKAGES:::", body.toString());
				// This only sets nairaUser and loads no packages.
				SponsorTranslationsActivity sponsorTranslationsActivity = this.sponsorActivity;
				try {
					LocationData data = body.getData();
					// nairaUser is true only for the exact country string "Nigeria". Missing data
					// or a missing country gives false.
					sponsorTranslationsActivity.nairaUser = Boolean.valueOf(pk.v.B(data != null ? data.getCountry() : null, "Nigeria"));
				} catch (Exception e) {
					// An exception while reading the location defaults to a naira user, the same
					// fallback CatchupVideoViewHolder uses.
					sponsorTranslationsActivity.nairaUser = Boolean.TRUE;
				}
			} else {
				SponsorTranslationsActivity sponsorTranslationsActivity2 = this.sponsorActivity;
				String string = sponsorTranslationsActivity2.getString(StringIds.something_went_wrong);
				pk.v.O(string, "getString(R.string.something_went_wrong)");
				sponsorTranslationsActivity2.showErrorSnackBar(string, true);
			}
		}
	}
}
