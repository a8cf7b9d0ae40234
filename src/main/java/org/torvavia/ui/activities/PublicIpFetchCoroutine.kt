package org.torvavia.ui.activities

// Resolves the device's public IP and stores it on BaseActivity's companion.
class PublicIpFetchCoroutine(private val activity: WalletActivity) {
    suspend operator fun invoke() {
        val ip = activity.getMyPublicIpAsync().await()
        // Kept on the companion, so the value outlives this WalletActivity instance.
        BaseActivity.setUserIP(ip)
    }
}
