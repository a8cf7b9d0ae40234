/*
 * Checks a user for the end-of-year study by sending the prepared request data through
 * StudyCheckUserService. StudyRegistrationCallback handles the reply and is given the preferences,
 * the study code and the activity.
 */
package org.torvavia.ui.activities

import android.content.SharedPreferences
import api.ServerInstanceProvider
import api.StudyCheckUserService
import app.model.EndOfYearStudyUserRequestData
import util.ErrorLogger

class CheckEndOfYearStudyCoroutine(
    private val endOfYearStudyUserRequestData: EndOfYearStudyUserRequestData,
    private val sharedPreferences: SharedPreferences,
    private val studyCode: String,
    private val activity: BaseActivity
) {
    suspend operator fun invoke() {
        // The service is created outside the try, so a failure here reaches the caller instead of
        // being logged.
        val service : StudyCheckUserService = ServerInstanceProvider.pcdlORGInstance.create(
            StudyCheckUserService::class.java)
        try {
            service.checkUser(endOfYearStudyUserRequestData).enqueue(StudyRegistrationCallback(sharedPreferences, studyCode, activity))
        } catch (e: Exception) {
            ErrorLogger.logError(e, "Coroutine Error: ")
        }
    }
}
