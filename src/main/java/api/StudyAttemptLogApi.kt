/*
 * Logs an attempt by posting an EOYStudyUser, using the same types as EoyAttemptLogApi under its
 * own path.
 */
package api

import app.model.EOYStudyUser
import app.model.SaveEOYUserResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface StudyAttemptLogApi {
    @POST("StudyAttemptLogApi/logAttempt")
    fun logAttempt(@Body eoyStudyUser: EOYStudyUser): Call<SaveEOYUserResponseData>
}
