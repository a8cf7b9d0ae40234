/*
 * Submits the signup data to RegisterApi.checkRegister and gives RegisterCallback both the
 * activity and that same signup data. Exceptions raised while starting the call are only logged.
 */
package org.torvavia.ui.activities

import api.RegisterApi
import app.model.UserSignupRequestData
import util.ErrorLogger

class RegisterUserCoroutine(
    private val service: RegisterApi,
    private val userSignupData: UserSignupRequestData,
    private val activity: RegisterActivity
) {
    suspend operator fun invoke() {
        try{
            service.checkRegister(userSignupData).enqueue(RegisterCallback(activity, userSignupData))
        }catch (e : Exception){
            ErrorLogger.logError(e, "Coroutine Error: ")
        }
    }
}
