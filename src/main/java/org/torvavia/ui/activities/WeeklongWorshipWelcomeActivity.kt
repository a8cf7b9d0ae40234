package org.torvavia.ui.activities

import android.content.Intent

/**
 * The "Weeklong" worship study's entry screen. BaseActivity.suggestSyncWithMidaRa casts to it when
 * the user declines the MidaRa sync for the "Weeklong" code; weeklongIntent then carries on to the
 * dashboard.
 */
open class WeeklongWorshipWelcomeActivity : BaseActivity() {
    fun weeklongIntent() {
        startActivity(Intent(this, DashboardActivity::class.java))
        finish()
    }
}
