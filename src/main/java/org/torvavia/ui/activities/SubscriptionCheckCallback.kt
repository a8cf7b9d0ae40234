/*
 * Handles the Retrofit reply to a subscription check for a BaseActivity. A reply with status 200
 * and message "Successful" is copied into BaseActivity's class-level fields for wallet balance,
 * expiration, subscription name and wallet address, so these values are shared rather than held
 * per activity instance. The wallet address then either triggers validateWalletAddress or is saved
 * to SharedPreferences. Any other outcome shows an error through CallbackHelpers, including a null
 * body, a transport failure or an HTTP error.
 */
package org.torvavia.ui.activities

import android.content.SharedPreferences
import helpers.CallbackHelpers
import app.model.CheckSubscriptionResponseData
import org.norlavan.torvavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class SubscriptionCheckCallback(
    private val sharedPreferences: SharedPreferences,
    private val activity: BaseActivity
) : Callback<CheckSubscriptionResponseData> {
    /**
     * Transport failures, such as having no network, log the call and show the generic
     * something_went_wrong error.
     */
    override fun onFailure(call: Call<CheckSubscriptionResponseData>, t: Throwable) {
        CallbackHelpers.logFailure(call, "call", t, "t", "Response Result: ")
        CallbackHelpers.showError(activity, R.string.something_went_wrong, "getString(R.string.something_went_wrong)", true)
    }

    override fun onResponse(call: Call<CheckSubscriptionResponseData>, response: Response<CheckSubscriptionResponseData>) {
        if (CallbackHelpers.isSuccessfulResponse(call, "call", response, "response")) {
            val result = response.body()
            if (result != null) {
                // Both checks must pass; for example, statusCode 200 with message "OK" falls
                // through to the subscription_check_failed error.
                if (result.statusCode == 200 && result.message == "Successful") {
                    BaseActivity.currentWalletBalance = result.body.wallet_balance
                    BaseActivity.currentSubscriptionExpiration = result.body.subscription_expiration
                    BaseActivity.currentSubscriptionStatus = result.body.subscription_name
                    BaseActivity.currentWalletAddress = result.body.wallet_address
                    // An empty address from the server triggers validateWalletAddress with the
                    // user's email, and nothing is saved.
                    if (BaseActivity.currentWalletAddress == "") {
                        activity.validateWalletAddress(activity.loggedInUserEmail)
                    } else if (activity.loggedInUserWalletAddress == "" || activity.loggedInUserWalletAddress != BaseActivity.currentWalletAddress) {
                        val editor = sharedPreferences.edit()
                        editor.putString("logged_in_user_wallet_address", result.body.wallet_address)
                        editor.apply()
                    }
                } else {
                    CallbackHelpers.showError(activity, R.string.subscription_check_failed, "getString(R.string.subscription_check_failed)", true)
                }
            } else {
                CallbackHelpers.showError(activity, R.string.subscription_check_failed, "getString(R.string.subscription_check_failed)", true)
            }
        } else {
            // Unsuccessful HTTP codes map to messages: 404 gives not_found, 400 gives
            // bad_connection, and any other code, such as 500, gives something_went_wrong.
            when (response.code()) {
                404 -> CallbackHelpers.showErrorWithCodes(activity, R.string.not_found,
                    "getString(\n             \u2026                        )", true, "Error 404", "NOT FOUND")
                400 -> CallbackHelpers.showErrorWithCodes(activity, R.string.bad_connection,
                    "getString(\n             \u2026                        )", true, "Error 400", "Bad Connection")
                else -> CallbackHelpers.showErrorWithCodes(activity, R.string.something_went_wrong,
                    "getString(\n             \u2026                        )", true, "Error", "Generic Error")
            }
        }
    }

}
