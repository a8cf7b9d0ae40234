/*
 * Fetches the latest app version record with a parameterless GET, returned as a Call.
 */
package api

import app.model.CheckAppUpdateResponseData
import retrofit2.Call
import retrofit2.http.GET

interface AppVersionApi {
    @GET("AppVersionApi/getLatestVersion")
    fun getLatestVersion(): Call<CheckAppUpdateResponseData>
}
