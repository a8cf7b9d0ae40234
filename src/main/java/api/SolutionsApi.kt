/*
 * Retrieves solutions in three ways: retrieveAllSolutions returns a Call, solutionsResponse
 * suspends and returns a Response, and solutions wraps that suspend call in a Deferred run on the
 * IO dispatcher.
 */
package api

import app.model.AllSolutionsRequestData
import app.model.AllSolutionsResponseData
import app.model.SolutionsResponseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SolutionsApi {
    @POST("SolutionsApi/retrieveAllSolutions")
    fun retrieveAllSolutions(@Body allSolutionsRequestData: AllSolutionsRequestData): Call<AllSolutionsResponseData>

    // Callers await a Deferred; the request itself is the suspend call below
    fun solutions(allSolutionsRequestData: AllSolutionsRequestData): Deferred<Response<SolutionsResponseData>> =
        CoroutineScope(Dispatchers.IO).async { solutionsResponse(allSolutionsRequestData) }

    /**
     * Because it returns Response, a non-2xx status completes normally with a null body(); network
     * failures still throw, and through solutions() they surface at await().
     */
    @POST("SolutionsApi/solutions")
    suspend fun solutionsResponse(@Body allSolutionsRequestData: AllSolutionsRequestData): Response<SolutionsResponseData>
}
