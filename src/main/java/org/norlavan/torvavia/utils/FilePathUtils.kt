package org.norlavan.torvavia.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * Turns the Uri of a finished download into a path on the device.
 */
class FilePathUtils {

    /**
     * A file Uri gives its path; a content Uri gives the stored data column; anything else (or a
     * lookup that finds nothing) gives null.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE.equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.scheme, ignoreCase = true)) {
            val projection = arrayOf(MediaStore.MediaColumns.DATA)
            try {
                context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                        if (index >= 0) {
                            return cursor.getString(index)
                        }
                    }
                }
            } catch (e: Exception) {
                return null
            }
        }
        return null
    }
}
