/*
 * Reacts to the outcome of Intercom user registration for MainMenuActivity. On success it marks
 * the user as logged in, both on the activity and in the "AppPreferences" store, then opens the
 * Intercom messenger. On failure it only shows a snack bar that points to the feedback option.
 */
package org.torvavia.ui.activities

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback

class IntercomRegistrationCallback(private val activity: MainMenuActivity) : IntercomStatusCallback{

    override fun onFailure(intercomError: IntercomError) {
        Log.i("INTERCOM", intercomError.toString())
        activity.showIndeterminateErrorSnackBar(
            "Unable to launch Live Chat at the moment. Please use the 'Send Feedback' option for now",
            true
        )
    }

    override fun onSuccess() {
        Log.i("INTERCOM", "Registration Successful")
        activity.loggedInIntercomUser = true

        val sharedPreferences: SharedPreferences =
            activity.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("is_intercom_logged_in", true)
        // apply writes the flag asynchronously, so present() below does not wait for the disk
        // write.
        editor.apply()


        Intercom.client().present()
    }
}
