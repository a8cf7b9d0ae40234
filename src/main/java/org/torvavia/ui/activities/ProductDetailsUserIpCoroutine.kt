/*
 * Awaits the public IP for the product details screen and stores it in BaseActivity; failures
 * reach the caller.
 */
package org.torvavia.ui.activities

suspend fun ProductDetailsUserIpCoroutine(
    activity: ProductDetailsActivity
){
    BaseActivity.setUserIP(activity.getMyPublicIpAsync().await())
}
