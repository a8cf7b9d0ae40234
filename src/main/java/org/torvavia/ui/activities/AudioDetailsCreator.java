/*
 * Reports the outcome of the badge request back to BadgesActivity. Both callbacks hide the
 * activity's progress dialog before anything else, so it never stays up after a reply or failure.
 * Only a successful reply whose body reports status 200 and carries a badge list reaches the badge
 * display. Every other outcome ends in a snackbar or a toast.
 */
package org.torvavia.ui.activities;

import app.model.GetFourMTCDetailsResponseData;
import app.res.StringIds;

// Loads the user's badges for BadgesActivity.
public final class AudioDetailsCreator implements retrofit2.Callback<GetFourMTCDetailsResponseData> {

	/**
	 * The screen every result is shown on. It is used from both callbacks.
	 */
	final BadgesActivity badgesActivity;

	public AudioDetailsCreator(BadgesActivity badgesActivity) {
		this.badgesActivity = badgesActivity;
	}

	@Override
	public void onFailure(retrofit2.Call<GetFourMTCDetailsResponseData> call, Throwable t) {
		common.StringUtils.logResponseFailure(call, "call", t, "t", "Response Result: ");
		// A transport or parsing failure has no response code, so it always gets the generic
		// message.
		this.badgesActivity.hideProgressDialog();
		BadgesActivity badgesActivity = this.badgesActivity;
		String string = badgesActivity.getString(StringIds.something_went_wrong);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
		badgesActivity.showErrorSnackBar(string, true);
	}

	@Override
	public void onResponse(retrofit2.Call<GetFourMTCDetailsResponseData> call, retrofit2.Response<GetFourMTCDetailsResponseData> response) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
		this.badgesActivity.hideProgressDialog();
		if (response.isSuccessful()) {
			GetFourMTCDetailsResponseData body = (GetFourMTCDetailsResponseData) response.body();
			if (body != null) {
				// HTTP success and the body's own status are checked separately. For example, an
				// HTTP 200 whose body reports 500 gets the toast rather than the badges.
				if (body.getStatusCode() == 200) {
					// A status-200 body without badges shows nothing, so the screen keeps whatever
					// it displayed before.
					if (body.getBadges() != null) {
						BadgesActivity._access$showBadges(this.badgesActivity, body);
					}
				} else {
					android.widget.Toast.makeText(this.badgesActivity, "Unable to Get Messages. Please Try Again Later.", android.widget.Toast.LENGTH_SHORT).show();
				}
			} else {
				// A successful HTTP reply with no body is treated like a failure.
				BadgesActivity badgesActivity = this.badgesActivity;
				String string = badgesActivity.getString(StringIds.something_went_wrong);
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
				badgesActivity.showErrorSnackBar(string, true);
			}
		} else {
			// An HTTP error picks its message by code. 400 shows the bad-connection text, 404 the
			// not-found text, and any other code, such as 500, the generic text. Each case is also
			// logged.
			int code = response.code();
			if (code != 400) {
				if (code != 404) {
					BadgesActivity badgesActivity2 = this.badgesActivity;
					String string2 = badgesActivity2.getString(StringIds.something_went_wrong);
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(\n             …                        )");
					badgesActivity2.showErrorSnackBar(string2, true);
					android.util.Log.e("Error", "Generic Error");
				} else {
					BadgesActivity badgesActivity3 = this.badgesActivity;
					String string3 = badgesActivity3.getString(StringIds.not_found);
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(\n             …                        )");
					badgesActivity3.showErrorSnackBar(string3, true);
					android.util.Log.e("Error 404", "NOT FOUND");
				}
			} else {
				BadgesActivity badgesActivity4 = this.badgesActivity;
				String string4 = badgesActivity4.getString(StringIds.bad_connection);
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string4, "getString(\n             …                        )");
				badgesActivity4.showErrorSnackBar(string4, true);
				android.util.Log.e("Error 400", "Bad Connection");
			}
		}
	}
}
