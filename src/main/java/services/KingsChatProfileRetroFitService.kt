/*
 * Retrofit GET for ProfileData; the argument is sent as the Authorization header exactly as given.
 */
package services

import app.midara.model.ProfileData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

interface KingsChatProfileRetroFitService {
    @GET("KingsChatProfileRetroFitService/getProfile")
    fun getProfile(@Header("Authorization") authorization: String): Call<ProfileData>
}
