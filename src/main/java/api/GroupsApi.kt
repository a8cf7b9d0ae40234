/*
 * Fetches groups by posting GetGroupsRequestData and returns a Call of GetGroupsResponseData.
 */
package api

import app.model.GetGroupsRequestData
import app.model.GetGroupsResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface GroupsApi {
    @POST("GroupsApi/getGroups")
    fun getGroups(@Body getGroupsRequestData: GetGroupsRequestData): Call<GetGroupsResponseData>
}
