/*
 * Fetches all languages with a parameterless GET, wrapped in a Call.
 */
package api

import app.model.AllLanguagesResponseData
import retrofit2.Call
import retrofit2.http.GET

interface LanguagesApi {
    @GET("LanguagesApi/getAllLanguages")
    fun getAllLanguages(): Call<AllLanguagesResponseData>
}
