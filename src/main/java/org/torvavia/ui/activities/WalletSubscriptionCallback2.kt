/*
 * Handles a subscription check reply for the wallet screen. It closes the progress dialog when
 * asked to. On success it shows the balance, copies the wallet and subscription fields into
 * BaseActivity, and keeps the saved wallet address in step. Every other outcome shows an error
 * snackbar.
 */
package org.torvavia.ui.activities

import android.content.SharedPreferences
import android.util.Log
import app.model.CheckSubscriptionResponseData
import org.norlavan.torvavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * showProgressDialog tells both methods whether the caller opened a dialog that they must close.
 */
class WalletSubscriptionCallback2(private val showProgressDialog: Boolean, private val activity: WalletActivity, private val sharedPreferences: SharedPreferences): Callback<CheckSubscriptionResponseData> {
    override fun onFailure(call: Call<CheckSubscriptionResponseData>, t: Throwable) {
        if (showProgressDialog) {
            try {
                activity.hideProgressDialog()
            } catch (e: Exception) {
                Log.i("Progress Dialog", "Failed to Progress Dialog")
            }
        }

        Log.i("Response Result: ", t.message.toString())
        activity.showErrorSnackBar(activity.getString(R.string.something_went_wrong), true)
    }

    override fun onResponse(call: Call<CheckSubscriptionResponseData>, response: Response<CheckSubscriptionResponseData>) {
        if (showProgressDialog) {
            try {
                activity.hideProgressDialog()
            } catch (e: Exception) {
                Log.i("Progress Dialog", "Failed to Progress Dialog")
            }
        }

        if (response.isSuccessful) {
            val checkSubscriptionResponseData = response.body()
            if (checkSubscriptionResponseData != null) {
                // Both a body status code of 200 and the exact message "Successful" are required.
                // An HTTP success with any other status or message is treated as a failed check.
                if (checkSubscriptionResponseData.statusCode === 200 && checkSubscriptionResponseData.message == "Successful") {
                    activity.binding.tvEspeesAmount.text = checkSubscriptionResponseData.body.wallet_balance.toString()

                    // These values are stored on BaseActivity rather than on this activity, so
                    // they remain readable through the class after this callback ends.
                    BaseActivity.currentWalletBalance = checkSubscriptionResponseData.body.wallet_balance
                    BaseActivity.currentSubscriptionExpiration = checkSubscriptionResponseData.body.subscription_expiration
                    BaseActivity.currentSubscriptionStatus = checkSubscriptionResponseData.body.subscription_name
                    BaseActivity.currentWalletAddress = checkSubscriptionResponseData.body.wallet_address

                    // An empty address from the server sends the user's email to
                    // validateWalletAddress. loggedInUserEmail must be non-null here, or the !!
                    // throws.
                    if (BaseActivity.currentWalletAddress == "") { //Not previously encountered
                        activity.validateWalletAddress(activity.loggedInUserEmail!!)
                    } else { //Has been encountered
                        // The saved address is only rewritten when it is empty or differs from the
                        // server's. For example, a stored "" and a server "abc" saves "abc", while
                        // a stored "abc" causes no write.
                        if (activity.loggedInUserWalletAddress == "" || (activity.loggedInUserWalletAddress != BaseActivity.currentWalletAddress)) {
                            sharedPreferences.edit().putString("logged_in_user_wallet_address", checkSubscriptionResponseData.body.wallet_address).apply()
                        }
                    }
                } else {
                    activity.showErrorSnackBar(activity.getString(R.string.subscription_check_failed), true)
                }
            } else {
                activity.showErrorSnackBar(activity.getString(R.string.subscription_check_failed), true)
            }
        } else {
            // Non-2xx replies map 400 and 404 to their own messages, and every other code to the
            // generic one.
            when (response.code()) {
                400 -> {
                    activity.showErrorSnackBar(activity.getString(R.string.bad_connection), true)
                    Log.e("Error 400", "Bad Connection")
                }
                404 -> {
                    activity.showErrorSnackBar(activity.getString(R.string.not_found), true)
                    Log.e("Error 404", "NOT FOUND")
                }
                else -> {
                    activity.showErrorSnackBar(activity.getString(R.string.something_went_wrong), true)
                    Log.e("Error", "Generic Error")
                }
            }
        }
    }
}
