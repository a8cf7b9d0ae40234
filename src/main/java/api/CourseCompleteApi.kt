/*
 * Marks a course complete by posting MarkCourseCompleteRequestData; the
 * SOELMarkCourseCompleteResponseData reply comes back through an unsent Call.
 */
package api

import app.model.MarkCourseCompleteRequestData
import app.model.SOELMarkCourseCompleteResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CourseCompleteApi {
    @POST("CourseCompleteApi/markAsComplete")
    fun markAsComplete(@Body markCourseCompleteRequestData: MarkCourseCompleteRequestData): Call<SOELMarkCourseCompleteResponseData>
}
