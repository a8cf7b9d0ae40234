/*
 * Queues a request for the Nigerian subscription packages, which takes no request data. The reply
 * goes to CheckoutPackagesCallback2 for the checkout activity.
 */
package org.torvavia.ui.activities

import api.PackagesApi
import app.model.NigerianSubscriptionPackagesResponseData
import retrofit2.Call
import logging.ErrorLogger

suspend fun nigerianPackagesCoroutine(service: PackagesApi, activity: CheckoutV2Activity) {
    try {
        val call: Call<NigerianSubscriptionPackagesResponseData> = service.getNigerianPackages()
        call.enqueue(CheckoutPackagesCallback2(activity))
    } catch (e: Exception) {
        ErrorLogger.logError(e, "Coroutine Error: ")
    }
}
