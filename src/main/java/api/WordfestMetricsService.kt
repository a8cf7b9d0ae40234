/*
 * Two Retrofit calls report event metrics, and both replies parse into the same attendance
 * response type.
 */
package api

import app.model.RecordWordFest6AttendanceRequestData
import app.model.RecordWordFest6AttendanceResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface WordfestMetricsService {
    /**
     * Suspend form post of email, day and status as separate fields; a non-2xx reply throws.
     */
    @FormUrlEncoded @POST("WordfestMetricsService/updateCampaignStatus")
    suspend fun updateCampaignStatus(@Field("email") email: String, @Field("day") day: String, @Field("status") status: String): RecordWordFest6AttendanceResponseData

    @POST("WordfestMetricsService/recordAttendance")
    fun recordAttendance(@Body requestData: RecordWordFest6AttendanceRequestData): Call<RecordWordFest6AttendanceResponseData>
}
