/*
 * Retrofit endpoint that posts IP-location request data and returns a Call that yields the
 * resolved location reply.
 */
package api

import app.model.IPLocationRequestData
import app.model.IPLocationResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface UserLocationService {
    @POST("UserLocationService/getLocation")
    fun getLocation(@Body ipLocationRequestData: IPLocationRequestData): Call<IPLocationResponseData>
}
