/*
 * Restarts or closes the app to clear memory. When the audio player was opened from downloads, it
 * first deletes the decrypted audio file. It then schedules ExitActivity or WelcomeActivity to
 * start about 100 ms later and ends the process through AppUtils.exitApplication. Only the
 * presence of the "terminate" extra picks the target, not its value.
 */
package org.torvavia.ui.activities

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import org.norlavan.torvavia.utils.AppUtils
import org.norlavan.torvavia.R

class RestartActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(WelcomeActivity.allThemes[WelcomeActivity.themeIndex])

        logScreenView("RestartActivity", "Restart")
        setContentView(R.layout.activity_restart)

        // origin is read through the AudioPlayerActivity class rather than this activity's intent,
        // so it holds whatever value that class last stored.
        if (AudioPlayerActivity.origin == "origin_download_fragment") {
            deleteDecryptedFile("audio")
        } else {
            Log.i("FILE PATH X", "Not From Downloads")
        }

        //Restart
        if (intent.hasExtra("terminate")) {
            //Close the app
            Log.i("RESTART", "Closing SBH")
            Toast.makeText(this, "Clearing Memory and Closing SBH. Please Wait!", Toast.LENGTH_LONG).show()

            val mStartActivity = Intent(baseContext, ExitActivity::class.java)
            val mPendingIntentId = 101
            // NEW_TASK together with CLEAR_TASK makes the scheduled activity start in a fresh task
            // with no earlier activities behind it.
            mStartActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // FLAG_CANCEL_CURRENT drops any earlier pending intent with request code 101, so the
            // new target applies. FLAG_IMMUTABLE states mutability, which Android 12 and later
            // require.
            val mPendingIntent = PendingIntent.getActivity(this, mPendingIntentId, mStartActivity,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val mgr = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The indexed assignment is Kotlin's operator form of AlarmManager.set(type, time,
            // intent). The system holds the alarm, so it still fires after the process exits, and
            // RTC does not wake a sleeping device.
            mgr[AlarmManager.RTC, System.currentTimeMillis() + 100] = mPendingIntent
            AppUtils.exitApplication()

        } else {
            //Restart the app
            Log.i("RESTART", "Restarting SBH")
            Toast.makeText(this, "Clearing Memory and Restarting SBH. Please Wait!", Toast.LENGTH_LONG).show()

            // Same scheduling as the terminate branch, but it targets WelcomeActivity, so the app
            // starts over from its first screen.
            val mStartActivity = Intent(baseContext, WelcomeActivity::class.java)
            val mPendingIntentId = 101
            mStartActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val mPendingIntent = PendingIntent.getActivity(this, mPendingIntentId, mStartActivity,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val mgr = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            mgr[AlarmManager.RTC, System.currentTimeMillis() + 100] = mPendingIntent
            AppUtils.exitApplication()
        }
    }
}
