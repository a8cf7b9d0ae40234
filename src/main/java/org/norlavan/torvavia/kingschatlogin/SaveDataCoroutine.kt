/*
 * Sends only the email and telephone to the metadata service. The full sign-up data goes to
 * SaveDataCallback, which uses the first name in its toast. The catch logs only exceptions from
 * building or enqueuing the request.
 */
package org.norlavan.torvavia.kingschatlogin

import app.model.KCUserSignupRequestData as KcUserSignupRequestData
import app.model.UserMetaDataRequest
import api.UserMetaService
import logging.ErrorLogger

class SaveDataCoroutine(
    private val userSignupData: KcUserSignupRequestData,
    private val service: UserMetaService,
    private val fragment: MidaRaLoginFragment,
) {
    suspend operator fun invoke() {
        try {
            val response = UserMetaDataRequest(userSignupData.email,userSignupData.telephone)
            service.saveData(response).enqueue(
                SaveDataCallback(fragment, userSignupData)
            )

        } catch (e: Exception) {
            ErrorLogger.logError(e,"Coroutine Error: ")
        }
    }
}
