/*
 * Retrofit endpoint that creates a vending token by posting the merchant wallet, pin and
 * reference; it returns a Call that has not yet run.
 */
package api

import app.model.CreateVendingTokenRequestData
import app.model.CreateVendingTokenResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface VendingTokenApi {
    @POST("VendingTokenApi/createVendingToken")
    fun createVendingToken(@Body createVendingTokenRequestData: CreateVendingTokenRequestData): Call<CreateVendingTokenResponseData>
}
