/*
 * Sets up a quiz by posting SetupPCDLSpecialsQuizRequestData and returns a Call of
 * SetupSpecialsQuizResponseData.
 */
package api

import app.model.SetupPCDLSpecialsQuizRequestData
import app.model.SetupSpecialsQuizResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface QuizSetupService {
    @POST("QuizSetupService/setupQuiz")
    fun setupQuiz(@Body setupPCDLSpecialsQuizRequestData: SetupPCDLSpecialsQuizRequestData): Call<SetupSpecialsQuizResponseData>
}
