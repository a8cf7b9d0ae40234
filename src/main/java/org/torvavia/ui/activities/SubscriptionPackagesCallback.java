/*
 * Loads subscription package prices for the subscription screen. Every outcome first hides the
 * progress dialog. It then either stores the parsed packages on the activity and shows their
 * prices, or shows the generic something-went-wrong snackbar. No HTTP code gets its own message
 * here: a network failure, a missing body and any unsuccessful status all share the same text.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import app.model.NigerianSubscriptionPackagesResponseData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.res.StringIds;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPackagesCallback implements Callback<NigerianSubscriptionPackagesResponseData> {

    final SubscriptionActivity activity;

    public SubscriptionPackagesCallback(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override 
    public void onFailure(Call<NigerianSubscriptionPackagesResponseData> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Hides the dialog first, so it does not stay over the snackbar.
        this.activity.hideProgressDialog();
        // Only the throwable's message is logged; String.valueOf writes "null" when there is no
        // message.
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        SubscriptionActivity subscriptionActivity = this.activity;
        String string = subscriptionActivity.getString(StringIds.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
        subscriptionActivity.showErrorSnackBar(string, true);
    }

    @Override 
    public void onResponse(Call<NigerianSubscriptionPackagesResponseData> call, Response<NigerianSubscriptionPackagesResponseData> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.activity.hideProgressDialog();
        // When the HTTP status isn't successful, the generic error is shown and no data is stored.
        if (response.isSuccessful()) {
            NigerianSubscriptionPackagesResponseData nigerianSubscriptionPackagesResponseData = response.body();
            if (nigerianSubscriptionPackagesResponseData != null) {
                Log.i("PACKAGES:::", nigerianSubscriptionPackagesResponseData.toString());
                // The body is kept in the activity field before the prices are shown, and each
                // successful reply replaces the earlier value.
                this.activity.newNigerianSubscriptionData = nigerianSubscriptionPackagesResponseData;
                SubscriptionActivity subscriptionActivity = this.activity;
                NigerianSubscriptionPackagesResponseData nigerianSubscriptionPackagesResponseData2 = subscriptionActivity.newNigerianSubscriptionData;
                // The field was just assigned from a non-null body, so the uninitialized-property
                // branch is not reached on this path.
                if (nigerianSubscriptionPackagesResponseData2 != null) {
                    subscriptionActivity.showNigerianPrices(nigerianSubscriptionPackagesResponseData2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("newNigerianSubscriptionData");
                    throw null;
                }
            } else {
                // A successful HTTP status with an empty body leaves the stored packages unchanged
                // and shows the generic error.
                SubscriptionActivity subscriptionActivity2 = this.activity;
                String string = subscriptionActivity2.getString(StringIds.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
                subscriptionActivity2.showErrorSnackBar(string, true);
            }
        } else {
            String string = this.activity.getString(StringIds.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
            this.activity.showErrorSnackBar(string, true);
        }
    }
}
