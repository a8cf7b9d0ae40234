/*
 * Retrofit endpoint that posts a wallet address for validation and returns a Call whose body
 * carries the validation reply.
 */
package api

import app.model.ValidateWalletAddressRequestData
import app.model.ValidateWalletAddressResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface WalletApi {
    @POST("WalletApi/validateWallet")
    fun validateWallet(@Body validateWalletAddressRequestData: ValidateWalletAddressRequestData): Call<ValidateWalletAddressResponseData>
}
