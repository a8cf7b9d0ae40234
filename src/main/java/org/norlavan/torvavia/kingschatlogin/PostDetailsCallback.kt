/*
 * Handles the reply to a details sync request for MidaRaLoginFragment. The sync reply only decides
 * whether the sync succeeded. A statusCode equal to the string "200" leads to validating the
 * wallet address and saving the user details, and both use the fragment's stored
 * midaRaUserLoginResponse, not this body. Every other outcome hides the progress dialog and shows
 * a toast. Each UI step sits in a try block, so an exception, such as requireContext on a detached
 * fragment, is only logged.
 */
package org.norlavan.torvavia.kingschatlogin

import android.util.Log
import android.widget.Toast

import app.res.StringIds

import app.model.SyncPCDLToMidaRaResponseData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostDetailsCallback(private val fragment: MidaRaLoginFragment) :
    Callback<SyncPCDLToMidaRaResponseData> {
    /**
     * A network failure logs the throwable message and shows the generic something_went_wrong
     * toast.
     */
    override fun onFailure(call: Call<SyncPCDLToMidaRaResponseData>, t: Throwable) {
        try {
            fragment.hideProgressDialog()
            Log.i("Response Result: ", t.message.toString())
            Log.i("LoginRes", "HERE 2")

            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(StringIds.something_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {
            Log.i("Progress Dialog", "Unable to hide Progress Dialog during Login")
        }
    }


    override fun onResponse(
        call: Call<SyncPCDLToMidaRaResponseData>,
        response: Response<SyncPCDLToMidaRaResponseData>
    ) {
        if (response.isSuccessful) {
            val body = response.body()
            Log.i("LoginRes", body.toString())
            if (body != null) {
                // statusCode is compared as a string here. A body whose code is "200" succeeds,
                // and any other text, for example "201", takes the login_failed branch.
                if (body.statusCode == "200") {
                    try {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(StringIds.login_successful),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        fragment.hideProgressDialog()
                        // The host is cast to MidaRaLoginActivityV2. Any other host throws
                        // ClassCastException, the catch logs it, and saveUserDetails is not
                        // reached.
                        fragment.midaRaUserLoginResponse?.body?.email?.let {
                            (fragment.activity as MidaRaLoginActivityV2).validateWalletAddress(
                                it, true
                            )
                        }
                        // Nothing is saved if the stored login response is null, although the
                        // success toast has already been shown.
                        fragment.midaRaUserLoginResponse?.let { fragment.saveUserDetails(it) }
                    } catch (e: Exception) {
                        Log.i("Progress Dialog", "Unable to hide Progress Dialog during Login")
                    }
                } else {
                    try {
                        fragment.hideProgressDialog()
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(StringIds.login_failed),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } catch (e: Exception) {
                        Log.i("Progress Dialog", "Unable to hide Progress Dialog during Login")
                    }
                }
            } else {
                // A successful HTTP reply with no body is treated like a failed login.
                try {
                    fragment.hideProgressDialog()
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(StringIds.login_failed),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } catch (e: Exception) {
                    Log.i("Progress Dialog", "Unable to hide Progress Dialog during Login")
                }
            }
        } else {
            Log.i("LoginRes", "HERE 1")
            // The dialog is hidden in its own try block, so a failure there still lets the
            // code-specific toast below run.
            try {
                fragment.hideProgressDialog()
            } catch (e: Exception) {
                Log.i("Progress Dialog", "Unable to hide Progress Dialog during Login")
            }
            // 400 maps to bad_connection, 404 to not_found, and any other code to
            // something_went_wrong. The 404 and other branches call hideProgressDialog a second
            // time.
            when (response.code()) {
                400 -> {
                    try {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(StringIds.bad_connection),
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (e: Exception) {
                        Log.i("Snack Bar", "Unable to show snack-bar")
                    }
                    Log.e("Error 400", "Bad Connection")
                }
                404 -> {
                    try {
                        fragment.hideProgressDialog()
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(StringIds.not_found),
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (e: Exception) {
                        Log.i("Snack Bar", "Unable to show snack-bar")
                    }
                    Log.e("Error 404", "NOT FOUND")
                }
                else -> {
                    try {
                        fragment.hideProgressDialog()
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(StringIds.something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (e: Exception) {
                        Log.i("Snack Bar", "Unable to show snack-bar")
                    }
                    Log.e("Error", "Generic Error")
                }
            }
        }
    }
}
