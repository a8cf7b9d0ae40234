package notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import org.norlavan.torvavia.applicationclass.ApplicationClass

/**
 * Builds the app's four notification channels (API 26+): the audio player ("channel1"), the
 * subscription notices ("subscription_channel"), push messages ("FCM_CHANNEL_ID") and the special
 * player ("special_play_channel"). ApplicationClass registers each one.
 */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannelHelper {

    /** The audio player's media notification (PlayerService). */
    fun createChannel(): NotificationChannel =
        NotificationChannel(ApplicationClass.CHANNEL_ID, "Audio Player", NotificationManager.IMPORTANCE_LOW)

    fun configureChannel(channel: NotificationChannel) {
        channel.description = "Playback controls for audio messages"
    }

    /** The subscription expiry notice (AlarmNotificationReceiver). */
    fun createSecondChannel(): NotificationChannel =
        NotificationChannel(ApplicationClass.SUBSCRIPTION_CHANNEL_ID, "Subscription", NotificationManager.IMPORTANCE_HIGH).apply {
            description = "Subscription status updates"
        }

    /** Push messages (MyFirebaseMessagingService). */
    fun createSpecialChannel(): NotificationChannel =
        NotificationChannel(ApplicationClass.FCM_CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_HIGH)

    fun configureSpecialChannel(channel: NotificationChannel) {
        channel.description = "News and messages"
    }

    /** The special player's notification (SpecialPlayerService). */
    fun createSecondSpecialChannel(): NotificationChannel =
        NotificationChannel(ApplicationClass.SPECIAL_PLAY_CHANNEL_ID, "Special Player", NotificationManager.IMPORTANCE_HIGH)

    fun configureSecondSpecialChannel(channel: NotificationChannel) {
        channel.description = "Playback of special messages"
    }

    fun applyCommonSettings(channel: NotificationChannel) {
        channel.enableLights(true)
        channel.lightColor = Color.WHITE
    }

    fun applyCommonFlags(channel: NotificationChannel) {
        channel.enableVibration(true)
    }

    fun applyCommonOptions(channel: NotificationChannel) {
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        channel.setShowBadge(true)
    }
}
