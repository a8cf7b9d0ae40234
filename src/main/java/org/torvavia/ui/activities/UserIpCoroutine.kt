/*
 * Suspends until the activity's public IP lookup finishes, then stores the result in state shared
 * through BaseActivity.
 */
package org.torvavia.ui.activities

suspend fun userIpCoroutine(activity: SubscriptionActivity) {
        val ip = activity.getMyPublicIpAsync()
        BaseActivity.userIP = ip.await()
}
