/*
 * Saves profile metadata for the user being updated and passes the response to
 * UpdateProfileCallback along with the full signup data.
 */
package org.torvavia.ui.activities

import api.UserMetaService
import app.model.KCUserSignupRequestData as KcUserSignupRequestData
import app.model.UserMetaDataRequest
import util.ErrorLogger

class SaveProfileDataCoroutine(
    private val userSignupData: KcUserSignupRequestData,
    private val service: UserMetaService,
    private val activity: UpdateProfileKCActivity
) {
    suspend operator fun invoke() {
        try{
            // Only the email and telephone from the signup data go into the request; the rest of
            // it reaches just the callback.
            val userMetaDataRequest = UserMetaDataRequest(userSignupData.email, userSignupData.telephone)
            service.saveData(userMetaDataRequest).enqueue(UpdateProfileCallback(activity, userSignupData))
        }catch (e : Exception){
            ErrorLogger.logError(e, "Coroutine Error: ")
        }
    }
}
