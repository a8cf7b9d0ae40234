/*
 * Awaits the public IP and stores it in BaseActivity; an await failure reaches the caller.
 */
package org.torvavia.ui.activities

suspend fun CheckoutUserIpCoroutine(
    activity: CheckoutV2Activity
) {

    BaseActivity.setUserIP(activity.getMyPublicIpAsync().await())
}
