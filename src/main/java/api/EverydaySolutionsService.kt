/*
 * Fetches solutions by id as a suspend POST; because it returns Response, a non-2xx status does
 * not throw and leaves body() null.
 */
package api

import app.model.Solution
import app.model.WatchedSolutionsRequestData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface EverydaySolutionsService {
    @POST("EverydaySolutionsService/getSolutionsByIds")
    suspend fun getSolutionsByIds(@Body watchedSolutionsRequestData: WatchedSolutionsRequestData): Response<ArrayList<Solution>>
}
