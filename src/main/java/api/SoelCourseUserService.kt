/*
 * Checks a course registration by posting SOELCourseCheckUserRequestData and returns a Call of
 * SOELCourseCheckUserResponseData, with nothing sent until it runs.
 */
package api

import app.model.SOELCourseCheckUserRequestData
import app.model.SOELCourseCheckUserResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SoelCourseUserService {
    @POST("SoelCourseUserService/checkRegistration")
    fun checkRegistration(@Body soelCourseCheckUserRequestData: SOELCourseCheckUserRequestData): Call<SOELCourseCheckUserResponseData>
}
