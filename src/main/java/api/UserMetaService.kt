/*
 * Retrofit endpoint that posts user metadata for saving; the returned Call runs only when executed
 * or enqueued.
 */
package api

import app.model.UserMetaDataRequest
import app.model.UserMetaDataResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface UserMetaService {
    @POST("UserMetaService/saveData")
    fun saveData(@Body userMetaDataRequest: UserMetaDataRequest): Call<UserMetaDataResponseData>
}
