/*
 * Calls checkRegister with the signup data; RegisterCheckCallback receives both the activity and
 * that same data for use when the response arrives.
 */
package org.torvavia.ui.activities

import api.KingsChatSignUpService
import app.model.KCUserSignupRequestData as KcUserSignupRequestData
import util.ErrorLogger

suspend fun UpdateProfileRegisterCoroutine(
    service: KingsChatSignUpService,
    userSignupData: KcUserSignupRequestData,
    activity: UpdateProfileKCActivity
) {
    try {

        service.checkRegister(userSignupData)
            .enqueue( RegisterCheckCallback(activity, userSignupData) )

    }catch (e:Exception){

        // Exceptions are logged, not rethrown.
        ErrorLogger.logError(e, "Coroutine Error: ")

    }
}
