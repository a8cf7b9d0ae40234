package org.torvavia.ui.activities

import android.content.SharedPreferences
import api.SubscriptionStatusApi
import app.model.UpdatedCheckSubscriptionRequestData
import logging.ErrorLogger

/**
 * Checks the subscription of the logged-in user; SubscriptionCheckCallback stores the result in
 * BaseActivity's shared values.
 */
suspend fun checkSubscriptionCoroutine(activity: BaseActivity, service: SubscriptionStatusApi, sharedPreferences: SharedPreferences) = try {
    val request = UpdatedCheckSubscriptionRequestData(activity.loggedInUserEmail, activity.loggedInUserToken)
    service.updatedCheckSub(request).enqueue(SubscriptionCheckCallback(sharedPreferences, activity))
} catch (e: Exception) {
    ErrorLogger.logError(e, "Coroutine Error - Sub: ")
}
