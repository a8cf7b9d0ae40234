/*
 * Queues a request for the interests of the given email; InterestsCallback receives the activity,
 * application context and activityName to act on the reply.
 */
package org.torvavia.ui.activities

import android.content.Context
import api.UserInterestsApi
import util.ErrorLogger

/**
 * Fetches the user's interests.
 */
internal suspend fun fetchUserInterestsCoroutine(
    service: UserInterestsApi,
    email: String,
    activityName: String,
    activity: BaseActivity,
    applicationContext: Context
) {
    try {
        val call = service.getUserInterests(email = email)
        call.enqueue(InterestsCallback(activity, applicationContext, activityName))
    } catch (exception: Exception) {
        // Failures are only logged.
        ErrorLogger.logException(exception, "Coroutine Error: ")
    }
}
