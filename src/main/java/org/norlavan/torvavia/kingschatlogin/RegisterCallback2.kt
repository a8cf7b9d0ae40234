/*
 * Handles the reply to the sign-up check queued by CheckRegisterCoroutine for
 * MidaRaLoginFragment2. A newly created user moves on to saving the same signup data as user
 * metadata through the fragment. Known refusals and HTTP errors are reported through
 * showErrorSnackBar on the host, which is cast to MidaRaLoginActivity.
 */
package org.norlavan.torvavia.kingschatlogin

import android.util.Log

import app.model.KCUserSignupRequestData as KcUserSignupRequestData
import app.model.UserSignupResponseData

import app.res.StringIds

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterCallback2(
    private val fragment: MidaRaLoginFragment2, private val userSignupData: KcUserSignupRequestData
) : Callback<UserSignupResponseData> {
    /**
     * A network failure logs the throwable message and shows the generic error. Like the other
     * error branches, it throws ClassCastException if the host is not MidaRaLoginActivity.
     */
    override fun onFailure(call: Call<UserSignupResponseData>, t: Throwable) {
        fragment.hideProgressDialog()
        Log.i("Response Result: ", t.message.toString())
        (fragment.activity as MidaRaLoginActivity).showErrorSnackBar(
            fragment.getString(StringIds.something_went_wrong), true
        )
    }

    override fun onResponse(
        call: Call<UserSignupResponseData>, response: Response<UserSignupResponseData>
    ) {
        // The dialog is hidden before any branching, so every reply clears it.
        fragment.hideProgressDialog()
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                // The 200 and 413 cases need both the code and the exact message, while 419
                // matches on the code alone. A reply matching none of them, such as a 200 with
                // another message, shows nothing more.
                if (body.statusCode == 200 && body.message == "New user successfully created") {
                    //Registration successful
                    fragment.saveUserMetaData(userSignupData)
                } else if (body.statusCode == 413 && body.message == "Email address already Exists") {
                    //Email Exists Already
                    (fragment.activity as MidaRaLoginActivity).showErrorSnackBar(
                        fragment.getString(StringIds.email_already_exists), true
                    )
                } else if (body.statusCode == 419) {
                    //Email Not Accepted
                    (fragment.activity as MidaRaLoginActivity).showErrorSnackBar(
                        fragment.getString(StringIds.email_not_accepted), true
                    )
                }
            } else {
                //Registration Failed
                (fragment.activity as MidaRaLoginActivity).showErrorSnackBar(
                    fragment.getString(StringIds.register_failed), true
                )
            }
        } else {
            // Only non-2xx codes reach here: 400 shows bad_connection, 404 shows not_found, and
            // any other code shows something_went_wrong.
            when (response.code()) {
                400 -> {
                    //Bad Connection
                    (fragment.activity as MidaRaLoginActivity).showErrorSnackBar(
                        fragment.getString(StringIds.bad_connection), true
                    )
                    Log.e("Error 400", "Bad Connection")
                }
                404 -> {
                    //Not Found
                    (fragment.activity as MidaRaLoginActivity).showErrorSnackBar(
                        fragment.getString(StringIds.not_found), true
                    )
                    Log.e("Error 404", "NOT FOUND")
                }
                else -> {
                    //Generic Error
                    (fragment.activity as MidaRaLoginActivity).showErrorSnackBar(
                        fragment.getString(StringIds.something_went_wrong), true
                    )
                    Log.e("Error", "Generic Error")
                }
            }
        }
    }
}
