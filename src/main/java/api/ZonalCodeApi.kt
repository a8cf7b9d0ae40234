/*
 * Retrofit endpoint that posts an updated zonal code as the request body and returns a Call for
 * the result.
 */
package api

import app.model.UpdateZonalCodeRequestData
import app.model.UpdateZonalCodeResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ZonalCodeApi {
    @POST("ZonalCodeApi/updateZonalCode")
    fun updateZonalCode(@Body updateZonalCodeRequestData: UpdateZonalCodeRequestData): Call<UpdateZonalCodeResponseData>
}
