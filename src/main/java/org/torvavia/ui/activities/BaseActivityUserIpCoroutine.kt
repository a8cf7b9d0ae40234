/*
 * Waits for the activity's public IP lookup, then stores the result through
 * BaseActivity.setUserIP.
 */
package org.torvavia.ui.activities

class BaseActivityUserIpCoroutine(private val activity: BaseActivity) {

    suspend fun run() {
        val asyncDeferred = activity.getMyPublicIpAsync()
        val newIp = asyncDeferred.await()
        BaseActivity.setUserIP(newIp)

    }
}
