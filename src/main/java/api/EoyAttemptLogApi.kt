/*
 * Logs a study attempt by posting an EOYStudyUser and returns the same reply type as the add-user
 * endpoints.
 */
package api

import app.model.EOYStudyUser
import app.model.SaveEOYUserResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface EoyAttemptLogApi {
    @POST("EoyAttemptLogApi/logAttempt")
    fun logAttempt(@Body eoyStudyUser: EOYStudyUser): Call<SaveEOYUserResponseData>
}
