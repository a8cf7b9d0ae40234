/*
 * Retrofit endpoint that posts a transaction record as the request body and returns a Call that
 * runs only when executed or enqueued.
 */
package api

import app.model.LogTransactionRequestData
import app.model.LogTransactionResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface TransactionLogApi {
    @POST("TransactionLogApi/log")
    fun log(@Body logTransactionRequestData: LogTransactionRequestData): Call<LogTransactionResponseData>
}
