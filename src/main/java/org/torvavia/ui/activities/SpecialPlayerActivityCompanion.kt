/*
 * Keeps state for the special player screen in a companion object, so code outside the activity
 * can reach it. Its method refreshes the now-playing controls from the media player held by
 * MediaPlayerReceiver's service.
 */
package org.torvavia.ui.activities

import android.util.Log
import android.view.SurfaceHolder
import app.ui.binding.SpecialPlayerBinding
import org.norlavan.torvavia.notificationreceiver.MediaPlayerReceiver
import org.norlavan.torvavia.utils.PcdlUtils
import res.R

class SpecialPlayerActivityCompanion {

    companion object {
        var holder: SurfaceHolder? = null
        var isPlaying: Boolean = false
        /**
         * Must be assigned before externalUpdateNowPlayingLayout runs. Reading it earlier throws,
         * and the catch there turns that into a log line.
         */
        lateinit var binding: SpecialPlayerBinding


        //=============Update Controls from External Source============
        fun externalUpdateNowPlayingLayout() {
            try {
                binding.tvSeekBarStart.text = PcdlUtils.formatDuration(MediaPlayerReceiver.specialPlayerService!!.mediaPlayer!!.currentPosition)
                binding.tvSeekBarEnd.text = PcdlUtils.formatDuration(MediaPlayerReceiver.specialPlayerService!!.mediaPlayer!!.duration)
                binding.seekBarPA.progress = MediaPlayerReceiver.specialPlayerService!!.mediaPlayer!!.currentPosition
                binding.seekBarPA.max = MediaPlayerReceiver.specialPlayerService!!.mediaPlayer!!.duration

                // The button shows the action a tap would take: pause while the player is playing,
                // play otherwise.
                if (MediaPlayerReceiver.specialPlayerService!!.mediaPlayer!!.isPlaying) {
                    binding.playPauseBtnPA.setIconResource(R.drawable.pause_icon)
                } else {
                    binding.playPauseBtnPA.setIconResource(R.drawable.play_icon)
                }
                //Set Seekbar
                MediaPlayerReceiver.specialPlayerService!!.seekBarSetup()

            } catch (e: Exception) {
                Log.i("Now Playing Video", "Error updating Now Playing Layout of Special Player Activity")
            }
        }
    }
}
