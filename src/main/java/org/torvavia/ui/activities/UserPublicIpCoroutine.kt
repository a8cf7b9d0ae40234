/*
 * Awaits the public IP lookup and stores the result in the shared BaseActivity.userIP.
 */
package org.torvavia.ui.activities

suspend fun userPublicIpCoroutine(activity: GiftOfSubscriptionActivity){
    BaseActivity.userIP = activity.getMyPublicIpAsync().await()
}
