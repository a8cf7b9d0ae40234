/*
 * Retrofit GET that fetches translated messages for one category, sent as the categoryId query
 * parameter, and returns a Call.
 */
package api

import app.model.LanguagesResponseData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface TranslationService {
    @GET("TranslationService/getTranslatedMessages")
    fun getTranslatedMessages(@Query("categoryId") categoryId: String): Call<LanguagesResponseData>
}
