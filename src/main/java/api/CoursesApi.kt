/*
 * Fetches the course list with a parameterless GET that returns a Call.
 */
package api

import app.model.SOELResponseData
import retrofit2.Call
import retrofit2.http.GET

interface CoursesApi {
    @GET("CoursesApi/getCourses")
    fun getCourses(): Call<SOELResponseData>
}
