/*
 * Reads a day's quiz status for an email with a suspend GET that sends both as query parameters,
 * and sets a quiz up with a POST that returns a Call; both parse the same response type.
 */
package api

import app.model.SetupWordFest6QuizRequestData
import app.model.SetupWordFest6QuizResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface QuizApi {
    @GET("QuizApi/getQuizStatus")
    suspend fun getQuizStatus(@Query("email") email: String, @Query("day") day: String): SetupWordFest6QuizResponseData

    @POST("QuizApi/setupQuiz")
    fun setupQuiz(@Body setupWordFest6QuizRequestData: SetupWordFest6QuizRequestData): Call<SetupWordFest6QuizResponseData>
}
