/*
 * Sends a check_haven registration request for the logged-in user's email and hands the
 * asynchronous reply, with the shared preferences, to BaseRegistrationCallback.
 */
package org.torvavia.ui.activities

import android.content.SharedPreferences
import api.GrowingRegistrationService
import api.ServerInstanceProvider
import logging.ErrorLogger
import app.model.CheckHavenRegistrationRequestData

class RegistrationCheckCoroutine(private val activity: BaseActivity, private val sharedPreferences: SharedPreferences) {
    fun run() {
        // The service is built outside the try, so an error while creating it propagates to the
        // caller instead of being logged.
        val service: GrowingRegistrationService = ServerInstanceProvider.anotherServerInstance
            .create(GrowingRegistrationService::class.java)
        // enqueue returns at once, so the catch only sees errors from building or queueing the
        // request; failures of the call itself reach the callback.
        try {
            val userEmail = activity.loggedInUserEmail
            val rd = CheckHavenRegistrationRequestData("check_haven", userEmail)
            val t = service.checkRegistration(rd)
            t.enqueue(
                BaseRegistrationCallback(
                    sharedPreferences, activity
                )
            )

        } catch (e: Exception) {
            ErrorLogger.logError(e, "Coroutine Error: ")
        }
    }
}
