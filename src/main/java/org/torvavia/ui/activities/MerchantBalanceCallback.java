/*
 * Handles the reply to a merchant balance request made from WalletActivity for one product. Both
 * callbacks first hide the progress dialog. A failure, a null body or an unexpected status or
 * message shows the generic error snackbar. A usable body compares the returned balance with the
 * product price and either continues to requestUserLocationForProduct or shows an
 * insufficient-balance snackbar. A non-successful HTTP response only hides the dialog and shows
 * nothing.
 */
package org.torvavia.ui.activities;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

import app.model.EspeesProduct;
import app.model.MerchantBalanceResponse;
import app.res.StringIds;

// Checks the wallet balance against the product price before buying it.
public final class MerchantBalanceCallback implements retrofit2.Callback<MerchantBalanceResponse> {

	final WalletActivity walletActivity;

	final EspeesProduct espeesProduct;

	public MerchantBalanceCallback(WalletActivity walletActivity, EspeesProduct espeesProduct) {
		this.walletActivity = walletActivity;
		this.espeesProduct = espeesProduct;
	}

	@Override
	public void onFailure(retrofit2.Call<MerchantBalanceResponse> call, Throwable t) {
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(t, "t");
		this.walletActivity.hideProgressDialog();
		android.util.Log.i("Response Result: ", String.valueOf(t.getMessage()));
		common.StringUtils.showStringResourceErrorSnackBar(this.walletActivity,
				StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
	}

	@Override
	public void onResponse(retrofit2.Call<MerchantBalanceResponse> call, retrofit2.Response<MerchantBalanceResponse> response) {
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(response, "response");
		this.walletActivity.hideProgressDialog();
		if (response.isSuccessful()) {
			MerchantBalanceResponse merchantBalanceResponse = (MerchantBalanceResponse) response.body();
			if (merchantBalanceResponse != null) {
				// Status 200 and the exact message "Successful" must both match; a message that
				// differs even in letter case counts as an error.
				if (merchantBalanceResponse.getStatusCode() == 200
						&& Intrinsics.areEqual(merchantBalanceResponse.getMessage(), "Successful")) {
					// The balance arrives as text and is parsed with Float.parseFloat. The
					// comparison is strict, so a balance of 50 against a price of 50 goes to the
					// insufficient branch.
					if (Float.parseFloat(merchantBalanceResponse.getBalance()) > this.espeesProduct.getPrice()) {
						this.walletActivity.requestUserLocationForProduct(this.espeesProduct);
						android.util.Log.i("BALANCE", "You have sufficient Balance");
					} else {
						common.StringUtils.showStringResourceErrorSnackBar(this.walletActivity,
								StringIds.insufficient_espees_available,
								"getString(R.string.insufficient_espees_available)", true);
					}
				} else {
					common.StringUtils.showStringResourceErrorSnackBar(this.walletActivity,
							StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
				}
			} else {
				common.StringUtils.showStringResourceErrorSnackBar(this.walletActivity,
						StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
			}
		}
	}

}
