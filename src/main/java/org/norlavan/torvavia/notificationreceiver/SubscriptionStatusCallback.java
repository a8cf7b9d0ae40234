/*
 * Handles the subscription-check response. When the body reports status 200 and the message
 * "Successful", it copies wallet balance, expiry, subscription name and wallet address into
 * BaseActivity's shared companion state and saves the address and name to shared preferences. For
 * plans other than "Free User" with 14, 10 or 0 to 7 whole days left, it posts an expiry notice
 * that opens WelcomeActivity. Network failures go to CallbackChecks.handleFailure.
 */
package org.norlavan.torvavia.notificationreceiver;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.util.Log;

import callbacks.CallbackChecks;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import org.torvavia.ui.activities.BaseActivity;
import org.torvavia.ui.activities.WelcomeActivity;

import app.res.DrawableRes;
import app.res.StringIds;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.model.CheckSubscriptionResponseData;

public final class SubscriptionStatusCallback implements Callback<CheckSubscriptionResponseData> {

    /**
     * Preferences given by the caller; the wallet address and subscription name are written here
     * on each successful check.
     */
    final SharedPreferences sharedPreferences;
    final Context context;

    public SubscriptionStatusCallback(SharedPreferences sharedPreferences, Context context) {
        this.sharedPreferences = sharedPreferences;
        this.context = context;
    }
    @Override
    public void onResponse(Call<CheckSubscriptionResponseData> call, Response<CheckSubscriptionResponseData> response) {
        if (CallbackChecks.isSuccessful(call, "call", response, "response")) {
            CheckSubscriptionResponseData checkSubscriptionResponseData = response.body();
            if (checkSubscriptionResponseData != null) {
                // Both conditions must hold; a 200 with any other message, an unsuccessful HTTP
                // response or an empty body changes no state and shows nothing.
                if (checkSubscriptionResponseData.getStatusCode() == 200 && Intrinsics.areEqual(checkSubscriptionResponseData.getMessage(), "Successful")) {
                    BaseActivity.Companion companion = BaseActivity.Companion;
                    companion.setCurrentWalletBalance(checkSubscriptionResponseData.getBody().getWallet_balance());
                    companion.setCurrentSubscriptionExpiration(checkSubscriptionResponseData.getBody().getSubscription_expiration());
                    companion.setCurrentSubscriptionStatus(checkSubscriptionResponseData.getBody().getSubscription_name());
                    companion.setCurrentWalletAddress(checkSubscriptionResponseData.getBody().getWallet_address());
                    // apply saves in the background, but reads through the same SharedPreferences
                    // object see the new values at once.
                    SharedPreferences.Editor edit = this.sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
                    edit.putString("logged_in_user_wallet_address", checkSubscriptionResponseData.getBody().getWallet_address());
                    edit.putString("logged_in_user_subscription_name", checkSubscriptionResponseData.getBody().getSubscription_name());
                    edit.apply();
                    // Current time in seconds; the subtraction below treats the expiration as
                    // seconds as well, then scales the gap to milliseconds.
                    long currentTimeMillis = System.currentTimeMillis() / 1000;
                    // The comparison is exact, so any name other than "Free User" counts as a paid
                    // plan and goes on to the expiry check.
                    if (!Intrinsics.areEqual(checkSubscriptionResponseData.getBody().getSubscription_name(), "Free User")) {
                        try {
                            long subscription_expiration = (long) checkSubscriptionResponseData.getBody().getSubscription_expiration();
                            // Example: expiration 1,000,864,000 and now 1,000,000,000 give 864,000
                            // seconds, so millis is 864,000,000, which toDays turns into 10 days.
                            long millis = (subscription_expiration - currentTimeMillis) * (long) 1000;
                            // A subscription that has expired, or expires this very second, gives
                            // zero or less and posts nothing.
                            if (millis > 0) {
                                // toDays truncates, so 9 days and 23 hours counts as 9 days and
                                // posts nothing, while 10 days and 1 hour counts as 10 and posts.
                                long days = TimeUnit.MILLISECONDS.toDays(millis);
                                // Since millis is positive, days is never negative; the 0 case
                                // covers the last day, when under 24 hours remain.
                                if ((days == 14 || days == 10) || (0 <= days && days < 8)) {
                                    String str = "";
                                    // Only exactly one day uses the singular string; 0 and every
                                    // other count use the plural one, so under a day left reads as
                                    // 0 days.
                                    if (days == 1) {
                                        str = this.context.getString(StringIds.subscription_expiration_notification_day, new Object[]{checkSubscriptionResponseData.getBody().getSubscription_name(), String.valueOf(days)});
                                        Intrinsics.checkNotNullExpressionValue(str, "{\n                      \u2026                        }");
                                    } else {
                                        str = this.context.getString(StringIds.subscription_expiration_notification_days, new Object[]{checkSubscriptionResponseData.getBody().getSubscription_name(), String.valueOf(days)});
                                        Intrinsics.checkNotNullExpressionValue(str, "{\n                      \u2026                        }");
                                    }
                                    Context context2 = this.context;
                                    Intent intent = new Intent(context2, WelcomeActivity.class);
                                    intent.setFlags(67108864);
                                    // WelcomeActivity receives the extra "pending_upgrade_intent",
                                    // holding that same string as its value.
                                    intent.putExtra("pending_upgrade_intent", "pending_upgrade_intent");
                                    // With request code 0 and an equal intent each time, later
                                    // notices match the same pending intent.
                                    PendingIntent activity = PendingIntent.getActivity(context2, 0, intent, 67108864);
                                    // Posts to the "subscription_channel" channel, which this
                                    // class does not create.
                                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.context, "subscription_channel");
                                    notificationBuilder.setContentIntent(activity);
                                    notificationBuilder.setSmallIcon(DrawableRes.pcdl_logo_new);

                                    notificationBuilder.setContentTitle("Subscription Update");
                                    notificationBuilder.setContentText(str);
                                    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                                    bigTextStyle.bigText(str);
                                    notificationBuilder.setStyle(bigTextStyle);

                                    notificationBuilder.setPriority(2);
                                    notificationBuilder.setVisibility(1);
                                    notificationBuilder.setOnlyAlertOnce(true);
                                    notificationBuilder.setAutoCancel(true);
                                    notificationBuilder.setSound(RingtoneManager.getDefaultUri(2));
                                    NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this.context);
                                    // If the permission check does not return 0, the notice is
                                    // only logged and dropped.
                                    if (ContextCompat.checkSelfPermission(this.context, "android.permission.POST_NOTIFICATIONS") != 0) {
                                        Log.i("Subscription Alarm", "Permission Failed");
                                    } else {
                                        try {
                                            // The fixed id 200 means each new notice replaces the
                                            // previous one; with only-alert-once set, a
                                            // replacement while the old one is still shown makes
                                            // no sound.
                                            notificationManagerCompat.notify(200, notificationBuilder.build());
                                        } catch (Exception e) {
                                            Log.i("Subscription Alarm", "Unable to show notification");
                                        }
                                    }
                                }
                            }
                        } catch (Exception e2) {
                            // Any exception from the expiry maths or from building the notice is
                            // only logged here; the companion values and preferences set above
                            // stay saved.
                            Log.i("Subscription Alarm", "Something Went Wrong");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Call<CheckSubscriptionResponseData> call, Throwable th) {
        // Failures go to the shared handler with the log prefix "Response Result: "; no state in
        // this class changes.
        CallbackChecks.handleFailure(call, "call", th, "t", "Response Result: ");
    }

}
