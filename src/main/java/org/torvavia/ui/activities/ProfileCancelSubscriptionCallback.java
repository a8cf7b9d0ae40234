/*
 * Handles the reply to a subscription cancellation from ProfileActivity. The dialog is hidden
 * first, and failures and unsuccessful HTTP statuses then end silently. A body whose status is
 * true and whose message exactly matches the zero-cancelled text shows a no-recurring-plan toast.
 * Every other body, even one with a false status, refreshes the subscription status, shows a
 * success toast and goes back.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import android.widget.Toast;

import java.util.Objects;

import app.model.CancelSubscriptionResponseData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback implementation for canceling subscription.
 */
public final class ProfileCancelSubscriptionCallback implements Callback<CancelSubscriptionResponseData> {

    final ProfileActivity activity;

    public ProfileCancelSubscriptionCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<CancelSubscriptionResponseData> call, Throwable t) {
        activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
    }

    @Override
    public void onResponse(Call<CancelSubscriptionResponseData> call, Response<CancelSubscriptionResponseData> response) {
        activity.hideProgressDialog();
        if (!(response.isSuccessful())) {
            return;
        }
        CancelSubscriptionResponseData result = response.body();
        if (result != null) {
            //---------CHECK FOR RESPONSE------------
            if (result.getStatus()) {
                // Exact string match: any change in the server's wording makes this case fall
                // through to the success path.
                if (Objects.equals(result.getMessage(), "Subscription request received. 0 requests were cancelled.")) {
                    Toast toast = Toast.makeText(activity, "Unable to Cancel. You do not have a RECURRING Subscription Plan", Toast.LENGTH_LONG);
                    toast.show();
                    return;
                }
            }
            activity.updatedCheckSubscriptionStatus();
            Toast toast1 = Toast.makeText(activity, "Your Subscription Plan has been successfully Cancelled. Thank you", Toast.LENGTH_LONG);
            toast1.show();
            // Leaves the screen once the toast has been queued.
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
