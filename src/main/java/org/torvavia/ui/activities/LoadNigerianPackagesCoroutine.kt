/*
 * Requests the Nigerian subscription packages and passes the response to GiftSubscriptionCallback4
 * for the gift screen. Exceptions raised while starting the call are logged, not rethrown.
 */
package org.torvavia.ui.activities

import api.PackagesApi
import util.ErrorLogger

class LoadNigerianPackagesCoroutine(
    private val service: PackagesApi,
    private val activity: GiftOfSubscriptionActivity
) {
    suspend operator fun invoke() {
        try{
            service
                .getNigerianPackages()
                .enqueue(GiftSubscriptionCallback4(activity))
        }catch (e : Exception){
            ErrorLogger.logError(e, "Coroutine Error: ")
        }
    }
}
