/*
 * Handles the reply to the sign-up request that RegisterCoroutine sends. Every outcome first hides
 * the fragment's progress dialog. A reply with status 200 and the exact creation message passes
 * the sign-up data to fragment.saveUserMetaData. Failures show an error snackbar on the hosting
 * MidaRaLoginActivityV2, with separate messages for network failure, known body codes and HTTP
 * error codes.
 */
package org.norlavan.torvavia.kingschatlogin

import android.util.Log
import app.model.KCUserSignupRequestData as KcUserSignupRequestData
import app.model.UserSignupResponseData
import org.norlavan.torvavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterCallback(
    private val fragment: MidaRaLoginFragment,
    private val userSignupData: KcUserSignupRequestData
): Callback<UserSignupResponseData> {
    override fun onFailure(call: Call<UserSignupResponseData>, t: Throwable) {
        fragment.hideProgressDialog()
        Log.i("Response Result: ", t.message.toString())
        // Throws if the fragment is no longer attached to a MidaRaLoginActivityV2 when the
        // callback arrives.
        val licenseResponse = fragment.activity as MidaRaLoginActivityV2
        val something = fragment.getString(R.string.something_went_wrong)
        licenseResponse.showErrorSnackBar(something, true)
    }

    override fun onResponse(
        call: Call<UserSignupResponseData>,
        response: Response<UserSignupResponseData>
    ) {
        fragment.hideProgressDialog()
        // isSuccessful covers HTTP 2xx. Within those, the body's own statusCode and message decide
        // the outcome, so a 2xx reply can still report a failure.
        if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                // Messages are compared exactly, including case. For example, statusCode 413 with
                // the message "Email already exists" matches nothing and falls to the empty else.
                // Only the hidden dialog then shows that the request ended. Code 419 is matched on
                // the code alone.
                when {
                    data.statusCode == 200 && (data.message == "New user successfully created") -> { //Registration successful
                        fragment.saveUserMetaData(userSignupData) //Save user metadata
                    }
                    data.statusCode == 413 && (data.message == "Email address already Exists") -> {
                        val licenseResponse = fragment.activity as MidaRaLoginActivityV2
                        val register = fragment.getString(R.string.email_already_exists)
                        licenseResponse.showErrorSnackBar(register, true)
                    }
                    data.statusCode == 419 -> {
                        val licenseResponse = fragment.activity as MidaRaLoginActivityV2
                        val register = fragment.getString(R.string.email_not_accepted)
                        licenseResponse.showErrorSnackBar(register, true)
                    }
                    else -> {} }
            } else { val licenseResponse = fragment.activity as MidaRaLoginActivityV2
                val check_connection =
                    fragment.getString(R.string.register_failed)
                licenseResponse.showErrorSnackBar(check_connection, true)
            }
        } else {
            // The error body is not read here. 400 and 404 get their own messages, and every other
            // non-2xx code shows the generic one.
            when (response.code()) {
                400 -> {
                    val licenseResponse = fragment.activity as MidaRaLoginActivityV2
                    val check_connection =
                        fragment.getString(R.string.bad_connection)
                    licenseResponse.showErrorSnackBar(check_connection, true)
                    Log.e("Error 400", "Bad Connection")
                }
                404 -> {
                    val licenseResponse = fragment.activity as MidaRaLoginActivityV2
                    val not_found =
                        fragment.getString(R.string.not_found)
                    licenseResponse.showErrorSnackBar(not_found, true)
                    Log.e("Error 404", "NOT FOUND")
                }
                else -> {
                    val licenseResponse = fragment.activity as MidaRaLoginActivityV2
                    val something =
                        fragment.getString(R.string.something_went_wrong)
                    licenseResponse.showErrorSnackBar(something, true)
                    Log.e("Error", "Generic Error")
                }
            }
        }
    }
}
