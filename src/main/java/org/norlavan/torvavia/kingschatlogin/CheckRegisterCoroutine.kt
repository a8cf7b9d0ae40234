/*
 * Builds the checkRegister call and enqueues it with a RegisterCallback2 that shares the same
 * fragment and signup data, so invoke returns once the call is queued and the result reaches that
 * callback.
 */
package org.norlavan.torvavia.kingschatlogin

import app.model.KCUserSignupRequestData as KcUserSignupRequestData

import api.KingsChatSignUpService

import kotlinx.coroutines.CoroutineScope

import util.ErrorLogger

class CheckRegisterCoroutine(
    private val service: KingsChatSignUpService,
    private val userSignupData: KcUserSignupRequestData,
    private val fragment: MidaRaLoginFragment2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val call = service.checkRegister(
                userSignupData
            )
            call.enqueue(
                RegisterCallback2(fragment, userSignupData)
            )
        } catch (e: Exception) {
            // Only errors raised while building or queuing the call land here; server replies go
            // to the callback.
            ErrorLogger.log(e, "Coroutine Error: ")
        }
    }
}
