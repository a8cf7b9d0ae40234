package org.torvavia.ui.activities

import android.content.Intent
import app.model.Solution

/**
 * Opens the video player on the solution once the previous player has been told to finish
 * (posted 1200 ms after the broadcast by DashboardActivity.openSolutionVideo).
 */
class DashboardSolutionRunnable(private val activity: DashboardActivity, private val solution: Solution) : Runnable {
    override fun run() {
        val videoIntent = Intent(activity, VideoPlayerActivity::class.java)
        videoIntent.putExtra("solution_data", solution)
        activity.startActivity(videoIntent)
    }
}
