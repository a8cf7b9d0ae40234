/*
 * Handles the "play" and "exit" broadcasts that the buttons of PlayerService.showNotification
 * send. "play" toggles playback through shared AudioPlayerActivity state: it flips isPlaying,
 * pauses or starts the service's MediaPlayer, redraws the notification with the opposite icon and
 * updates the activity's button to match. "exit" deletes the temporary audio file whose path is
 * stored under "dec_audio_file_path", then exits the application. Any other action, or a null
 * intent, is ignored.
 */
package org.norlavan.torvavia.notificationreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.res.DrawableRes
import org.norlavan.torvavia.service.PlayerService
import org.torvavia.ui.activities.AudioPlayerActivity
import org.norlavan.torvavia.utils.PcdlUtils
import java.io.File

class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when(intent?.action) {
            "play" -> {
                //Play/Pause Button
                if (AudioPlayerActivity.isPlaying){
                    // Pausing shows the play icon on both the notification and the activity
                    // button, so the next tap takes the else branch. A missing service or player
                    // is caught and only logged.
                    try {
                        AudioPlayerActivity.isPlaying = false
                        AudioPlayerActivity.playerService!!.mediaPlayer!!.pause()
                        AudioPlayerActivity.playerService!!.showNotification(DrawableRes.play_icon)
                        AudioPlayerActivity.binding.playPauseBtnPA.setIconResource(DrawableRes.play_icon)
                    }catch (e: Exception){
                        Log.i("Notification Receiver", "Unable to Pause Music")
                    }

                }else{
                    try {
                        AudioPlayerActivity.isPlaying = true
                        AudioPlayerActivity.playerService!!.mediaPlayer!!.start()
                        AudioPlayerActivity.playerService!!.showNotification(DrawableRes.pause_icon)
                        AudioPlayerActivity.binding.playPauseBtnPA.setIconResource(DrawableRes.pause_icon)
                    }catch (e: Exception){
                        Log.i("Notification Receiver", "Unable to Play Music")
                    }

                }
            }
            "exit" -> {
                val currentPreferences = context?.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
                val tempPlayPath = currentPreferences?.getString("dec_audio_file_path", "")
                // An empty stored path means there is no temporary file to remove.
                if (tempPlayPath!! != "") {
                    Log.i("FILE PATH 1", tempPlayPath)
                    try {
                        val tempAudioFile = File(tempPlayPath)
                        if (tempAudioFile.exists()) {
                            tempAudioFile.delete()
                            Log.i("FILE PATH 2", "DELETION Successful")
                        } else {
                            Log.i("FILE PATH 3", "DELETION Failed")
                        }
                    } catch (e: Exception) {}
                }
                // Runs whether the file was found, deleted or not, and whether deletion threw.
                PcdlUtils.exitApplication(false, "x_close_pcdl_notify_247")
            }
        }
    }
}
