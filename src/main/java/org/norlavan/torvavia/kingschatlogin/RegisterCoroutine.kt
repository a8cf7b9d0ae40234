/*
 * Sends the sign-up data through the register service and leaves the reply to a RegisterCallback
 * holding the same fragment and data. The catch logs only exceptions raised while creating or
 * enqueuing the call.
 */
package org.norlavan.torvavia.kingschatlogin

import app.model.KCUserSignupRequestData as KcUserSignupRequestData
import api.KingsChatSignUpService as KingsChatRegisterService
import logging.ErrorLogger

class RegisterCoroutine(
    private val service: KingsChatRegisterService,
    private val userSignupData: KcUserSignupRequestData,
    private val fragment: MidaRaLoginFragment
) {
    suspend operator fun invoke(){
        try {
            service.checkRegister(userSignupData).enqueue(
                RegisterCallback(fragment, userSignupData)
            )
        } catch (e: Exception) {
            ErrorLogger.logError(e,"Coroutine Error: ")
        }
    }
}
