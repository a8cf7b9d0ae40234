/*
 * Checks a study user by posting EndOfYearStudyUserRequestData; the types match
 * EndOfYearStudyUserService, and only the path differs.
 */
package api

import app.model.EndOfYearStudyUserRequestData
import app.model.EndOfYearStudyUserResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface StudyCheckUserService {
    @POST("StudyCheckUserService/checkUser")
    fun checkUser(@Body endOfYearStudyUserRequestData: EndOfYearStudyUserRequestData): Call<EndOfYearStudyUserResponseData>
}
