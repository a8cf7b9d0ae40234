/*
 * Interprets the server's answer to a product purchase in ProductDetailsActivity. After the
 * progress dialog is hidden, HTTP errors map to snack bars by status code. A successful body is
 * judged by its own status code. Status 200 with the exact message "Successful" confirms the
 * purchase, updates the shared wallet balance and adds any new purchase to the library, while 413,
 * 416 and 303 each show a specific toast. Any other body status, and a null body, show the
 * buy-failed snack bar.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import android.widget.Toast;

import java.util.Objects;

import app.model.BuyProductResponseData;
import app.model.LibraryData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Called when we have the new Product purchase data.
 */
public final class ProductDetailsPurchaseCallback implements Callback<BuyProductResponseData> {

    final ProductDetailsActivity activity;

    public ProductDetailsPurchaseCallback(ProductDetailsActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onFailure(Call<BuyProductResponseData> call, Throwable t) {
        //---- Hide Progress Dialog----
        activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        String string = activity.getString(StringIds.something_went_wrong);
        activity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(Call<BuyProductResponseData> call, Response<BuyProductResponseData> response) {
        //--------Hide Progress Dialog------------
        activity.hideProgressDialog();
        if (!(response.isSuccessful())) {
            switch (response.code()) {
                case 400: {
                    String string = activity.getString(StringIds.bad_connection);
                    activity.showErrorSnackBar(string, true);
                    Log.e("Error 400", "Bad Connection");
                    break;
                }
                case 404: {
                    String string = activity.getString(StringIds.not_found);
                    activity.showErrorSnackBar(string, true);
                    Log.e("Error 404", "NOT FOUND");
                    break;
                }
                default: {
                    String string = activity.getString(StringIds.something_went_wrong);
                    activity.showErrorSnackBar(string, true);
                    Log.e("Error", "Generic Error");
                }
            }
            return;
        }
        BuyProductResponseData result = response.body();
        if (result != null) {
            // Both checks must pass. For example, status 200 with the message "successful" in
            // lower case is not equal, matches none of the later codes and ends in the buy-failed
            // branch.
            if ((result.getStatusCode() == 200) && (Objects.equals(result.getMessage(), "Successful"))) {
                //----------Show Puchase Response------------------------
                Toast.makeText(activity, activity.getString(StringIds.product_bought), Toast.LENGTH_LONG).show();
                // The balance is stored through BaseActivity's companion, so it is shared state
                // rather than state tied to this activity.
                BaseActivity.Companion.setCurrentWalletBalance(result.getWallet_balance());
                // A confirmed purchase without new_purchase data still updates the balance but
                // adds nothing to the library.
                if (result.getNew_purchase() != null) {
                    LibraryData property = result.getNew_purchase();
                    activity.addPurchaseToLibrary(property);
                }
            } else if (result.getStatusCode() == 413) {
                //------access denied-------
                Toast toast = Toast.makeText(activity, activity.getString(StringIds.buy_access_denied), Toast.LENGTH_LONG);
                toast.show();
            } else if (result.getStatusCode() == 416) {
                // 416 shows the already-bought message, and 303 below shows the
                // insufficient-balance one.
                Toast toast1 = Toast.makeText(activity, activity.getString(StringIds.already_bought), Toast.LENGTH_LONG);
                toast1.show();
            } else if (result.getStatusCode() == 303) {
                Toast toast3 = Toast.makeText(activity, activity.getString(StringIds.insufficient_espees_balance), Toast.LENGTH_LONG);
                toast3.show();
            } else {
                // An unrecognised body status, for example 500 inside an HTTP 200 reply, lands
                // here.
                String string3 = activity.getString(StringIds.buy_failed);
                activity.showErrorSnackBar(string3, true);
            }
        } else {
            String string4 = activity.getString(StringIds.buy_failed);
            activity.showErrorSnackBar(string4, true);
        }
    }
}
