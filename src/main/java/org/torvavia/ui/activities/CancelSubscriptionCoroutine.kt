/*
 * Queues a subscription cancellation for the logged-in email and hands the response to
 * ProfileCancelSubscriptionCallback.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.CancelSubscriptionApi
import app.model.CancelSubscriptionRequestData

/**
 * Cancels the user's subscription.
 */
internal suspend fun cancelSubscriptionCoroutine(activity: ProfileActivity, service: CancelSubscriptionApi) {
    try {
        val requestData = CancelSubscriptionRequestData(username = activity.loggedInUserEmail!!)
        val call = service.cancelSubscription(requestData = requestData)
        call.enqueue(ProfileCancelSubscriptionCallback(activity))
    } catch (exception: Exception) {
        // A failure before queuing, including a null email at the !!, still hides the activity's
        // progress dialog.
        activity.hideProgressDialog()
        Log.i("Coroutine Error: ", exception.message.toString())
    }
}
