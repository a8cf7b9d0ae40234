/*
 * Checks a login by posting UserLogInData as JSON and returns a Call of UserLoginResponseData.
 */
package api

import app.model.UserLogInData
import app.model.UserLoginResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApi {
    @POST("LoginApi/checkLogin")
    fun checkLogin(@Body userLogInData: UserLogInData): Call<UserLoginResponseData>
}
