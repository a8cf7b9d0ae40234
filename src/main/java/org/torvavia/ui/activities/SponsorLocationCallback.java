/*
 * Handles the IP location lookup for SponsorTranslationsActivity. It hides the progress dialog and
 * then either sets the activity's nairaUser flag or shows the generic error snackbar. The flag is
 * written only when the response is successful and has a body. A failure, a non-successful status
 * or a null body leave it untouched, so whatever value it held before stays.
 */
package org.torvavia.ui.activities;

import app.model.IPLocationResponseData;
import app.model.LocationData;
import app.res.StringIds;

// Resolves whether the user is in Nigeria for SponsorTranslationsActivity.
public final class SponsorLocationCallback implements retrofit2.Callback<IPLocationResponseData> {

	final SponsorTranslationsActivity sponsorActivity;

	public SponsorLocationCallback(SponsorTranslationsActivity sponsorActivity) {
		this.sponsorActivity = sponsorActivity;
	}

	@Override
	public void onFailure(retrofit2.Call<IPLocationResponseData> call, Throwable t) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
		this.sponsorActivity.hideProgressDialog();
		android.util.Log.i("Response Result: ", String.valueOf(t.getMessage()));
		SponsorTranslationsActivity sponsorTranslationsActivity = this.sponsorActivity;
		String string = sponsorTranslationsActivity.getString(StringIds.something_went_wrong);
		// The Kotlin check throws if getString returned null; the same check guards every error
		// path below.
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
		sponsorTranslationsActivity.showErrorSnackBar(string, true);
	}

	@Override
	public void onResponse(retrofit2.Call<IPLocationResponseData> call, retrofit2.Response<IPLocationResponseData> response) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
		this.sponsorActivity.hideProgressDialog();
		// Unlike the merchant balance callback, a non-successful HTTP status here also shows the
		// error snackbar.
		if (response.isSuccessful()) {
			IPLocationResponseData body = (IPLocationResponseData) response.body();
			if (body != null) {
				android.util.Log.i("PACKAGES:::", body.toString());
				SponsorTranslationsActivity sponsorTranslationsActivity = this.sponsorActivity;
				try {
					LocationData data = body.getData();
					// Country must equal "Nigeria" exactly. Missing data or a null country give
					// false, and so does any other spelling or letter case. Boolean.valueOf wraps
					// the result for the Boolean field.
					sponsorTranslationsActivity.nairaUser = Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(data != null ? data.getCountry() : null, "Nigeria"));
				} catch (Exception e) {
					// If reading the location throws, the flag defaults to true.
					sponsorTranslationsActivity.nairaUser = Boolean.TRUE;
				}
			} else {
				SponsorTranslationsActivity sponsorTranslationsActivity2 = this.sponsorActivity;
				String string = sponsorTranslationsActivity2.getString(StringIds.something_went_wrong);
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
				sponsorTranslationsActivity2.showErrorSnackBar(string, true);
			}
		} else {
			SponsorTranslationsActivity sponsorTranslationsActivity3 = this.sponsorActivity;
			String string = sponsorTranslationsActivity3.getString(StringIds.something_went_wrong);
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
			sponsorTranslationsActivity3.showErrorSnackBar(string, true);
		}
	}
}
