package api

import app.model.SOELCourseAddUserRequestData
import app.model.SOELCourseAddUserResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** Adds a user to a SODL course (BaseActivity.addSODLCourseNewUser). */
interface SoelCourseAddUserApi {
    @POST("SoelCourseAddUserApi/addUser")
    fun addUser(@Body requestData: SOELCourseAddUserRequestData): Call<SOELCourseAddUserResponseData>
}
