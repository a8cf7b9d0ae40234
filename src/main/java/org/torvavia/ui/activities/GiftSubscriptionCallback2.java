package org.torvavia.ui.activities;

import android.util.Log;
import app.model.ExtendSubscriptionResponseData;
import pk.v;
import app.res.StringIds;
import app.net.d_2;
import app.net.g_2;
import app.net.v0_2;

/**
 * Handles the response to a subscription gift.
 */
public final class GiftSubscriptionCallback2 implements g_2<ExtendSubscriptionResponseData> {
    final GiftOfSubscriptionActivity activity;

    public GiftSubscriptionCallback2(GiftOfSubscriptionActivity giftOfSubscriptionActivity) {
        this.activity = giftOfSubscriptionActivity;
    }

    @Override
    public void onFailure(d_2<ExtendSubscriptionResponseData> call, Throwable t) {
        v.P(call, "call");
        v.P(t, "t");
        // The progress dialog is hidden before anything else so that no failure path leaves it
        // showing.
        this.activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        GiftOfSubscriptionActivity giftOfSubscriptionActivity = this.activity;
        String string = giftOfSubscriptionActivity.getString(StringIds.something_went_wrong);
        v.O(string, "getString(R.string.something_went_wrong)");
        giftOfSubscriptionActivity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(d_2<ExtendSubscriptionResponseData> call, v0_2<ExtendSubscriptionResponseData> response) {
        v.P(call, "call");
        v.P(response, "response");
        // The dialog is hidden first, whatever the outcome.
        this.activity.hideProgressDialog();
        if (response.b()) {
            ExtendSubscriptionResponseData body = response.b;
            if (body == null) {
                GiftOfSubscriptionActivity giftOfSubscriptionActivity = this.activity;
                String string = giftOfSubscriptionActivity.getString(StringIds.something_went_wrong);
                v.O(string, "getString(R.string.something_went_wrong)");
                giftOfSubscriptionActivity.showErrorSnackBar(string, true);
                return;
            }
            // Both status 200 and message "Successful" are required. The success dialog uses the
            // activity's recipientEmailAddress as it stands when the response arrives. A null body
            // or any other combination shows the generic error.
            if (body.getStatusCode() == 200 && v.B(body.getMessage(), "Successful")) {
                GiftOfSubscriptionActivity._access$showUpgradeSuccessfulDialog(this.activity, this.activity.recipientEmailAddress);
            } else {
                GiftOfSubscriptionActivity giftOfSubscriptionActivity2 = this.activity;
                String string2 = giftOfSubscriptionActivity2.getString(StringIds.something_went_wrong);
                v.O(string2, "getString(R.string.something_went_wrong)");
                giftOfSubscriptionActivity2.showErrorSnackBar(string2, true);
            }
        }
    }
}
