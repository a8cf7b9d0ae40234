/*
 * Posts an EOYStudyUser JSON body to AddEoyStudyUserApi/addUserToStudy; the Call stays unsent
 * until executed or enqueued.
 */
package api

import app.model.EOYStudyUser
import app.model.SaveEOYUserResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AddEoyStudyUserApi {
    @POST("AddEoyStudyUserApi/addUserToStudy")
    fun addUserToStudy(@Body eoyStudyUser: EOYStudyUser): Call<SaveEOYUserResponseData>
}
