/*
 * Exposes five properties of BaseActivity, read and written on the class rather than on an
 * instance, so other code can reach that shared state without naming BaseActivity.
 */
package org.torvavia.ui.activities

object BaseActivityStateAccessor {
    /**
     * Nothing is stored here; each getter and setter passes straight through, so a write made here
     * is what BaseActivity itself reads.
     */
    var currentWalletAddress: String
        get() = BaseActivity.currentWalletAddress
        set(value) {
            BaseActivity.currentWalletAddress = value
        }

    var currentWalletBalance: Float
        get() = BaseActivity.currentWalletBalance
        set(value) {
            BaseActivity.currentWalletBalance = value
        }

    var currentSubscriptionExpiration: Float
        get() = BaseActivity.currentSubscriptionExpiration
        set(value) {
            BaseActivity.currentSubscriptionExpiration = value
        }

    var userIP: String
        get() = BaseActivity.userIP
        set(value) {
            BaseActivity.userIP = value
        }

    var currentSubscriptionStatus: String
        get() = BaseActivity.currentSubscriptionStatus
        set(value) {
            BaseActivity.currentSubscriptionStatus = value
        }
}
