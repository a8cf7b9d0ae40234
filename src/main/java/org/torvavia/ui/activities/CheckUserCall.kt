/*
 * Asks the server whether a user is in an end-of-year study and passes the answer, with the
 * preferences, study code and activity, to EndOfYearProjectCallback3.
 */
package org.torvavia.ui.activities

import android.content.SharedPreferences
import api.EndOfYearStudyUserService
import api.ServerInstanceProvider
import app.model.EndOfYearStudyUserRequestData
import util.ErrorLogger

class CheckUserCall(
    private val endOfYearStudyUserRequestData: EndOfYearStudyUserRequestData,
    private val sharedPreferences: SharedPreferences,
    private val studyCode: String,
    private val activity: BaseActivity
) {
    suspend operator fun invoke() {
        // The service is built from the shared server instance on every call, outside the try, so
        // a failure here is not caught below.
        val service = ServerInstanceProvider.PCDLORGInstance.create(EndOfYearStudyUserService::class.java)
        try {
    
            service.checkUser(endOfYearStudyUserRequestData).enqueue(
                EndOfYearProjectCallback3(
                    sharedPreferences,
                    studyCode,
                    activity
                )
            )
        } catch (e: Exception) {
            ErrorLogger.log(e, "Coroutine Error: ")
        }
    
    }
}
