/*
 * Fetches all interests with a parameterless GET, wrapped in a Call.
 */
package api

import app.model.AllInterestsResponseData
import retrofit2.Call
import retrofit2.http.GET

interface InterestsApi {
    @GET("InterestsApi/getAllInterests")
    fun getAllInterests(): Call<AllInterestsResponseData>
}
