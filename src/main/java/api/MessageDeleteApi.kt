/*
 * Deletes a message by posting FourMTCMarkCompleteRequestData, the same type used to mark one
 * complete, and returns a Call.
 */
package api

import app.model.FourMTCMarkCompleteRequestData
import app.model.FourMTCMarkCompleteResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MessageDeleteApi {
    @POST("MessageDeleteApi/deleteMessage")
    fun deleteMessage(@Body fourMTCMarkCompleteRequestData: FourMTCMarkCompleteRequestData): Call<FourMTCMarkCompleteResponseData>
}
