package org.norlavan.torvavia.ui.home

import android.widget.Toast
import logging.ErrorLogger
import org.norlavan.torvavia.R
import org.torvavia.ui.activities.DashboardActivity

/**
 * Posted to a Handler. Modes 0 and 1 both hide the progress dialog, and any other value rebuilds
 * the player. HomePlayerListener posts mode 2 after a source error.
 */
class HomeFragmentRunnable(
    private val homeFragment: HomeFragment,
    private val mode: Int
): Runnable {
    override fun run() {
        if (mode == 0) {
            try {
                (homeFragment.activity as DashboardActivity).hideProgressDialog()
            } catch (e: Exception) {
                ErrorLogger.log(e, "Hide Progress")
            }
        } else if (mode == 1) {
            try {
                (homeFragment.activity as DashboardActivity).hideProgressDialog()
            } catch (e: Exception) {
                ErrorLogger.log(e, "Hide Progress")
            }
        } else {
            // Any failure in this block is logged, including a failed cast when
            // the fragment has no DashboardActivity.
            try {
                //Keep the current volume so it can be restored after re-initialising the player
                val currentVolume = homeFragment.simpleExoPlayer.volume

                //Stop the current playback before re-initialising the player
                homeFragment.simpleExoPlayer.stop()
                // Stopping, clearing and releasing first leaves the old player with no items and
                // no resources before initPlayer builds the new one.
                homeFragment.simpleExoPlayer.clearMediaItems()
                homeFragment.simpleExoPlayer.release()
                homeFragment.initPlayer(
                    false,
                    "auto-refresh"
                )

                //Restore the volume and resume the playback
                homeFragment.simpleExoPlayer.volume = currentVolume
                // Both playWhenReady and play() are set because initPlayer may leave the player
                // paused.
                homeFragment.simpleExoPlayer.playWhenReady = true
                homeFragment.simpleExoPlayer.play()

                //Show the pause icon
                homeFragment.binding.ibPlayPauseNewControls
                    .setImageResource(R.drawable.ic_pause_white_24dp)

                //Inform the user that the playback has been interrupted and is being refreshed
                Toast.makeText(
                    homeFragment.activity as DashboardActivity,
                    "Stream interrupted. Auto-refreshing PCDL TV",
                    Toast.LENGTH_LONG
                ).show()
            } catch (e: Exception) {
                ErrorLogger.log(e, "Auto-refresh Player")
            }
        }
    }
}
