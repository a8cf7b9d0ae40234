/*
 * Fetches specials by posting PCDLSpecialsRequestData to two paths: getSpecial returns a Call, and
 * getPCDLSpecials suspends and throws on a non-2xx status.
 */
package api

import app.model.PCDLSpecialsRequestData
import app.model.PCDLSpecialsResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SpecialApi {
    @POST("SpecialApi/getSpecial")
    fun getSpecial(@Body pcdlSpecialsRequestData: PCDLSpecialsRequestData): Call<PCDLSpecialsResponseData>

    @POST("SpecialApi/getPCDLSpecials")
    suspend fun getPCDLSpecials(@Body pcdlSpecialsRequestData: PCDLSpecialsRequestData): PCDLSpecialsResponseData
}
