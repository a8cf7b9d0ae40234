/*
 * Checks whether the logged-in user is registered by building a Retrofit service and sending the
 * activity's email. The reply goes to WordfestRegistrationCallback2. The function returns as soon
 * as the call is queued.
 */
package org.torvavia.ui.activities

import android.content.SharedPreferences
import app.model.FourMtcCheckUserResponseData as CheckRegistrationResponseData
import app.model.FourMTCCheckUserRequestData
import retrofit2.Call
import logging.ErrorLogger
import api.MtcRegistrationService
import api.ServerInstanceProvider

suspend fun checkRegistrationCoroutine2(wordFestMainActivity: BaseActivity, sharedPreferences: SharedPreferences) {
    val retrofit = ServerInstanceProvider.updateZoneServerInstance
    val checkRegService: MtcRegistrationService = retrofit.create(MtcRegistrationService::class.java)

    try {
        val checkUserRequestData = FourMTCCheckUserRequestData(wordFestMainActivity.loggedInUserEmail)
        val call: Call<CheckRegistrationResponseData> = checkRegService.checkRegistration(checkUserRequestData)
        // enqueue does not wait, so the catch below only sees errors from building or queuing the
        // call. Network failures reach the callback's onFailure.
        call.enqueue(WordfestRegistrationCallback2(sharedPreferences, wordFestMainActivity))

    } catch (e: Exception) {
        ErrorLogger.logError(e, "Coroutine Error: ")
    }
}
