/*
 * Fetches the study data with a parameterless GET to StudyExposeApi/getStudy.
 */
package api

import app.model.EndOfYearStudyData
import retrofit2.Call
import retrofit2.http.GET

interface StudyExposeApi {
    @GET("StudyExposeApi/getStudy")
    fun getStudy(): Call<EndOfYearStudyData>
}
