/*
 * Awaits the activity's public-IP lookup and stores the result through BaseActivity.setUserIP.
 */
package org.torvavia.ui.activities

class FetchUserPublicIpCoroutine(
    private val activity: FourMTCActivity
) {
    suspend operator fun invoke() {
        BaseActivity.setUserIP(activity.getMyPublicIpAsync().await())
    }
}
