/*
 * Retrofit GET that looks up a user's interests by email, passed as a URL query parameter.
 */
package api

import app.model.UserInterestsResponseData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface UserInterestsApi {
    @GET("UserInterestsApi/getUserInterests")
    fun getUserInterests(@Query("email") email: String): Call<UserInterestsResponseData>
}
