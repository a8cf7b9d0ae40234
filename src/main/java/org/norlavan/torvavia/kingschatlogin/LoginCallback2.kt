/*
 * Receives the result of a login request and drives the MidaRaLoginFragment's UI and next steps
 * from it. Transport failures and non-2xx codes hide the progress dialog and show a snackbar. A
 * 2xx body with status 200 and the exact message "Login Successfully" counts as a login. For
 * "create_account_login", or when the email matches the fragment's retrievedUserLoginResponse, it
 * shows a toast, validates the wallet on the MidaRaLoginActivityV2 host and saves the user
 * details. When the emails differ, it asks whether to sync the account instead. Any other 2xx body
 * either resyncs or auto-registers with the ProfileData passed in.
 */
package org.norlavan.torvavia.kingschatlogin

import android.app.AlertDialog
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import app.midara.model.ProfileData
import app.model.UserLoginResponseData
import org.norlavan.torvavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the fragment whose fields and UI it updates, and the ProfileData, which is used only when
 * the login falls through to kcAutoRegister.
 */
class LoginCallback2(private val fragment: MidaRaLoginFragment, private val profileData: ProfileData) :
    Callback<UserLoginResponseData> {

    /**
     * Called when no HTTP response arrived. If t.message is null, toString() turns it into the
     * text "null".
     */
    override fun onFailure(call: Call<UserLoginResponseData>, t: Throwable) {
        fragment.hideProgressDialog()
        Snackbar.make(fragment.binding.loginActivityContent, t.message.toString(), Snackbar.LENGTH_SHORT).show()
    }

    override fun onResponse(call: Call<UserLoginResponseData>, response: Response<UserLoginResponseData>) {
        // isSuccessful covers codes 200..299. A 2xx with a null body is reported as a login
        // failure further down.
        if (response.isSuccessful) {
            val midaRaUserLoginResponse = response.body()
            Log.i("LoginRes", midaRaUserLoginResponse.toString())
            if (midaRaUserLoginResponse != null) {
                // Stored before any branching, so the fragment holds the latest response even when
                // the login is rejected or the sync dialog follows.
                fragment.midaRaUserLoginResponse = midaRaUserLoginResponse
                // Both conditions must hold. For example, statusCode 200 with any other message
                // goes to the else branch below, the same as a non-200 code.
                if (midaRaUserLoginResponse.statusCode == 200 && midaRaUserLoginResponse.message == "Login Successfully") {
                    // Fresh account logins skip the email comparison. Every other login type must
                    // match the email already retrieved on the fragment.
                    if(fragment.loginType == "create_account_login") {
                        // An exception here is only logged, such as requireContext() on a detached
                        // fragment or a host that is not MidaRaLoginActivityV2. Later steps such
                        // as saveUserDetails are then skipped.
                        try {
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(R.string.login_successful),
                                Toast.LENGTH_SHORT
                            ).show()
                            fragment.hideProgressDialog()

                            // A null email skips the wallet validation, but saveUserDetails still
                            // runs.
                            val userEmail = midaRaUserLoginResponse.body?.email
                            if (userEmail != null) {
                                (fragment.activity as MidaRaLoginActivityV2).validateWalletAddress(
                                    userEmail,
                                    true
                                )
                            }

                            fragment.saveUserDetails(midaRaUserLoginResponse)
                        } catch (ignored: Exception) {
                            Log.i(
                                "Progress Dialog",
                                "Unable to hide Progress Dialog or Show Toast during Login"
                            )
                        }
                    } else {
                        // This is also true when both emails are null, because == between two
                        // nulls is true.
                        if (fragment.retrievedUserLoginResponse?.body?.email == (midaRaUserLoginResponse.body?.email)) {
                            try {
                                Toast.makeText(
                                    fragment.requireContext(),
                                    fragment.getString(R.string.login_successful),
                                    Toast.LENGTH_SHORT
                                ).show()
                                fragment.hideProgressDialog()

                                val userEmail = midaRaUserLoginResponse.body?.email
                                if (userEmail != null) {
                                    (fragment.activity as MidaRaLoginActivityV2).validateWalletAddress(
                                        userEmail,
                                        true
                                    )
                                }

                                fragment.saveUserDetails(midaRaUserLoginResponse)
                            } catch (ignored: Exception) {
                                Log.i(
                                    "Progress Dialog",
                                    "Unable to hide Progress Dialog or Show Toast during Login"
                                )
                            }
                        } else {
                            // Stops here when the fragment is detached, since the dialog needs a
                            // Context.
                            val context = fragment.context ?: return
                            val builder = AlertDialog.Builder(context)
                            builder.setTitle("Sync To Another Account")
                            builder.setMessage("This MidaRa account had already been synced to the Library Account with Email:\n\n${midaRaUserLoginResponse.body?.email}\n\nAre you sure you want to now sync it to the Library Account with Email:\n\n${fragment.retrievedUserLoginResponse?.body?.email}\n\nThis Action is IRREVERSIBLE!")
                            // The dialog cannot be cancelled, so the user must choose Yes or No to
                            // close it.
                            builder.setCancelable(false)

                            // Yes marks the profile id as not linked, then starts syncing it to
                            // the newly retrieved account.
                            builder.setPositiveButton("Yes") { _, _ ->
                                fragment.isMidaRaUserIdInPCDLDatabase = false
                                fragment.syncToNewPCDLAccount()
                            }
                            // No keeps the existing link and makes the login button visible again.
                            builder.setNegativeButton("No") { _, _ ->
                                fragment.isMidaRaUserIdInPCDLDatabase = true
                                fragment.binding.button.visibility = View.VISIBLE
                            }

                            // The dialog has to be shown before its title, message and button
                            // views can be found for the styling below.
                            val alert = builder.create()
                            alert.show()

                            // Change the font
                            val alertTitle = fragment.resources.getIdentifier("alertTitle", "id", "android")
                            // getIdentifier returns 0 when the platform has no such id, in which
                            // case the title keeps its default font.
                            if(alertTitle > 0) {
                                val dialogTitle = alert.findViewById<TextView?>(alertTitle)
                                dialogTitle?.typeface = fragment.montserratBold
                            }
                            val messageText = alert.window?.findViewById<TextView>(android.R.id.message)
                            // button1 and button2 are the positive and negative buttons. The cast
                            // to Button throws if the lookup returns null.
                            val positiveButton = alert.window?.findViewById<Button>(android.R.id.button1) as Button
                            val negativeButton = alert.window?.findViewById<Button>(android.R.id.button2) as Button
                            messageText?.typeface = fragment.montserratRegular
                            positiveButton.typeface = fragment.montserratBold
                            positiveButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.black))
                            negativeButton.typeface = fragment.montserratBold
                            negativeButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorSnackBarError))
                        }
                    }

                } else {
                    // Any other 2xx body is treated as no existing login: "sync_account" relinks
                    // to the new account, and every other type registers the profile
                    // automatically.
                    try {
                        fragment.hideProgressDialog()
                        if(fragment.loginType == "sync_account") {
                            fragment.isMidaRaUserIdInPCDLDatabase = false
                            fragment.syncToNewPCDLAccount()
                        } else {
                            fragment.kcAutoRegister(profileData)
                        }
                    } catch (ignored: Exception) {
                        Log.i(
                            "Progress Dialog",
                            "Unable to hide Progress Dialog during Login"
                        )
                    }
                }
            } else {
                // A 2xx with an empty body is reported as a login failure. If the host is not
                // MidaRaLoginActivityV2, the exception is only logged.
                try {
                    fragment.hideProgressDialog()
                    (fragment.activity as MidaRaLoginActivityV2).showErrorSnackBar(
                        fragment.getString(R.string.login_failed),
                        true
                    )
                } catch (ignored: Exception) {
                    Log.i("Progress Dialog", "Unable to hide Progress Dialog during Login")
                }
            }
        } else {
            fragment.hideProgressDialog()
            // Codes 404 and 400 show the same message; every other code gets the generic one.
            when (response.code()) {
                404 -> Snackbar.make(fragment.binding.loginActivityContent, "Not Found", Snackbar.LENGTH_SHORT).show()
                400 -> Snackbar.make(fragment.binding.loginActivityContent, "Not Found", Snackbar.LENGTH_SHORT).show()
                else -> {
                    Snackbar.make(fragment.binding.loginActivityContent, "Something went wrong!", Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }
}
