/*
 * Reads and records attendance for a challenge; both methods parse the same response type, one as
 * a suspend call and one as a Call.
 */
package api

import app.model.RecordPCDLSpecialsAttendanceRequestData
import app.model.RecordPCDLSpecialsAttendanceResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AttendanceChallengeService {
    /**
     * Suspends until the reply arrives and throws on a non-2xx status; the values go out as query
     * parameters, such as ?email=a%40b&challenge=c&day=2.
     */
    @GET("AttendanceChallengeService/getChallengeStatus")
    suspend fun getChallengeStatus(@Query("email") email: String, @Query("challenge") challenge: String, @Query("day") day: String): RecordPCDLSpecialsAttendanceResponseData

    @POST("AttendanceChallengeService/recordAttendance")
    fun recordAttendance(@Body requestData: RecordPCDLSpecialsAttendanceRequestData): Call<RecordPCDLSpecialsAttendanceResponseData>
}
