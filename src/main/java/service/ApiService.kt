/*
 * Retrofit endpoint posting a SyncPcdlToMidaRaRequest body; the returned Call sends nothing until
 * it is executed or enqueued.
 */
package service

import app.model.SyncPCDLToMidaRaResponseData
import app.model.SyncPcdlToMidaRaRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST("ApiService/postDetails")
    fun postDetails(@Body syncPcdlToMidaRaRequest: SyncPcdlToMidaRaRequest): Call<SyncPCDLToMidaRaResponseData>
}
