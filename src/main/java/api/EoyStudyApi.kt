/*
 * Fetches the study data with a parameterless GET, as a Call.
 */
package api

import app.model.EndOfYearStudyData
import retrofit2.Call
import retrofit2.http.GET

interface EoyStudyApi {
    @GET("EoyStudyApi/getStudy")
    fun getStudy(): Call<EndOfYearStudyData>
}
