/*
 * Saves a study user or records an attempt on the PCDLORG server, then queues the chosen call with
 * SaveUserCallback. It picks one of four APIs by two tests. A saveType of "save_user" calls
 * addUserToStudy, and any other value calls logAttempt. A studyCode equal to "8DOM2026" uses
 * AddStudyUserApi or StudyAttemptLogApi, and every other code uses the Eoy variants.
 */
package org.torvavia.ui.activities

import android.content.SharedPreferences
import api.AddEoyStudyUserApi
import api.AddStudyUserApi
import api.EoyAttemptLogApi
import api.ServerInstanceProvider
import api.StudyAttemptLogApi
import app.model.EOYStudyUser
import app.model.SaveEOYUserResponseData
import retrofit2.Call
import util.ErrorLogger

suspend fun saveUserToStudyCoroutine(saveType: String, currentUser: EOYStudyUser, sharedPreferences: SharedPreferences, activity: BaseActivity) {
    var call : Call<SaveEOYUserResponseData>? = null
    // Example: saveType "log" with studyCode "ABC" takes both else branches and calls
    // EoyAttemptLogApi.logAttempt.
    if(saveType == "save_user"){
        call = if(currentUser.studyCode == "8DOM2026") {
            val studyUserApi = ServerInstanceProvider.getPCDLORGInstance().create(
                AddStudyUserApi::class.java
            )
            studyUserApi.addUserToStudy(currentUser)
        }else{
            val eoyStudyUserApi = ServerInstanceProvider.getPCDLORGInstance().create(
                AddEoyStudyUserApi::class.java
            )
            eoyStudyUserApi.addUserToStudy(currentUser)
        }
    }else{
        call = if(currentUser.studyCode == "8DOM2026") {
            val studyUserApi = ServerInstanceProvider.getPCDLORGInstance().create(
                StudyAttemptLogApi::class.java
            )
            studyUserApi.logAttempt(currentUser)
        }else{
            val eoyStudyAttemptApi = ServerInstanceProvider.getPCDLORGInstance().create(
                EoyAttemptLogApi::class.java
            )
            eoyStudyAttemptApi.logAttempt(currentUser)
        }
    }
    try {
        // Every branch assigns call, so it is non-null here. Only errors thrown while queueing are
        // caught.
        call.enqueue(
            SaveUserCallback(saveType, sharedPreferences, currentUser, activity)
        )
    } catch (e: Exception) {
        ErrorLogger.log(e, "Coroutine Error: ")
    }
}
