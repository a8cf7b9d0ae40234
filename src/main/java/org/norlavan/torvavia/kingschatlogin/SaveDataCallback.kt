/*
 * Handles the reply to the metadata save that SaveDataCoroutine sends. A 2xx reply with a body may
 * show a success toast naming the user's first name. It then hands the fragment's userDetails, if
 * set, to checkMidaRaAccountStatus. Every other outcome hides the progress dialog and shows an
 * error snackbar on the hosting MidaRaLoginActivityV2, with the same code-to-message mapping as
 * RegisterCallback.
 */
package org.norlavan.torvavia.kingschatlogin

import android.util.Log
import android.widget.Toast
import app.model.KCUserSignupRequestData as KcUserSignupRequestData
import app.model.UserMetaDataResponseData
import org.norlavan.torvavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveDataCallback (
    private val fragment: MidaRaLoginFragment,
    private val userSignupData: KcUserSignupRequestData): Callback<UserMetaDataResponseData>{
    override fun onFailure(call: Call<UserMetaDataResponseData>, t: Throwable) {
        fragment.hideProgressDialog()
        Log.i("Response Result: ", t.message.toString())
        // Like the casts below, this throws if the fragment is no longer hosted by a
        // MidaRaLoginActivityV2 when the callback arrives.
        val licenseResponse = fragment.activity as MidaRaLoginActivityV2
        val something = fragment.getString(R.string.something_went_wrong)
        licenseResponse.showErrorSnackBar(something, true)
    }

    /**
     * On a successful HTTP reply with a body this method does not hide the progress dialog.
     */
    override fun onResponse(
        call: Call<UserMetaDataResponseData>,
        response: Response<UserMetaDataResponseData>
    ) {
        if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                when {
                    // The toast appears only when status is true and message is exactly "Saved".
                    // The account-status step below runs whether or not the toast was shown.
                    data.status && (data.message == "Saved") -> {
                        // requireContext throws IllegalStateException if the fragment is detached
                        // by the time the reply arrives.
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.register_successful, userSignupData.first_name), Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
                when {
                    // userDetails is read once for the check and again inside ?.let, so
                    // checkMidaRaAccountStatus receives the value present at the let. If
                    // userDetails is null, nothing more happens in this branch.
                    fragment.userDetails != null -> {
                        fragment.userDetails?.let { fragment.checkMidaRaAccountStatus(it) }
                    }
                }
            } else {
                fragment.hideProgressDialog()
                val licenseResponse = fragment.activity as MidaRaLoginActivityV2
                val check_connection =
                    fragment.getString(R.string.register_failed)
                licenseResponse.showErrorSnackBar(check_connection, true)
            }
        } else {
            fragment.hideProgressDialog()
            // The error body is not read. 400 and 404 have their own messages, and any other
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
