/*
 * Two Retrofit endpoints for documentary translations: a body-posting one that returns a Call, and
 * a suspend GET keyed by documentaryId.
 */
package api

import app.model.DocumentaryTranslationsRequestData
import app.model.DocumentaryTranslationsResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TranslationsApi {
    @POST("TranslationsApi/getTranslations")
    fun getTranslations(@Body documentaryTranslationsRequestData: DocumentaryTranslationsRequestData): Call<DocumentaryTranslationsResponseData>

    /**
     * In this suspend form the body comes back directly, and a non-2xx reply throws instead of
     * being returned.
     */
    @GET("TranslationsApi/getDocumentaryTranslations")
    suspend fun getDocumentaryTranslations(@Query("documentaryId") documentaryId: String): DocumentaryTranslationsResponseData
}
