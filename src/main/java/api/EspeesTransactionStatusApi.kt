/*
 * Queries a transaction's status by posting its TransactionReference as the JSON body and returns
 * a Call of TransactionQueryResponseData.
 */
package api

import app.model.TransactionQueryResponseData
import app.model.TransactionReference
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface EspeesTransactionStatusApi {
    @POST("EspeesTransactionStatusApi/checkStatus")
    fun checkStatus(@Body transactionReference: TransactionReference): Call<TransactionQueryResponseData>
}
