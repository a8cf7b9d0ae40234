/*
 * Builds a subscription-status request from the dashboard user's email and token and queues it,
 * with SubscriptionStatusCallback handling the reply and SharedPreferences.
 */
package org.torvavia.ui.activities

import android.content.SharedPreferences
import api.SubscriptionStatusApi
import logging.ErrorLogger
import app.model.UpdatedCheckSubscriptionRequestData

suspend fun updatedCheckSubscriptionCoroutine(activity: DashboardActivity, service: SubscriptionStatusApi, sharedPreferences: SharedPreferences) = try {
    // A null email or token makes !! throw here; the catch logs it, and no request is sent.
    val request = UpdatedCheckSubscriptionRequestData(activity.loggedInUserEmail!!, activity.loggedInUserToken!!)
    val result = service.updatedCheckSub(request)
    result.enqueue(SubscriptionStatusCallback(activity, sharedPreferences))
} catch (e: Exception) {
    ErrorLogger.logError(e, "Coroutine Error - Sub: ")
}
