/*
 * Records a day's attendance for an email by form POST; the Unit return means no reply body is
 * read.
 */
package api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AttendanceRecordApi {
    @FormUrlEncoded @POST("AttendanceRecordApi/recordAttendance")
    suspend fun recordAttendance(@Field("email") email: String, @Field("day") day: String): Unit
}
