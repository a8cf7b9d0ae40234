/*
 * Retrofit endpoint that updates a zone group by posting FourMTCAddZoneGroupRequestData, which a
 * parcel stores as three strings.
 */
package api

import app.model.FourMTCAddZoneGroupRequestData
import app.model.FourMTCAddZoneGroupResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ZoneGroupApi {
    @POST("ZoneGroupApi/updateZoneGroup")
    fun updateZoneGroup(@Body fourMTCAddZoneGroupRequestData: FourMTCAddZoneGroupRequestData): Call<FourMTCAddZoneGroupResponseData>
}
