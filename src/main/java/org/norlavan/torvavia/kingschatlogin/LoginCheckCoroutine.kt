/*
 * Builds a login request from the email and password and enqueues it with a LoginCallback bound to
 * the fragment, which receives the reply. The catch logs only exceptions thrown while building or
 * enqueuing the request.
 */
package org.norlavan.torvavia.kingschatlogin

import app.model.UserData
import app.model.UserLogInData
import api.LoginApi
import logging.ErrorLogger

class LoginCheckCoroutine(
    private val email: String,
    private val password: String,
    private val service: LoginApi,
    private val fragment: MidaRaLoginFragment,

    ) {
    suspend operator fun invoke() {
        try {
            val result = UserLogInData(UserData(email, password))
            service.checkLogin(result).enqueue(LoginCallback(fragment))
        } catch (e: Exception) {
            ErrorLogger.logError(e,"Coroutine Error: ")
        }
    }
}
