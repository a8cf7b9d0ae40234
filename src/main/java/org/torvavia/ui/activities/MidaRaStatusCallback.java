/*
 * Reacts to a login request sent from the profile-update screen. A successful login, meaning
 * status 200 and the message exactly "Login Successfully", shows a toast, validates the wallet
 * address for the returned email and saves the user details through the activity. Any other body
 * status reopens UpdateProfileKCActivity with the profile data as "extra_user_details". A null
 * body, an unsuccessful HTTP code or a network failure hide the progress dialog and show an error
 * snackbar.
 */
package org.torvavia.ui.activities;

import app.model.UserLoginBodyData;
import app.model.UserLoginResponseData;
import app.midara.model.ProfileData;
import app.res.StringIds;

// Handles the login response while updating the profile.
public final class MidaRaStatusCallback implements retrofit2.Callback<UserLoginResponseData> {

	final UpdateProfileKCActivity profileActivity;

	/**
	 * The profile being edited, put into the intent when login does not succeed so that the
	 * reopened screen receives it again.
	 */
	final ProfileData profileData;

	public MidaRaStatusCallback(UpdateProfileKCActivity profileActivity, ProfileData profileData) {
		this.profileActivity = profileActivity;
		this.profileData = profileData;
	}

	@Override
	public void onFailure(retrofit2.Call<UserLoginResponseData> call, Throwable t) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
		this.profileActivity.hideProgressDialog();
		// String.valueOf turns a null failure message into the text "null" instead of failing.
		this.profileActivity.showErrorSnackBar(String.valueOf(t.getMessage()), true);
	}

	@Override
	public void onResponse(retrofit2.Call<UserLoginResponseData> call, retrofit2.Response<UserLoginResponseData> response) {
		if (common.StringUtils.isValidResponse(call, "call", response, "response")) {
			UserLoginResponseData userLoginResponseData = (UserLoginResponseData) response.body();
			android.util.Log.i("LoginRes", String.valueOf(userLoginResponseData));
			if (userLoginResponseData != null) {
				Integer statusCode = userLoginResponseData.getStatusCode();
				// A null status, a non-200 status, or a 200 status with any other message all
				// count as a failed login; the message comparison is exact and case-sensitive.
				if (statusCode == null || statusCode.intValue() != 200
						|| !kotlin.jvm.internal.Intrinsics.areEqual(userLoginResponseData.getMessage(), "Login Successfully")) {
					// Each branch is wrapped so that an exception from hiding the dialog, showing
					// the toast or starting the activity is only logged.
					try {
						this.profileActivity.hideProgressDialog();
						UpdateProfileKCActivity updateProfileKCActivity = this.profileActivity;
						android.content.Intent intent = new android.content.Intent(this.profileActivity,
								UpdateProfileKCActivity.class);
						intent.putExtra("extra_user_details", this.profileData);
						this.profileActivity.startActivity(intent);
					} catch (Exception e) {
						android.util.Log.i("Progress Dialog", "Unable to hide Progress Dialog during Login");
					}
				} else {
					try {
						android.widget.Toast.makeText(this.profileActivity,
								this.profileActivity.getString(StringIds.login_successful),
								android.widget.Toast.LENGTH_SHORT).show();
						this.profileActivity.hideProgressDialog();
						UserLoginBodyData body = userLoginResponseData.getBody();
						if (body != null) {
							String email = body.getEmail();
							// The wallet check is skipped when the body or its email is missing,
							// but the user details are still saved below.
							if (email != null) {
								this.profileActivity.validateWalletAddress(email, true);
							}
						}
						// Saving comes last, so if the toast or the wallet check throws, the
						// details are not saved and only the log line is written.
						UpdateProfileKCActivity._access$saveUserDetails(this.profileActivity, userLoginResponseData);
					} catch (Exception e2) {
						android.util.Log.i("Progress Dialog",
								"Unable to hide Progress Dialog or Show Toast during Login");
					}
				}
			} else {
				try {
					this.profileActivity.hideProgressDialog();
					UpdateProfileKCActivity updateProfileKCActivity2 = this.profileActivity;
					String string = updateProfileKCActivity2.getString(StringIds.login_failed);
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.login_failed)");
					updateProfileKCActivity2.showErrorSnackBar(string, true);
				} catch (Exception e3) {
					android.util.Log.i("Progress Dialog", "Unable to hide Progress Dialog during Login");
				}
			}
		} else {
			this.profileActivity.hideProgressDialog();
			int code = response.code();
			// 400 shows "Bad Connection", 404 shows "Not Found", and any other unsuccessful code
			// shows "Something went wrong!".
			if (code == 400) {
				this.profileActivity.showErrorSnackBar("Bad Connection", true);
			} else if (code != 404) {
				this.profileActivity.showErrorSnackBar("Something went wrong!", true);
			} else {
				this.profileActivity.showErrorSnackBar("Not Found", true);
			}
		}
	}
}
