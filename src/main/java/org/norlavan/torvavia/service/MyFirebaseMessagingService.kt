/*
 * Receives Firebase Cloud Messaging callbacks. A new registration token is only logged. A message
 * with a notification payload becomes a local notification on the "FCM_CHANNEL_ID" channel, using
 * the payload's title and body. The data payload is logged in every case.
 */
package org.norlavan.torvavia.service

import android.app.NotificationManager
import android.util.Log
import androidx.core.app.NotificationCompat
import app.res.DrawableRes
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        Log.i("FCM_TOKEN", token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Failures while building or posting the notification are logged rather than propagated.
        try {
            //Check if message contains a notification payload.
            Log.i("FCM", "Message Received")
            val notification = message.notification
            if (notification != null){
                val title = notification.title
                val text = notification.body
                val builder = NotificationCompat.Builder(this, "FCM_CHANNEL_ID")
                    .setSmallIcon(DrawableRes.pcdl_logo_new)
                    .setContentTitle(title)
                    .setContentText(text)
                val builtNotification = builder.build()
                val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                // The fixed id 1002 makes each new message replace the previous notification
                // rather than stack beside it.
                notificationManager.notify(1002, builtNotification)
            }
            Log.i("FCM_DATA_MESSAGE", message.data.toString())
        } catch (e: Exception) {
            Log.i("FCM", "Unable to Show Notification")
            Log.i("FCM", e.message.toString())
        }
    }
}
