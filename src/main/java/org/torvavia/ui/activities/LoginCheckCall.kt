/*
 * Queues a login check for an email and password; LoginCallback receives the reply and the email.
 */
package org.torvavia.ui.activities

import api.LoginApi
import app.model.UserData
import app.model.UserLogInData
import util.ErrorLogger

class LoginCheckCall(
    private val email: String,
    private val password: String,
    private val service: LoginApi,
    private val activity: LoginActivity
) {
    suspend operator fun invoke() {
        
        try {
            // The credentials are nested in a UserData inside the login body, and because this
            // happens inside the try, errors here are logged too.
            val userLogIn = UserLogInData(
                user = UserData(email, password)
            )
            
    
            service.checkLogin(userLogIn).enqueue(
                LoginCallback(
                    activity,
                    email
                )
            )
        } catch (e: Exception) {
            ErrorLogger.log(e, "Coroutine Error: ")
        }
    }
}
