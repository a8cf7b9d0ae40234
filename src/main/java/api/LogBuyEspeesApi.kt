/*
 * Logs an Espees purchase by posting LogBuyEspeesRequestData and returns a Call of the log reply.
 */
package api

import app.model.LogBuyEspeesRequestData
import app.model.LogBuyEspeesResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LogBuyEspeesApi {
    @POST("LogBuyEspeesApi/logBuyEspees")
    fun logBuyEspees(@Body logBuyEspeesRequestData: LogBuyEspeesRequestData): Call<LogBuyEspeesResponseData>
}
