/*
 * Loads the USD subscription packages for the gift-subscription screen and decides what to fetch
 * next. A successful body is stored in the activity's newStripeSubscriptionData. When
 * loadNigerianPackage is set, the activity then fetches the Nigerian packages and the progress
 * dialog stays open for that call. Otherwise the dialog closes and USD prices are shown from the
 * stored data. Network failures and empty bodies close the dialog and show a generic error.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import app.model.StripeSubscriptionPackagesResponseData;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.res.StringIds;
import util.StringUtils;

public final class StripePackagesCallback implements Callback<StripeSubscriptionPackagesResponseData> {
    final GiftOfSubscriptionActivity hostActivity;
    final boolean loadNigerianPackage;

    public StripePackagesCallback(GiftOfSubscriptionActivity activity, boolean loadNigerianPackage) {
        hostActivity = activity;
        this.loadNigerianPackage = loadNigerianPackage;
    }

    @Override
    public void onFailure(Call<StripeSubscriptionPackagesResponseData> call, Throwable t) {
        hostActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        GiftOfSubscriptionActivity activity = hostActivity;
        String string = activity.getString(StringIds.something_went_wrong);
        activity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(Call<StripeSubscriptionPackagesResponseData> call,
            Response<StripeSubscriptionPackagesResponseData> response) {
        // A response that fails this check takes no branch, so the dialog is neither hidden nor
        // replaced by an error here.
        if (StringUtils.isSuccessfulResponse(call, "call", response, "response")) {
            StripeSubscriptionPackagesResponseData data = (StripeSubscriptionPackagesResponseData) response.body();
            if (data != null) {
                Log.i("PACKAGES:::", data.toString());
                // Stored before branching so it is in place on both paths; the foreign branch
                // reads it back from this field.
                hostActivity.newStripeSubscriptionData = data;
                // True chains a second request, so the dialog is not hidden on this path.
                if (loadNigerianPackage) {
                    Log.i("ROUTE:::", "Nigerian");
                    hostActivity.getNigerianSubscriptionPackages();
                } else {
                    Log.i("PACKAGES:::", "Foreign");
                    hostActivity.hideProgressDialog();
                    GiftOfSubscriptionActivity activity = hostActivity;
                    StripeSubscriptionPackagesResponseData packages = activity.newStripeSubscriptionData;
                    activity.updateUSDPricing(packages);
                }
            } else {
                hostActivity.hideProgressDialog();
                GiftOfSubscriptionActivity activity = hostActivity;
                String string = activity.getString(StringIds.something_went_wrong);
                activity.showErrorSnackBar(string, true);
            }
        }
    }
}
