/*
 * Fetches the study data with a parameterless GET to StudyApi/getStudy, as a Call.
 */
package api

import app.model.EndOfYearStudyData
import retrofit2.Call
import retrofit2.http.GET

/** The 8DOM study (BaseActivity.get8DOMProject). */
interface StudyApi {
    @GET("StudyApi/getStudy")
    fun getStudy(): Call<EndOfYearStudyData>
}
