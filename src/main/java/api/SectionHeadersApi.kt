/*
 * Fetches section-header translations with a parameterless GET that returns a Call.
 */
package api

import app.model.TranslationSectionHeadersResponseData
import retrofit2.Call
import retrofit2.http.GET

interface SectionHeadersApi {
    @GET("SectionHeadersApi/getTranslations")
    fun getTranslations(): Call<TranslationSectionHeadersResponseData>
}
