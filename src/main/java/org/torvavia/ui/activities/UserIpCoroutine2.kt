package org.torvavia.ui.activities

/**
 * Suspends until the IP lookup finishes. Exceptions from await propagate to the caller.
 */
suspend fun userIpCoroutine2(inputActivity: FourMtcMainActivity) {
    // here we are checking the external IP address.
    val ipJob = inputActivity.getMyPublicIpAsync()
    val ip = ipJob.await()
    // Update the static variable
    BaseActivity.Companion.setUserIP(ip)
}
