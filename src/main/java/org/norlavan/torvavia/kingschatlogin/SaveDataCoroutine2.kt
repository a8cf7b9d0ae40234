/*
 * Builds a metadata save request from the signup data and enqueues it with a SaveDataCallback2 for
 * the same fragment, then returns once the call is queued. Exceptions raised while building or
 * queuing the call are only logged.
 */
package org.norlavan.torvavia.kingschatlogin

import app.model.KCUserSignupRequestData as KcUserSignupRequestData
import app.model.UserMetaDataRequest

import api.UserMetaService

import kotlinx.coroutines.CoroutineScope

import util.ErrorLogger

class SaveDataCoroutine2(
    private val userSignupData: KcUserSignupRequestData,
    private val service: UserMetaService,
    private val fragment: MidaRaLoginFragment2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Only the email and telephone are sent. The callback keeps the full data for its
            // greeting.
            val postRequest = UserMetaDataRequest(userSignupData.email, userSignupData.telephone)
            val call = service.saveData(
                postRequest
            )
            call.enqueue(
                SaveDataCallback2(fragment, userSignupData)
            )
        } catch (e: Exception) {
            ErrorLogger.log(e, "Coroutine Error: ")
        }
    }
}
