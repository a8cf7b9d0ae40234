/*
 * Handles the server reply to a subscription gift request. Every path hides the progress dialog
 * first. Only a successful HTTP response whose body has status code 200 and the message
 * "Successful" shows the upgrade-success dialog for the activity's recipient email address. Every
 * other outcome shows the generic error snackbar: a network failure, an empty body, a different
 * code or message, or an HTTP error status.
 */
package org.torvavia.ui.activities;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import app.model.ExtendSubscriptionResponseData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GiftSubscriptionCallback2 implements Callback<ExtendSubscriptionResponseData> {
    final GiftOfSubscriptionActivity activity;

    public GiftSubscriptionCallback2(GiftOfSubscriptionActivity giftOfSubscriptionActivity) {
        this.activity = giftOfSubscriptionActivity;
    }

    @Override
    public void onFailure(Call<ExtendSubscriptionResponseData> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.activity.hideProgressDialog();
        // Logs only the throwable's message. String.valueOf turns a null message into the text
        // "null" instead of throwing.
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        GiftOfSubscriptionActivity giftOfSubscriptionActivity = this.activity;
        String string = giftOfSubscriptionActivity.getString(StringIds.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
        giftOfSubscriptionActivity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(Call<ExtendSubscriptionResponseData> call, Response<ExtendSubscriptionResponseData> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.activity.hideProgressDialog();
        if (response.isSuccessful()) {
            ExtendSubscriptionResponseData body = response.body();
            if (body == null) {
                GiftOfSubscriptionActivity giftOfSubscriptionActivity = this.activity;
                String string = giftOfSubscriptionActivity.getString(StringIds.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
                giftOfSubscriptionActivity.showErrorSnackBar(string, true);
                return;
            }
            // Both conditions must hold, and the message comparison is exact, so status 200 with
            // "successful" in lower case still counts as a failure.
            if (body.getStatusCode() == 200 && Intrinsics.areEqual(body.getMessage(), "Successful")) {
                // The recipient address is read from the activity when the reply arrives, not
                // captured when the request was sent.
                GiftOfSubscriptionActivity._access$showUpgradeSuccessfulDialog(this.activity, this.activity.recipientEmailAddress);
            } else {
                GiftOfSubscriptionActivity giftOfSubscriptionActivity2 = this.activity;
                String string2 = giftOfSubscriptionActivity2.getString(StringIds.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.something_went_wrong)");
                giftOfSubscriptionActivity2.showErrorSnackBar(string2, true);
            }
        } else {
            // An HTTP error status, for example 500, ends here with the same generic message as a
            // network failure.
            this.activity.showErrorSnackBar(this.activity.getString(StringIds.something_went_wrong), true);
        }
    }
}
