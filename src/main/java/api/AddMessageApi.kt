/*
 * Sends a FourMTCAddMessageRequestData as the JSON body of one POST and yields a single-use Call
 * of the add-message reply.
 */
package api

import app.model.FourMTCAddMessageRequestData
import app.model.FourMTCAddMessageResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AddMessageApi {
    @POST("AddMessageApi/addMessage")
    fun addMessage(@Body fourMTCAddMessageRequestData: FourMTCAddMessageRequestData): Call<FourMTCAddMessageResponseData>
}
