/*
 * Fetches the Nigerian subscription packages with one parameterless GET, as a Call.
 */
package api

import app.model.NigerianSubscriptionPackagesResponseData
import retrofit2.Call
import retrofit2.http.GET

interface PackagesApi {
    @GET("PackagesApi/getNigerianPackages")
    fun getNigerianPackages(): Call<NigerianSubscriptionPackagesResponseData>
}
