/*
 * Marks a message complete by posting FourMTCMarkCompleteRequestData; MessageDeleteApi posts the
 * very same request and reply types.
 */
package api

import app.model.FourMTCMarkCompleteRequestData
import app.model.FourMTCMarkCompleteResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MessageCompleteApi {
    @POST("MessageCompleteApi/markAsComplete")
    fun markAsComplete(@Body fourMTCMarkCompleteRequestData: FourMTCMarkCompleteRequestData): Call<FourMTCMarkCompleteResponseData>
}
