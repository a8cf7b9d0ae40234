/*
 * Finishes an album purchase request for PayWithEspeesActivity. It hides the progress dialog first
 * on every outcome, then reports the result as a toast or snackbar. A body with status 200 and
 * message "Successful" updates the shared wallet balance and adds any new purchase to the library.
 * It then logs a transaction line from the activity's message title, the album id and the price.
 * The album id and price are kept from construction only for that log line.
 */
package org.torvavia.ui.activities;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import app.model.BuyProductResponseData;
import app.model.LibraryData;

import org.norlavan.torvavia.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BuyAlbumCallback implements Callback<BuyProductResponseData> {
  final String albumId;
  final float albumPrice;
  final PayWithEspeesActivity activity;
  
  public BuyAlbumCallback(PayWithEspeesActivity activity, String albumId, float albumPrice) {
    super();
    this.activity = activity;
    this.albumId = albumId;
    this.albumPrice = albumPrice;
  }

  @Override
  public void onFailure(Call<BuyProductResponseData> call, Throwable t) {
    // The dialog is dismissed before the error is shown, so it does not stay up after a network
    // failure.
    this.activity.hideProgressDialog();
    Log.i("Response Result: ", String.valueOf(t.getMessage()));
    PayWithEspeesActivity momPagative2 = this.activity;
    String mPagative = momPagative2.getString(R.string.something_went_wrong);
    momPagative2.showErrorSnackBar(mPagative, true);
  }

  @Override
  public void onResponse(Call<BuyProductResponseData> call, Response<BuyProductResponseData> response) {
    this.activity.hideProgressDialog();
    if (response.isSuccessful()) {
      BuyProductResponseData buyProductResponseData = response.body();
      if (buyProductResponseData != null) {
        // Status and message must both match. A 200 with any other message is not 413, 416 or 303
        // either, so it falls through to the buy_failed snackbar.
        if (buyProductResponseData.getStatusCode() == 200 && Intrinsics.areEqual(buyProductResponseData.getMessage(), "Successful")) {
          Context context = this.activity;
          // The 1 is Toast.LENGTH_LONG, the same duration used by every toast in this method.
          Toast.makeText(context, context.getString(R.string.product_bought), 1).show();
          BaseActivity.Companion.setCurrentWalletBalance(buyProductResponseData.getWallet_balance());
          LibraryData librayData = buyProductResponseData.getNew_purchase();
          // A success without new_purchase still updates the balance and logs the transaction;
          // only the library step is skipped.
          if (librayData != null) {
            this.activity.addPurchaseToLibrary(librayData);
          }
          PayWithEspeesActivity activity = this.activity;
          // The arguments are title, album id and price in that order, so the format string must
          // expect them in that order; the float price is boxed for formatting.
          String stringBuilder = this.activity.getString(R.string.product_bought_transaction, new Object[]{activity.messageTitle , albumId, albumPrice});
          activity.logTransaction(stringBuilder);
        } else if (buyProductResponseData.getStatusCode() == 413) {
          Context context2 = this.activity;
          Toast.makeText(context2, context2.getString(R.string.buy_access_denied), 1).show();
        } else if (buyProductResponseData.getStatusCode() == 416) {
          Context context3 = this.activity;
          Toast.makeText(context3, context3.getString(R.string.already_bought), 1).show();
        } else if (buyProductResponseData.getStatusCode() == 303) {
          Context context4 = this.activity;
          Toast.makeText(context4, context4.getString(R.string.insufficient_espees_balance), 1).show();
        } else {
          PayWithEspeesActivity activity2 = this.activity;
          String string3 = activity2.getString(R.string.buy_failed);
          activity2.showErrorSnackBar(string3, true);
        }
      } else {
        // A successful HTTP reply without a body is reported the same way as an unrecognised
        // status code.
        PayWithEspeesActivity activity2 = this.activity;
        String string3 = activity2.getString(R.string.buy_failed);
        activity2.showErrorSnackBar(string3, true);
      }
    } else {
      int tokenProgress2;
      tokenProgress2 = response.code();
      // Unsuccessful replies map 400 to bad_connection and 404 to not_found; any other code, such
      // as 500, shows something_went_wrong. Each case also writes a matching error log.
      if (tokenProgress2 != 400) {
        if (tokenProgress2 != 404) {
          PayWithEspeesActivity activity2 = this.activity;
          String string3 = activity2.getString(R.string.something_went_wrong);
          activity2.showErrorSnackBar(string3, true);
          Log.e("Error", "Generic Error");
        } else {
          PayWithEspeesActivity activity2 = this.activity;
          String string3 = activity2.getString(R.string.not_found);
          activity2.showErrorSnackBar(string3, true);
          Log.e("Error 404", "NOT FOUND");
        }
      } else {
        PayWithEspeesActivity activity2 = this.activity;
        String string3 = activity2.getString(R.string.bad_connection);
        activity2.showErrorSnackBar(string3, true);
        Log.e("Error 400", "Bad Connection");
      }
    }
  }
}
