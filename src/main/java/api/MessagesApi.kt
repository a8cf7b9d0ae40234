/*
 * Fetches details by posting GetFourMTCDetailsRequestData and returns a Call of
 * GetFourMTCDetailsResponseData.
 */
package api

import app.model.GetFourMTCDetailsRequestData
import app.model.GetFourMTCDetailsResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MessagesApi {
    @POST("MessagesApi/getDetails")
    fun getDetails(@Body getFourMTCDetailsRequestData: GetFourMTCDetailsRequestData): Call<GetFourMTCDetailsResponseData>
}
