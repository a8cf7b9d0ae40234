/*
 * Asks the registration service whether the logged-in user is registered, sending the email as
 * user_id with operation check. The call is queued so that WordFestRegistrationCallback receives
 * the reply along with the preferences and the dashboard.
 */
package org.torvavia.ui.activities

import android.content.SharedPreferences
import android.util.Log
import api.ServerInstanceProvider
import api.WordfestRegistrationService
import app.model.CheckWordFestRegistrationRequestData
import app.model.CheckWordFestRegistrationResponseData
import retrofit2.Call

suspend fun checkRegistrationCoroutine(
    baseActivity: BaseActivity,
    sharedPreferences: SharedPreferences,
    activity: DashboardActivity
) {
    // This is built outside the try, so an exception while creating the service is not caught
    // here.
    val service =
        ServerInstanceProvider.anotherServerInstance.create(WordfestRegistrationService::class.java) as WordfestRegistrationService
    try {
        val requestData = CheckWordFestRegistrationRequestData(
            operation = "check",
            user_id = baseActivity.loggedInUserEmail
        )
        val call: Call<CheckWordFestRegistrationResponseData> =
            service.checkRegistration(requestData)
        call.enqueue(WordFestRegistrationCallback(baseActivity, sharedPreferences, activity))

    } catch (e: Exception) {
        baseActivity.hideProgressDialog()
        Log.i("Coroutine Error: ", e.message.toString())
    }
}
