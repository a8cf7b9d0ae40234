/*
 * Takes the IP location lookup made for ProductDetailsActivity and records in its nairaUser field
 * whether the caller appears to be in Nigeria. The progress dialog is hidden first in every case.
 * A null body, a non-2xx status or a transport failure shows the generic error and leaves
 * nairaUser at its previous value.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import app.model.IPLocationResponseData;
import app.model.LocationData;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.res.StringIds;

public final class ProductDetailsResponseCallback implements Callback<IPLocationResponseData> {
    final ProductDetailsActivity productDetailsActivity;

    public ProductDetailsResponseCallback(ProductDetailsActivity productDetailsActivity) {
        this.productDetailsActivity = productDetailsActivity;
    }
    @Override
    public void onFailure(Call<IPLocationResponseData> call, Throwable t) {
        // A transport failure also leaves nairaUser unchanged.
        productDetailsActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        productDetailsActivity.showErrorSnackBar(productDetailsActivity.getString(StringIds.something_went_wrong), true);
    }

    @Override
    public void onResponse(Call<IPLocationResponseData> call, Response<IPLocationResponseData> response) {
        productDetailsActivity.hideProgressDialog();
        // An unsuccessful HTTP code leaves nairaUser unchanged and shows the generic error.
        if (response.isSuccessful()) {
            IPLocationResponseData resource = response.body();
            if (resource != null) {
                Log.i("PACKAGES:::", String.valueOf(resource));
                // A country of exactly "Nigeria" gives true; "Ghana", a missing data object or a
                // null country give false.
                boolean nigeria;
                try {
                    LocationData data = resource.getData();
                    nigeria = Intrinsics.areEqual(data != null ? data.getCountry() : null, "Nigeria");
                } catch (Exception e) {
                    // If reading the location throws, nairaUser is set to true, the same as a
                    // Nigerian result.
                    nigeria = true;
                }
                productDetailsActivity.nairaUser = nigeria;
            } else {
                productDetailsActivity.showErrorSnackBar(productDetailsActivity.getString(StringIds.something_went_wrong), true);
            }
        } else {
            productDetailsActivity.showErrorSnackBar(productDetailsActivity.getString(StringIds.something_went_wrong), true);
        }
    }
}
