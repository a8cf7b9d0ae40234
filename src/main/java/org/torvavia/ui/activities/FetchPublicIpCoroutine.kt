/*
 * Awaits the activity's public-IP lookup and stores the result in BaseActivity.
 */
package org.torvavia.ui.activities

suspend fun fetchPublicIpCoroutine(activity: EightDOMPaymentActivity) {
    BaseActivity.setUserIP(activity.getMyPublicIpAsync().await())
}
