/*
 * Handles the reply to a subscription package request for SubscriptionActivity. A successful body
 * is stored in the activity's newStripeSubscriptionData field. When loadNigerianPackage is set,
 * the activity's getNigerianSubscriptionPackages step runs next through a static accessor;
 * otherwise the prices are shown from that field. Every failure hides the progress dialog and
 * shows the generic error snack bar.
 */
package org.norlavan.torvavia.ui.activities;

import kotlin.jvm.internal.Intrinsics;

import org.torvavia.ui.activities.SubscriptionActivity;

import android.util.Log;
import app.model.StripeSubscriptionPackagesResponseData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.res.StringIds;
import util.ActivityUtils;

public final class SubscriptionPackagesCallback implements Callback<StripeSubscriptionPackagesResponseData> {
    final SubscriptionActivity activity;
    /**
     * Set by the caller. When true, the getNigerianSubscriptionPackages step runs after the body
     * is stored, instead of showing prices right away.
     */
    final boolean loadNigerianPackage;

    public SubscriptionPackagesCallback(SubscriptionActivity activity, boolean loadNigerianPackage) {
        this.activity = activity;
        this.loadNigerianPackage = loadNigerianPackage;
    }

    @Override
    public void onFailure(Call<StripeSubscriptionPackagesResponseData> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        SubscriptionActivity activity = this.activity;
        String string = activity.getString(StringIds.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
        activity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(Call<StripeSubscriptionPackagesResponseData> call, Response<StripeSubscriptionPackagesResponseData> response) {
        if (ActivityUtils.isSuccessfulResponse(call, "call", response, "response")) {
            StripeSubscriptionPackagesResponseData body = (StripeSubscriptionPackagesResponseData) response.body();
            if (body != null) {
                Log.i("PACKAGES:::", body.toString());
                // Stored before branching, so the data is on the activity whichever branch
                // follows. The price branch reads it back from this field.
                activity.newStripeSubscriptionData = body;
                if (loadNigerianPackage) {
                    // The progress dialog is not hidden on this branch, so it stays up while the
                    // chained step runs.
                    SubscriptionActivity._access$getNigerianSubscriptionPackages(activity);
                } else {
                    activity.hideProgressDialog();
                    SubscriptionActivity activity = this.activity;
                    StripeSubscriptionPackagesResponseData stripeData = activity.newStripeSubscriptionData;
                    // The field was set to the non-null body just above, so this check passes. If
                    // it were null, Intrinsics would throw the uninitialized-property exception.
                    if (stripeData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("newStripeSubscriptionData");
                        throw null;
                    }
                    activity.showStripePrices(stripeData);
                }
            } else {
                activity.hideProgressDialog();
                SubscriptionActivity activity = this.activity;
                String string = activity.getString(StringIds.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
                activity.showErrorSnackBar(string, true);
            }
        } else {
            // Any status the check rejects ends the same way as a missing body: the dialog is
            // hidden and the generic error is shown.
            activity.hideProgressDialog();
            String string = activity.getString(StringIds.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
            activity.showErrorSnackBar(string, true);
        }
    }
}
