/*
 * Posts a FourMTCAddUserRequestData JSON body to MtcAddUserApi/addUser and returns an unsent Call
 * of the add-user reply.
 */
package api

import app.model.FourMTCAddUserRequestData
import app.model.FourMTCAddUserResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** Registers a user for 4MTC (BaseActivity.addNewUserFourMonthsMTC). */
interface MtcAddUserApi {
    @POST("MtcAddUserApi/addUser")
    fun addUser(@Body requestData: FourMTCAddUserRequestData): Call<FourMTCAddUserResponseData>
}
