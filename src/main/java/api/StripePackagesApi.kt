/*
 * Fetches the subscription packages with a parameterless GET that returns a Call.
 */
package api

import app.model.StripeSubscriptionPackagesResponseData
import retrofit2.Call
import retrofit2.http.GET

interface StripePackagesApi {
    @GET("StripePackagesApi/getStripePackages")
    fun getStripePackages(): Call<StripeSubscriptionPackagesResponseData>
}
