/*
 * Queues a registration request for the logged-in user's email, with RegistrationLogCallback
 * receiving the response.
 */
package org.torvavia.ui.activities

import api.InsertRegistrationApi
import logging.ErrorLogger
import app.model.WordFestInsertRegistrationRequest

suspend fun insertRegistrationCoroutine(activity: VideoPlayerActivity, service: InsertRegistrationApi) {

    try {
        val insertRegistrationRequest = WordFestInsertRegistrationRequest("insert", activity.loggedInUserEmail)
        service.insertRegistration(insertRegistrationRequest).enqueue(RegistrationLogCallback())
    } catch (e: Exception) {
        ErrorLogger.logError(e, "Coroutine Error: ")
    }

}
