/*
 * Processes the dashboard's subscription check reply. A valid reply, meaning status code 200 and
 * the message "Successful", copies the wallet balance, expiry, subscription name and wallet
 * address into the shared BaseActivity.Companion state. It then saves the wallet address and
 * subscription name to preferences when needed, refreshes the subscription view, schedules the
 * daily reminder when that flag is FALSE, and removes downloads for free users. Every other
 * outcome shows an error snackbar whose text depends on the case.
 */
package org.torvavia.ui.activities;

import android.content.SharedPreferences;
import android.util.Log;
import app.model.CheckSubscriptionResponseData;
import kotlin.jvm.internal.Intrinsics;
import app.res.StringIds;
import util.StringUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubscriptionStatusCallback implements Callback<CheckSubscriptionResponseData> {
    final DashboardActivity activity;
    final SharedPreferences sharedPreferences;

    public SubscriptionStatusCallback(DashboardActivity activity, SharedPreferences sharedPreferences) {
        this.activity = activity;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void onFailure(Call<CheckSubscriptionResponseData> call, Throwable t) {
        DashboardActivity dashboardActivity;
        // A network failure logs through the shared helper and then shows the generic error. The
        // companion state is left as it was.
        StringUtils.logCallFailure(call, "call", t, "t", "Response Result: ");
        dashboardActivity = this.activity;
        String string = dashboardActivity.getString(StringIds.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
        dashboardActivity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(Call<CheckSubscriptionResponseData> call, Response<CheckSubscriptionResponseData> response) {
        if (StringUtils.isResponseSuccessful(call, "call", response, "response")) {
            CheckSubscriptionResponseData body2 = response.body();
            // A missing body, and a body with the wrong code or message, both show the
            // subscription-check-failed text rather than the generic one.
            if (body2 == null) {
                DashboardActivity dashboardActivity = this.activity;
                String string = dashboardActivity.getString(StringIds.subscription_check_failed);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.subscription_check_failed)");
                dashboardActivity.showErrorSnackBar(string, true);
                return;
            }
            if (body2.getStatusCode() == 200 && Intrinsics.areEqual(body2.getMessage(), "Successful")) {
                // The companion values must be written before the comparison below, because that
                // comparison reads the wallet address back from the companion.
                BaseActivity.Companion companion = BaseActivity.Companion;
                companion.setCurrentWalletBalance(body2.getBody().getWallet_balance());
                companion.setCurrentSubscriptionExpiration(body2.getBody().getSubscription_expiration());
                companion.setCurrentSubscriptionStatus(body2.getBody().getSubscription_name());
                companion.setCurrentWalletAddress(body2.getBody().getWallet_address());

                // Example: a stored address of "" always triggers a save. A stored "A" with an
                // incoming "B" saves "B". A stored "B" with an incoming "B" skips the write. The
                // activity field itself is not changed here.
                if (Intrinsics.areEqual(this.activity.loggedInUserWalletAddress, "") || !Intrinsics.areEqual(this.activity.loggedInUserWalletAddress, companion.getCurrentWalletAddress())){
                    SharedPreferences.Editor edit = this.sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
                    edit.putString("logged_in_user_wallet_address", body2.getBody().getWallet_address());
                    edit.putString("logged_in_user_subscription_name", body2.getBody().getSubscription_name());
                    // apply() queues the disk write without blocking the calling thread.
                    edit.apply();
                }

                this.activity.updateSubscriptionView();
                // Only an explicit FALSE schedules the reminder. A null or TRUE value skips it.
                if (Intrinsics.areEqual(this.activity.getLoggedInSubscriptionReminder(), Boolean.FALSE)) {
                    this.activity.setDailySubscriptionReminder();
                }

                // The check reads the name just stored in the companion, and only the exact text
                // "Free User" triggers the cleanup.
                if (Intrinsics.areEqual(companion.getCurrentSubscriptionStatus(), "Free User")) {
                    this.activity.removeDownloadsNotFoundInLibrary();
                }
            } else {
                DashboardActivity dashboardActivity2 = this.activity;
                String string2 = dashboardActivity2.getString(StringIds.subscription_check_failed);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.subscription_check_failed)");
                dashboardActivity2.showErrorSnackBar(string2, true);
            }
        } else {
            // When the check fails, the status code picks the message: 400 gives bad_connection,
            // 404 gives not_found, and anything else, such as 500 or 401, gives
            // something_went_wrong. Each case also writes an error log.
            int statusCode = response.code();
            if (statusCode != 400) {
                if (statusCode != 404) {
                    DashboardActivity dashboardActivity3 = this.activity;
                    String string4 = dashboardActivity3.getString(StringIds.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(\n             …                        )");
                    dashboardActivity3.showErrorSnackBar(string4, true);
                    Log.e("Error", "Generic Error");
                } else {
                    DashboardActivity dashboardActivity4 = this.activity;
                    String string5 = dashboardActivity4.getString(StringIds.not_found);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(\n             …                        )");
                    dashboardActivity4.showErrorSnackBar(string5, true);
                    Log.e("Error 404", "NOT FOUND");
                }
            } else {
                DashboardActivity dashboardActivity5 = this.activity;
                String string6 = dashboardActivity5.getString(StringIds.bad_connection);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(\n             …                        )");
                dashboardActivity5.showErrorSnackBar(string6, true);
                Log.e("Error 400", "Bad Connection");
            }
        }
    }
}
