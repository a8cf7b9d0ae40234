/*
 * Handles the reply to a login request for MidaRaLoginFragment2 and decides the next step. A 200
 * status with the exact message "Login Successfully" counts as a login: the wallet address is
 * validated with the returned email and the user details are saved on the fragment. Any other
 * successful reply with a body is treated as a failed login, and the stored ProfileData goes to
 * kcAutoRegister instead. A missing body or an HTTP error shows an error message, and each branch
 * calls hideProgressDialog.
 */
package org.norlavan.torvavia.kingschatlogin

import android.util.Log
import android.widget.Toast

import app.model.UserLoginResponseData as MidaRaUserLoginResponse

import app.midara.model.ProfileData

import app.res.StringIds

import com.google.android.material.snackbar.Snackbar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MidaRaLoginCallback(
    private val fragment: MidaRaLoginFragment2,
    private val profileData: ProfileData
) :
    Callback<MidaRaUserLoginResponse> {
    /**
     * A transport failure has no HTTP reply. The throwable's message is shown in a snackbar, and
     * it reads "null" when the throwable has no message.
     */
    override fun onFailure(call: Call<MidaRaUserLoginResponse>, t: Throwable) {
        fragment.hideProgressDialog()
        Snackbar.make(
            fragment.binding.loginActivityContent, t.message.toString(), Snackbar.LENGTH_SHORT
        )
            .show()
    }


    override fun onResponse(
        call: Call<MidaRaUserLoginResponse>,
        response: Response<MidaRaUserLoginResponse>
    ) {
        if (response.isSuccessful) {
            val body = response.body()
            Log.i("LoginRes", body.toString())

            if (body != null) {
                // Both the code and the exact message must match. For example, a 200 with any
                // other message takes the auto-register branch below.
                if (body.statusCode == 200 && body.message == "Login Successfully") {
                    try {
                        // The toast comes before hideProgressDialog. If it throws (requireContext
                        // throws once the fragment is detached), the dialog is not hidden and the
                        // save step is skipped.
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(StringIds.login_successful),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        fragment.hideProgressDialog()
                        // The cast expects the host to be MidaRaLoginActivity. Any other host
                        // throws, and the catch below handles it.
                        body.body?.email?.let {
                            (fragment.activity as MidaRaLoginActivity).validateWalletAddress(
                                it, true
                            )
                        }
                        //Successful Login
                        fragment.saveUserDetails(body)
                    } catch (e: Exception) {
                        Log.i(
                            "Progress Dialog",
                            "Unable to hide Progress Dialog or Show Toast during Login"
                        )
                    }
                } else {
                    //Login Unsuccessful
                    try {
                        fragment.hideProgressDialog()
                        // The profile data given to this callback is used to register the user
                        // when the login did not succeed.
                        fragment.kcAutoRegister(profileData)
                    } catch (e: Exception) {
                        Log.i("Progress Dialog", "Unable to hide Progress Dialog during Login")
                    }

                }
            } else {
                try {
                    fragment.hideProgressDialog()
                    (fragment.activity as MidaRaLoginActivity).showErrorSnackBar(
                        fragment.getString(
                            StringIds.login_failed
                        ), true
                    )
                } catch (e: Exception) {
                    Log.i("Progress Dialog", "Unable to hide Progress Dialog during Login")
                }

            }


        } else {

            fragment.hideProgressDialog()
            // 400 and 404 show the same "Not Found" text. These snackbar messages are literal
            // strings, not string resources.
            when (response.code()) {
                400 -> {
                    Snackbar.make(
                        fragment.binding.loginActivityContent, "Not Found", Snackbar.LENGTH_SHORT
                    )
                        .show()
                }
                404 -> {
                    Snackbar.make(
                        fragment.binding.loginActivityContent, "Not Found", Snackbar.LENGTH_SHORT
                    )
                        .show()
                }
                else -> {
                    Snackbar.make(
                        fragment.binding.loginActivityContent,
                        "Something went wrong!",
                        Snackbar.LENGTH_SHORT
                    )
                        .show()
                }
            }

        }
    }
}
