/*
 * Decides, from the IP-location reply, whether CheckoutV2Activity prices in naira. It then asks
 * the activity to load the matching subscription packages. A failed request hides the progress
 * dialog and shows a generic error instead.
 */
package org.torvavia.ui.activities;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

import app.model.IPLocationResponseData;
import app.model.LocationData;
import app.res.StringIds;

// Resolves the user's country and loads the matching subscription packages.
public final class CheckoutLocationCallback implements retrofit2.Callback<IPLocationResponseData> {

	final CheckoutV2Activity checkoutActivity;

	public CheckoutLocationCallback(CheckoutV2Activity checkoutActivity) {
		this.checkoutActivity = checkoutActivity;
	}

	@Override
	public void onFailure(retrofit2.Call<IPLocationResponseData> call, Throwable t) {
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(t, "t");
		this.checkoutActivity.hideProgressDialog();
		android.util.Log.i("Response Result: ", String.valueOf(t.getMessage()));
		common.StringUtils.showStringResourceError(this.checkoutActivity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
	}

	@Override
	public void onResponse(retrofit2.Call<IPLocationResponseData> call, retrofit2.Response<IPLocationResponseData> response) {
		if (common.StringUtils.isValidResponse(call, "call", response, "response")) {
			IPLocationResponseData iPLocationResponseData = (IPLocationResponseData) response.body();
			if (iPLocationResponseData != null) {
				android.util.Log.i("PACKAGES:::", iPLocationResponseData.toString());
				try {
					LocationData data = iPLocationResponseData.getData();
					// Only the exact country string "Nigeria" selects naira packages. A missing
					// data object or country compares unequal and leads to the international
					// packages with false.
					if (Intrinsics.areEqual(data != null ? data.getCountry() : null, "Nigeria")) {
						this.checkoutActivity.nairaUser = Boolean.TRUE;
						CheckoutV2Activity.getInternationalSubscriptionPackages(this.checkoutActivity, true);
					} else {
						this.checkoutActivity.nairaUser = Boolean.FALSE;
						CheckoutV2Activity.getInternationalSubscriptionPackages(this.checkoutActivity, false);
					}
				} catch (Exception e) {
					// If reading the location throws, the user falls back to naira pricing, the
					// same result as the Nigeria branch.
					this.checkoutActivity.nairaUser = Boolean.TRUE;
					CheckoutV2Activity.getInternationalSubscriptionPackages(this.checkoutActivity, true);
				}
			} else {
				// An accepted reply with no body loads no packages, so only the error is shown.
				common.StringUtils.showStringResourceError(this.checkoutActivity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
			}
		}
	}
}
