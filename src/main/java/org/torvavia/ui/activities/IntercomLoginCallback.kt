package org.torvavia.ui.activities

import android.content.Context
import android.util.Log
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback

/**
 * Registration callback for Intercom Login.
 */
class IntercomLoginCallback(private val activity: BaseActivity): IntercomStatusCallback {
    /**
     * The user is pointed to the feedback option instead. The logged-in flag is left as it was.
     */
    override fun onFailure(intercomError: IntercomError) {
        Log.i("INTERCOM", intercomError.toString())
        activity.showIndeterminateErrorSnackBar(message = "Unable to launch Live Chat at the moment. Please use the 'Send Feedback' option for now", sbType = true)
    }

    /**
     * The flag is kept in memory and saved to preferences before the messenger opens. apply()
     * saves in the background.
     */
    override fun onSuccess() {
        Log.i("INTERCOM", "Registration Successful")
        // Both screens that start the login (dashboard and main menu) keep the flag.
        if (activity is DashboardActivity) activity.loggedInIntercomUser = true else if (activity is MainMenuActivity) activity.loggedInIntercomUser = true

        // Save the login status to shared preferences file
        with(activity.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit()) {
            putBoolean("is_intercom_logged_in", true)
            apply()
        }

        Intercom.client().present()
    }
}
