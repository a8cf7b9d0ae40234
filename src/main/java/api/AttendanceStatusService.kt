/*
 * Posts email, challenge, day and status as form fields to record attendance; the suspend call
 * returns the parsed reply or throws on a non-2xx status.
 */
package api

import app.model.RecordPCDLSpecialsAttendanceResponseData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AttendanceStatusService {
    @FormUrlEncoded @POST("AttendanceStatusService/recordAttendance")
    suspend fun recordAttendance(@Field("email") email: String, @Field("challenge") challenge: String, @Field("day") day: String, @Field("status") status: String): RecordPCDLSpecialsAttendanceResponseData
}
