/*
 * Queues a Retrofit subscription-extension request whose outcome GiftSubscriptionCallback2
 * delivers to the gift activity.
 */
package org.torvavia.ui.activities

import api.SubscriptionExtendApi
import logging.ErrorLogger
import app.model.ExtendSubscriptionRequestData

suspend fun extendSubscriptionCoroutine(
    service: SubscriptionExtendApi,
    extendSubscriptionRequestData: ExtendSubscriptionRequestData,
    activity: GiftOfSubscriptionActivity
) = try {
    service.extendSubscription(extendSubscriptionRequestData).enqueue(GiftSubscriptionCallback2(activity))
} catch (e: Exception) {
    ErrorLogger.logError(e, "Coroutine Error: ")
}
