/*
 * Retrofit GET that reads ProfileData, sending the given string unchanged as the Authorization
 * header.
 */
package services

import app.midara.model.ProfileData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

interface ProfileRetroFitService {
    @GET("ProfileRetroFitService/getProfile")
    fun getProfile(@Header("Authorization") authorization: String): Call<ProfileData>
}
