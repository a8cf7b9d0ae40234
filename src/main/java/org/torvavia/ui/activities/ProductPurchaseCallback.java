/*
 * Handles the reply to buying a product from ProductDetailsActivity. The progress dialog is hidden
 * first on every path. A body with status code 200 and the message Successful confirms the
 * purchase with a toast, updates the shared wallet balance, adds any new purchase to the library
 * and logs a transaction text. Body codes 413, 416 and 303 give specific toasts. Other body codes
 * and a missing body show buy_failed, and HTTP errors map to snackbars by code.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import app.model.BuyProductResponseData;
import app.model.LibraryData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProductPurchaseCallback implements Callback<BuyProductResponseData> {
@Override
    public void onFailure(Call<BuyProductResponseData> call, Throwable t) {
        activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        ProductDetailsActivity productDetailsActivity = activity;
        String string = productDetailsActivity.getString(StringIds.something_went_wrong);
        productDetailsActivity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(Call<BuyProductResponseData> call, Response<BuyProductResponseData> response) {
        activity.hideProgressDialog();
        if (response.isSuccessful()) {
            BuyProductResponseData body = response.body();
            if (body != null) {
                // The body's own status code decides the outcome, separately from the HTTP status.
                // A 200 with any message other than Successful fails the 413, 416 and 303 checks
                // in turn and ends in the buy_failed snackbar.
                if (body.getStatusCode() == 200 && Intrinsics.areEqual(body.getMessage(), "Successful")) {
                    ProductDetailsActivity productDetailsActivity = activity;
                    Toast.makeText(productDetailsActivity, productDetailsActivity.getString(StringIds.product_bought), Toast.LENGTH_LONG).show();
                    // The wallet balance is taken from the server reply rather than computed here
                    // from the price.
                    BaseActivity.Companion.setCurrentWalletBalance(body.getWallet_balance());
                    LibraryData new_purchase = body.getNew_purchase();
                    // A success without new_purchase still updates the balance and logs the
                    // transaction; only the library addition is skipped.
                    if (new_purchase != null) {
                        activity.addPurchaseToLibrary(new_purchase);
                    }
                    ProductDetailsActivity productDetailsActivity2 = activity;
                    // The format arguments are, in order, the activity's messageTitle, this
                    // callback's albumID and albumPrice boxed as a Float. messageTitle is read
                    // when the reply arrives, not when the callback was created.
                    String string = productDetailsActivity2.getString(StringIds.product_bought_transaction, productDetailsActivity2.messageTitle, albumID, Float.valueOf(albumPrice));
                    productDetailsActivity2.logTransaction(string);
                } else if (body.getStatusCode() == 413) {
                    ProductDetailsActivity productDetailsActivity3 = activity;
                    Toast.makeText(productDetailsActivity3, productDetailsActivity3.getString(StringIds.buy_access_denied), Toast.LENGTH_LONG).show();
                } else if (body.getStatusCode() == 416) {
                    ProductDetailsActivity productDetailsActivity4 = activity;
                    Toast.makeText(productDetailsActivity4, productDetailsActivity4.getString(StringIds.already_bought), Toast.LENGTH_LONG).show();
                } else if (body.getStatusCode() == 303) {
                    ProductDetailsActivity productDetailsActivity5 = activity;
                    Toast.makeText(productDetailsActivity5, productDetailsActivity5.getString(StringIds.insufficient_espees_balance), Toast.LENGTH_LONG).show();
                } else {
                    ProductDetailsActivity productDetailsActivity6 = activity;
                    String string2 = productDetailsActivity6.getString(StringIds.buy_failed);
                    productDetailsActivity6.showErrorSnackBar(string2, true);
                }
            } else {
                ProductDetailsActivity productDetailsActivity7 = activity;
                String string3 = productDetailsActivity7.getString(StringIds.buy_failed);
                productDetailsActivity7.showErrorSnackBar(string3, true);
            }
        } else {
            // Unsuccessful HTTP replies map 404 to not_found and 400 to bad_connection. Any other
            // code, such as 500, maps to something_went_wrong, and each case is also logged as an
            // error.
            switch (response.code()) {
                case 404:
                    ProductDetailsActivity productDetailsActivity8 = activity;
                    String string4 = productDetailsActivity8.getString(StringIds.not_found);
                    productDetailsActivity8.showErrorSnackBar(string4, true);
                    Log.e("Error 404", "NOT FOUND");
                    break;
                case 400:
                    ProductDetailsActivity productDetailsActivity9 = activity;
                    String string5 = productDetailsActivity9.getString(StringIds.bad_connection);
                    productDetailsActivity9.showErrorSnackBar(string5, true);
                    Log.e("Error 400", "Bad Connection");
                    break;
                default:
                    ProductDetailsActivity productDetailsActivity10 = activity;
                    String string6 = productDetailsActivity10.getString(StringIds.something_went_wrong);
                    productDetailsActivity10.showErrorSnackBar(string6, true);
                    Log.e("Error", "Generic Error");
                    break;
            }
        }
    }

    final ProductDetailsActivity activity;
    final String albumID;
    final float albumPrice;

    /**
     * str is the album ID and f its price; both are used only in the transaction log text.
     */
    public ProductPurchaseCallback(ProductDetailsActivity productDetailsActivity, String str, float f) {
        this.activity = productDetailsActivity;
        this.albumID = str;
        this.albumPrice = f;
    }

}
