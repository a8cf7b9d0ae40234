/*
 * Handles the reply to the metadata save queued by SaveDataCoroutine2. A reply with a body hands
 * the fragment's userDetails to checkMidaRaAccountStatus, whether or not the save reported
 * success. A missing body, an HTTP error or a network failure hides the progress dialog and shows
 * an error through the host, which is cast to MidaRaLoginActivity.
 */
package org.norlavan.torvavia.kingschatlogin

import android.util.Log
import android.widget.Toast

import app.model.KCUserSignupRequestData as KcUserSignupRequestData
import app.model.UserMetaDataResponseData

import app.res.StringIds

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveDataCallback2(
    private val fragment: MidaRaLoginFragment2, private val userSignupData: KcUserSignupRequestData
) : Callback<UserMetaDataResponseData> {
    /**
     * A network failure logs the message and shows the generic error.
     */
    override fun onFailure(call: Call<UserMetaDataResponseData>, t: Throwable) {
        fragment.hideProgressDialog()
        Log.i("Response Result: ", t.message.toString())
        (fragment.activity as MidaRaLoginActivity).showErrorSnackBar(
            fragment.getString(StringIds.something_went_wrong), true
        )
    }


    override fun onResponse(
        call: Call<UserMetaDataResponseData>, response: Response<UserMetaDataResponseData>
    ) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                // The greeting toast needs both status true and the message "Saved", and it is
                // formatted with the signup first_name. Otherwise it is skipped without notice.
                if (body.status && body.message == "Saved") {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(StringIds.register_successful, userSignupData.first_name),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // This branch does not hide the progress dialog. If userDetails is null, nothing
                // further runs and the dialog stays up.
                fragment.userDetails?.let { fragment.checkMidaRaAccountStatus(it) }
            } else {
                fragment.hideProgressDialog()
                //Registration Failed
                (fragment.activity as MidaRaLoginActivity).showErrorSnackBar(
                    fragment.getString(StringIds.register_failed), true
                )
            }
        } else {
            fragment.hideProgressDialog()
            // 400 shows bad_connection, 404 shows not_found, and any other non-2xx code shows
            // something_went_wrong.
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
