/*
 * Decides whether BaseActivity shows a featured-product dialog. The dialog opens on status 200
 * with a non-empty item list whose first item's promo id is not blocked. Every other
 * successful-HTTP path calls checkForUpdate instead, so exactly one of the two runs. HTTP errors
 * and network failures only write to the log.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import java.util.ArrayList;

import app.model.CheckFeaturedProductResponseData;
import app.model.FeaturedProduct;

public final class FeaturedProductCallback implements retrofit2.Callback<CheckFeaturedProductResponseData> {
    final BaseActivity owner;

    public FeaturedProductCallback(BaseActivity obj) {
        this.owner = obj;
    }

    @Override
    public void onResponse(retrofit2.Call<CheckFeaturedProductResponseData> call2, retrofit2.Response<CheckFeaturedProductResponseData> response) {
        // When response.isSuccessful() is false, only a log line is written, keyed on response.code(): 400, 404,
        // or anything else. No update check runs.
        if (!response.isSuccessful()) {
            int code = response.code();
            if (code == 400) {
                Log.e("Error 400", "Bad Connection");
            } else if (code != 404) {
                Log.e("Error", "Generic Error");
            } else {
                Log.e("Error 404", "NOT FOUND");
            }
        } else {
            CheckFeaturedProductResponseData checkFeaturedProductResponseData = (CheckFeaturedProductResponseData) response.body();
            if (checkFeaturedProductResponseData != null) {
                if (checkFeaturedProductResponseData.getStatusCode() != 200) {
                    this.owner.checkForUpdate(this.owner);
                    Log.i("FEATURED PRODUCT", "Status Code NOT 200");
                } else {
                    ArrayList items2 = checkFeaturedProductResponseData.getItems();
                    // The double negation reads as items2.isEmpty(). An empty list falls back to
                    // the update check.
                    if (!(!items2.isEmpty())) {
                        this.owner.checkForUpdate(this.owner);
                        Log.i("FEATURED PRODUCT", "NO FEATURED PRODUCT");
                    } else {
                        // Only the first item is considered. If its promo is blocked, later items
                        // are not tried.
                        Object obj = items2.get(0);
                        FeaturedProduct featuredProduct = (FeaturedProduct) obj;
                        if (this.owner.checkIfPromotionIsBlocked(featuredProduct.getPromoId())) {
                            this.owner.checkForUpdate(this.owner);
                            Log.i("FEATURED PRODUCT", "FEATURED PRODUCT has been BLOCKED");
                        } else {
                            this.owner.showFeaturedProductDialog(featuredProduct);
                        }
                    }
                }
            } else {
                this.owner.checkForUpdate(this.owner);
                Log.i("FEATURED PRODUCT", "Featured Product Response is NULL");
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<CheckFeaturedProductResponseData> call2, Throwable th) {
        // A network failure neither shows the dialog nor checks for updates; only the message is
        // logged.
        Log.i("Response Result: ", String.valueOf(th.getMessage()));
    }
}
