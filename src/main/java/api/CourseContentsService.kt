/*
 * Fetches course contents by posting SODLCourseContentRequestData and parses the reply as
 * PCDLSpecialsResponseData, the same type SpecialApi returns.
 */
package api

import app.model.PCDLSpecialsResponseData
import app.model.SODLCourseContentRequestData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CourseContentsService {
    @POST("CourseContentsService/getSpecial")
    fun getSpecial(@Body sodlCourseContentRequestData: SODLCourseContentRequestData): Call<PCDLSpecialsResponseData>
}
