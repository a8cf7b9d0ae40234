/*
 * Loads imageURL as a Bitmap via Glide, using a bundled drawable as placeholder and error image.
 */
package org.torvavia.ui.activities

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import app.res.DrawableRes

internal suspend fun loadImageBitmapCoroutine(
    activity: AudioPlayerActivity,
    imageURL: String
): Bitmap {
    // get() blocks the calling thread and its exceptions propagate.
    return Glide.with(activity).asBitmap().load(imageURL)
        .placeholder(DrawableRes.pastor_chris_thumb_bitmap)
        .error(DrawableRes.pastor_chris_thumb_bitmap)
        .submit().get()
}
