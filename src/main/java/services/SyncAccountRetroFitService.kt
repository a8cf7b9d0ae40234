/*
 * Suspending Retrofit form POST of email and userId that returns the parsed body directly.
 */
package services

import app.model.SyncPCDLToMidaRaResponseData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SyncAccountRetroFitService {
    /**
     * Null fields are left out of the form, and a non-2xx reply throws HttpException instead of
     * returning.
     */
    @FormUrlEncoded @POST("SyncAccountRetroFitService/syncAccount")
    suspend fun syncAccount(@Field("email") email: String?, @Field("userId") userId: String?): SyncPCDLToMidaRaResponseData
}
