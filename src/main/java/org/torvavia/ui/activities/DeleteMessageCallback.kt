/*
 * Handles the reply to a delete-message request. An HTTP success whose body has statusCode 200
 * makes the FourMtcMainActivity reload its 4MTC details, and any other body status is only logged.
 * A null body, an HTTP error code or a transport failure each show an error snack bar through the
 * private showErrorMessage helper. That helper also writes an error-log line when it is given a
 * tag.
 */
package org.torvavia.ui.activities

import android.content.Context
import android.util.Log
import app.model.FourMTCMarkCompleteResponseData
import org.norlavan.torvavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteMessageCallback(private val context: Context?, private val activity: BaseActivity) : Callback<FourMTCMarkCompleteResponseData> {
    override fun onFailure(
        call: Call<FourMTCMarkCompleteResponseData>,
        t: Throwable
    ) {
        Log.i("Response Result: ", t.message.toString())
        activity.showErrorMessage(
            activity.getString(R.string.something_went_wrong),
            true
        )
    }

    override fun onResponse(
        call: Call<FourMTCMarkCompleteResponseData>,
        response: Response<FourMTCMarkCompleteResponseData>
    ) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                // The HTTP code and the body's own statusCode are checked separately. For example,
                // an HTTP 200 reply carrying statusCode 404 takes the else branch and shows the
                // user nothing.
                if (body.statusCode == 200) {
                    (context as FourMtcMainActivity).get4MTCDetails()
                    Log.i("RESPONSE::", "Message Deleted")
                } else {
                    Log.i("RESPONSE::", "Entry Not Found")
                }
            } else {
                activity.showErrorMessage(
                    activity.getString(R.string.wordfest_registration_check_failed), true
                )
            }
        } else {
            // Codes 400 and 404 get their own messages and log tags, and every other error code
            // falls through to the generic message.
            when (response.code()) {
                400 -> {
                    activity.showErrorMessage(
                        activity.getString(
                            R.string.bad_connection
                        ), true, "Error 400", "Bad Connection"
                    )
                }

                404 -> {
                    activity.showErrorMessage(
                        activity.getString(
                            R.string.not_found
                        ), true, "Error 404", "NOT FOUND"
                    )
                }

                else -> {
                    activity.showErrorMessage(
                        activity.getString(
                            R.string.something_went_wrong
                        ), true, "Error", "Generic Error"
                    )
                }
            }
        }
    }
}

// The snack bar of BaseActivity, with the log line the other error paths write.
private fun BaseActivity.showErrorMessage(message: String, sbType: Boolean, tag: String? = null, logText: String? = null) {
    showErrorSnackBar(message, sbType)
    // With no tag, as from onFailure, only the snack bar appears. A tag without logText logs an
    // empty message.
    if (tag != null) Log.e(tag, logText ?: "")
}
