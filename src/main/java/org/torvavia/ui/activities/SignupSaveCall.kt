/*
 * Saves a new user's email and phone number as metadata, and RegisterCallback2 continues with the
 * reply and the full signup data.
 */
package org.torvavia.ui.activities

import api.UserMetaService
import app.model.UserMetaDataRequest
import app.model.UserSignupRequestData
import util.ErrorLogger

class SignupSaveCall(
    private val userSignupData: UserSignupRequestData,
    private val service: UserMetaService,
    private val activity: RegisterActivity
) {
    suspend operator fun invoke() {
        
        try {
            // Only the email and telephone fields are copied here, while the whole signup object
            // goes to the callback.
            val userMetaDataRequest = UserMetaDataRequest(
                emailAddress = userSignupData.email,
                phoneNumber = userSignupData.telephone
            )
    
            service.saveData(userMetaDataRequest).enqueue(
                RegisterCallback2(
                    activity,
                    userSignupData
                )
            )
        } catch (e: Exception) {
            ErrorLogger.log(e, "Coroutine Error: ")
        }
    
    }
}
