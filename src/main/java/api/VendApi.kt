/*
 * Retrofit endpoint that posts a vending-token request to vend Espees and returns a Call for the
 * reply.
 */
package api

import app.model.VendingTokenRequestData
import app.model.VendingTokenResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface VendApi {
    @POST("VendApi/vendEspees")
    fun vendEspees(@Body vendingTokenRequestData: VendingTokenRequestData): Call<VendingTokenResponse>
}
