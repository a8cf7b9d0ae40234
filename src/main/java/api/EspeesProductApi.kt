/*
 * Sets up an Espees product by posting EspeesProductSetupRequestData and returns a Call of
 * EspeesProductSetupResponse.
 */
package api

import app.model.EspeesProductSetupRequestData
import app.model.EspeesProductSetupResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface EspeesProductApi {
    @POST("EspeesProductApi/setupEspeesProduct")
    fun setupEspeesProduct(@Body requestData: EspeesProductSetupRequestData): Call<EspeesProductSetupResponse>
}
