/*
 * Retrofit endpoint that posts a zone query and returns a Call yielding the zones list reply.
 */
package api

import app.model.GetZonesRequestData
import app.model.GetZonesResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ZonesService {
    @POST("ZonesService/getZones")
    fun getZones(@Body getZonesRequestData: GetZonesRequestData): Call<GetZonesResponseData>
}
