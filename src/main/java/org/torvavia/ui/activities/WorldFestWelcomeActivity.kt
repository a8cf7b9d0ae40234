package org.torvavia.ui.activities

import android.content.Intent

/**
 * The WordFest "Convoy" study's entry screen. BaseActivity.suggestSyncWithMidaRa casts to it when
 * the user declines the MidaRa sync for the "Convoy" code; crownVowIntent then carries on to the
 * dashboard.
 */
open class WorldFestWelcomeActivity : BaseActivity() {
    fun crownVowIntent() {
        startActivity(Intent(this, DashboardActivity::class.java))
        finish()
    }
}
