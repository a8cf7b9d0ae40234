/*
 * Retrofit endpoint that saves a user's interests by posting them as the request body; the GET in
 * UserInterestsApi reads them back.
 */
package api

import app.model.SaveUserInterestsRequestData
import app.model.SaveUserInterestsResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface UserInterestsService {
    @POST("UserInterestsService/saveUserInterests")
    fun saveUserInterests(@Body saveUserInterestsRequestData: SaveUserInterestsRequestData): Call<SaveUserInterestsResponseData>
}
