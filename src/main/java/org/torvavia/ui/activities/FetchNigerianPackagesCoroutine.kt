/*
 * Queues a Retrofit request for the Nigerian package list and hands results to
 * SubscriptionActivity through SubscriptionPackagesCallback; queuing errors are only logged.
 */
package org.torvavia.ui.activities

import api.PackagesApi
import logging.ErrorLogger

suspend fun fetchNigerianPackagesCoroutine(service: PackagesApi, activity: SubscriptionActivity) = try {
    service.getNigerianPackages().enqueue(SubscriptionPackagesCallback(activity))
} catch (e: Exception) {
    ErrorLogger.logError(e, "Coroutine Error: ")
}
