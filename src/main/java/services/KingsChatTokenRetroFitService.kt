/*
 * Retrofit endpoint posting a RequestData body; nothing is sent until the returned Call is
 * executed or enqueued.
 */
package services

import app.midara.model.RequestData
import app.midara.model.ResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface KingsChatTokenRetroFitService {
    @POST("KingsChatTokenRetroFitService/getToken")
    fun getToken(@Body requestData: RequestData): Call<ResponseData>
}
