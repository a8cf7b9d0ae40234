/*
 * Loads the image at imageURL on the IO dispatcher into AudioPlayerActivity.currentMessageBitmap,
 * a class-level field. It then derives newCurrentMessageBitmap from that bitmap.
 */
package org.torvavia.ui.activities

import android.graphics.Bitmap
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadMessageBitmapCoroutine(private val activity: AudioPlayerActivity, private val imageURL: String) {
    suspend fun run() {
        try {
            // If loading throws, neither field changes and only a log line records it.
            AudioPlayerActivity.currentMessageBitmap = withContext(Dispatchers.IO) {loadImageBitmapCoroutine(activity, imageURL)}

            // A recycled bitmap cannot be used as a source, so only a live one is passed on.
            if ((AudioPlayerActivity.currentMessageBitmap != null) && !(AudioPlayerActivity.currentMessageBitmap!!.isRecycled)) {
                try {
                    AudioPlayerActivity.newCurrentMessageBitmap = Bitmap.createBitmap(AudioPlayerActivity.currentMessageBitmap!!)
                } catch (e: Exception) {
                    Log.i("Bitmap Error", "Unable to Create Bitmap")
                }
            }

        } catch (e: Exception) {
            Log.i("Bitmap Error", "Error loading Bitmap")
        }
    }
}
