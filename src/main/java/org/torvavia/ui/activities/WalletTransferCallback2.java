/*
 * Runs after a subscription check made before sending Espees from the wallet screen. When the body
 * holds status 200 with message "Successful", the wallet balance, subscription expiration and
 * subscription name are stored on BaseActivity.Companion. The transfer is then sent only if that
 * balance is above the requested amount. The send request carries the logged-in user's email and
 * token, the recipient and the float amount, and it is launched in a coroutine on the IO
 * dispatcher while a progress dialog shows. Other outcomes end in an error snack bar.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import java.util.Objects;

import api.EspeesSendService;
import api.ServerInstanceProvider;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import helpers.ActivityUtils;
import app.model.CheckSubscriptionResponseData;
import app.model.SendEspeesRequestData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.res.StringIds;

public final class WalletTransferCallback2 implements Callback<CheckSubscriptionResponseData> {

  final WalletActivity owner;
  /**
   * Compared with the refreshed balance and placed in the send request.
   */
  final float amount;
  final String recipientEmail;
  /**
   * A string form of the amount passed to the send coroutine; it plays no part in the balance
   * check.
   */
  final String amountToSend;

  public WalletTransferCallback2(WalletActivity owner, float amount, String recipientEmail,
      String amountToSend) {
    this.owner = owner;
    this.amount = amount;
    this.recipientEmail = recipientEmail;
    this.amountToSend = amountToSend;
  }

  @Override
  public void onFailure(Call < CheckSubscriptionResponseData > call, Throwable t) {
    // An exception from hiding the dialog or showing the message is caught and logged.
    try {
      owner.hideProgressDialog();
      Log.i("Response Result: ", String.valueOf(t.getMessage()));
      String string = owner.getString(StringIds.something_went_wrong);
      owner.showErrorSnackBar(string, true);
    } catch (Exception e) {
      Log.i("Progress Dialog", "Failed to Progress Dialog");
    }
  }

  @Override
  public void onResponse(Call < CheckSubscriptionResponseData > call,
      Response < CheckSubscriptionResponseData > response) {
    // Kept in its own try so that a failed dismissal does not block handling of the reply.
    try {
      owner.hideProgressDialog();
    } catch (Exception e) {
      Log.i("Progress Dialog", "Failed to Progress Dialog");
    }
    if (response.isSuccessful()) {
      CheckSubscriptionResponseData checkSubscriptionResponseData = response.body();

      if (checkSubscriptionResponseData != null) {
        // Both the body code and the exact message "Successful" must match. Objects.equals treats
        // a null message as a mismatch rather than throwing.
        if (checkSubscriptionResponseData.getStatusCode() == 200 && Objects.equals(
            checkSubscriptionResponseData.getMessage(),
            "Successful")) {
          // These values are written to the companion's shared state before the checks below, so
          // the comparisons use the balance just returned. getBody() is expected to be non-null
          // here.
          BaseActivity.Companion.setCurrentWalletBalance(
              checkSubscriptionResponseData.getBody().getWallet_balance());
          BaseActivity.Companion.setCurrentSubscriptionExpiration(
              checkSubscriptionResponseData.getBody().getSubscription_expiration());
          BaseActivity.Companion.setCurrentSubscriptionStatus(
              checkSubscriptionResponseData.getBody().getSubscription_name());

          // Two checks lead to the same message: first a balance of zero or less, then a balance
          // not strictly above the amount. For example, a balance of 50.0 with an amount of 50.0
          // is rejected, while 50.5 passes.
          if (BaseActivity.Companion.getCurrentWalletBalance() <= 0.0f) {
            String string = owner.getResources().getString(
                StringIds.insufficient_espees_balance);
            owner.showErrorSnackBar(string, true);
          } else if (BaseActivity.Companion.getCurrentWalletBalance() <= amount) {
                String string = owner.getResources().getString(
                    StringIds.insufficient_espees_balance);
                owner.showErrorSnackBar(string, true);
          } else {
            // Builds the Retrofit service from the shared server instance.
            EspeesSendService instance = ServerInstanceProvider.INSTANCE.getServerInstance()
                .create(EspeesSendService.class);
            String email = owner.loggedInUserEmail;
            // requireNonNull throws NullPointerException if the logged-in email or token is
            // missing, before any request is built.
            Objects.requireNonNull(email);
            String token = owner.loggedInUserToken;
            Objects.requireNonNull(token);
            SendEspeesRequestData sendEspeesRequestData = new SendEspeesRequestData(
                email,
                token,
                recipientEmail,
                amount
            );

            // The progress dialog is shown before the coroutine launches; a failure to show it is
            // only logged, and the send still goes ahead.
            try {
              String string = owner.getString(StringIds.please_wait);
              owner.showProgressDialog(string);
            } catch (Exception e) {
              Log.i("Progress Dialog", "Failed to Show Dialog");
            }

            // Sends the transfer request in a coroutine.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> SendEspeesCoroutineKt.sendEspeesCoroutine
                (instance, sendEspeesRequestData, owner, amountToSend,
                recipientEmail, continuation));
          }
        } else {
          // Reached when the body code is not 200 or the message is not exactly "Successful".
          try {
            String string = owner.getString(StringIds.subscription_check_failed);
            owner.showErrorSnackBar(string, true);
          } catch (Exception e) {
            Log.i("Snack Bar Error", "Unable to show snack bar error");
          }
        }
      } else {
        // A successful HTTP reply with an empty body shows the same subscription-check message
        // through the shared helper.
        ActivityUtils.showErrorSnackBar(owner, StringIds.subscription_check_failed,
            "getString(R.string.subscription_check_failed)", true);
      }
    } else {
      // Non-2xx HTTP replies: 404 and 400 have their own messages, and any other code gets the
      // generic one; each is also logged.
      switch (response.code()) {
        case 404:
          try {
            String string = owner.getString(StringIds.not_found);
            owner.showErrorSnackBar(string, true);
          } catch (Exception e) {
            Log.i("Snack Bar Error",
                "Unable to show snack bar error");
          }
          Log.e("Error 404", "NOT FOUND");
          break;
        case 400:
          try {
            String string = owner.getString(StringIds.bad_connection);
            owner.showErrorSnackBar(string, true);
          } catch (Exception e) {
            Log.i("Snack Bar Error",
                "Unable to show snack bar error");
          }
          Log.e("Error 400", "Bad Connection");
          break;
        default:
          try {
            String string = owner.getString(StringIds.something_went_wrong);
            owner.showErrorSnackBar(string, true);
          } catch (Exception e) {
            Log.i("Snack Bar Error",
                "Unable to show snack bar error");
          }
          Log.e("Error", "Generic Error");
          break;
      }
    }
  }

}
