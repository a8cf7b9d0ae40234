/*
 * Checks a merchant's balance by posting MerchantBalanceRequestData; the request goes out only
 * when the returned Call runs.
 */
package api

import app.model.MerchantBalanceRequestData
import app.model.MerchantBalanceResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MerchantBalanceService {
    @POST("MerchantBalanceService/checkMerchantBalance")
    fun checkMerchantBalance(@Body merchantBalanceRequestData: MerchantBalanceRequestData): Call<MerchantBalanceResponse>
}
