/*
 * Sends an account-deletion request for the logged-in user's email and hands the response to
 * AccountDeletionCallback. If building or enqueueing the request throws, it hides the progress
 * dialog and logs the error.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.DeleteAccountApi
import app.model.DeleteAccountRequestData

class DeleteAccountCoroutine(private val activity: ProfileActivity, private val service: DeleteAccountApi) {
    fun run() {
        try {
            // A null email throws into the catch.
            val creator = activity.loggedInUserEmail!!
            val deleteRequest = DeleteAccountRequestData(creator, "YOUR_DELETE_ACCOUNT_KEY")
            service.deleteAccount(deleteRequest).enqueue(AccountDeletionCallback(activity))
        } catch (e: Exception) {
            activity.hideProgressDialog()
            Log.i("Coroutine Error: ", e.message.toString())
        }
    }
}
