/*
 * Sets up process-wide services when the app process starts: the default Realm configuration, the
 * Intercom SDK and four notification channels. Realm.init must run before
 * RealmConfiguration.Builder is used and before any Realm is opened elsewhere. The channels are
 * registered only on API 26 and later, because NotificationChannel does not exist below that. Each
 * channel is built and adjusted through NotificationChannelHelper, then handed to the
 * NotificationManager.
 */
package org.norlavan.torvavia.applicationclass

import notifications.NotificationChannelHelper
import android.app.Application
import android.app.NotificationManager
import android.os.Build
import io.intercom.android.sdk.Intercom
import io.realm.Realm
import io.realm.RealmConfiguration

class ApplicationClass : Application(){
    /**
     * These are compile-time string keys that other classes refer to by constant name. Changing a
     * value changes the key at every use, so keys already stored or registered under the old value
     * no longer match.
     */
    companion object{
        const val CHANNEL_ID = "channel1"
        const val SPECIAL_PLAY = "special_play"
        const val EXIT = "exit"
        const val PLAY = "play"
        const val SUBSCRIPTION_CHANNEL_ID= "subscription_channel"
        const val FCM_CHANNEL_ID = "FCM_CHANNEL_ID"
        const val SPECIAL_PLAY_CHANNEL_ID = "special_play_channel"
        const val SPECIAL_PLAY_FORCE_START = "special_play_force_start"
    }
    override fun onCreate() {
        super.onCreate()
        Realm.init(this)
        val config = RealmConfiguration.Builder().apply {
            // When the stored schema no longer matches the model classes, Realm deletes the
            // database file and starts empty instead of needing a migration. Local data is lost on
            // such changes.
            deleteRealmIfMigrationNeeded()
        }.build()
        Realm.setDefaultConfiguration(config)
        Intercom.initialize(
            this, "YOUR_INTERCOM_API_KEY","YOUR_INTERCOM_APP_ID"
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannelHelper.createChannel()
            NotificationChannelHelper.configureChannel(channel)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This second channel gets no configure step and is registered exactly as
            // createSecondChannel returns it.
            val channel = NotificationChannelHelper.createSecondChannel()
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val special = NotificationChannelHelper.createSpecialChannel()
            NotificationChannelHelper.configureSpecialChannel(special)
            // All settings must be applied before createNotificationChannel. Changes made to the
            // object afterwards do not reach the channel that was already registered.
            NotificationChannelHelper.applyCommonSettings(special)
            NotificationChannelHelper.applyCommonFlags(special)
            NotificationChannelHelper.applyCommonOptions(special)

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(special)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val special = NotificationChannelHelper.createSecondSpecialChannel()
            NotificationChannelHelper.configureSecondSpecialChannel(special)
            NotificationChannelHelper.applyCommonSettings(special)
            NotificationChannelHelper.applyCommonFlags(special)
            NotificationChannelHelper.applyCommonOptions(special)

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(special)
        }
    }
}
