package org.norlavan.torvavia.ui.activities;

import model.EspeesProduct;
import app.model.MerchantBalanceResponse;
import app.res.StringIds;

// Checks the wallet balance against the product price before buying it.
public final class MerchantBalanceCallback implements xr.g_2<MerchantBalanceResponse> {

	final WalletActivity walletActivity;

	final EspeesProduct espeesProduct;

	public MerchantBalanceCallback(WalletActivity walletActivity, EspeesProduct espeesProduct) {
		this.walletActivity = walletActivity;
		this.espeesProduct = espeesProduct;
	}

	@Override
	public void onFailure(xr.d_2<MerchantBalanceResponse> call, Throwable t) {
		pk.v.P(call, "call");
		pk.v.P(t, "t");
		this.walletActivity.hideProgressDialog();
		android.util.Log.i("Response Result: ", String.valueOf(t.getMessage()));
		common.StringUtils.showStringResourceErrorSnackBar(this.walletActivity,
				StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
	}

	@Override
	public void onResponse(xr.d_2<MerchantBalanceResponse> call, xr.v0_2<MerchantBalanceResponse> response) {
		pk.v.P(call, "call");
		pk.v.P(response, "response");
		// The dialog is hidden before any branch, so every outcome below leaves it closed.
		this.walletActivity.hideProgressDialog();
		if (response.b()) {
			MerchantBalanceResponse merchantBalanceResponse = (MerchantBalanceResponse) response.b;
			if (merchantBalanceResponse != null) {
				// Both status 200 and the exact message "Successful" are required.
				if (merchantBalanceResponse.getStatusCode() == 200
						&& pk.v.B(merchantBalanceResponse.getMessage(), "Successful")) {
					// The balance arrives as a string. A non-numeric or null value throws from
					// parseFloat and leaves this callback. The test is strict: a balance of 10
					// against a price of 10 counts as insufficient.
					if (Float.parseFloat(merchantBalanceResponse.getBalance()) > this.espeesProduct.getPrice()) {
						// Only a sufficient balance moves on to requesting the user's location for
						// this product.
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
