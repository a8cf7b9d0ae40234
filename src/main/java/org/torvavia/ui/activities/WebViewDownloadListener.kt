package org.torvavia.ui.activities

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.widget.Toast
import java.io.File
import java.io.FileOutputStream

/**
 * Data URLs are decoded and written straight to Downloads. Any other URL is queued with the system
 * DownloadManager.
 */
class WebViewDownloadListener(private val activity: WebViewActivity) : DownloadListener {
    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        if (url.startsWith("data:")) {
            try {
                // Only the text after the first comma is decoded: as Base64 when the header ends in
                // ;base64, otherwise percent-decoded as text. With no comma, the whole URL is
                // decoded, and invalid Base64 ends in the catch below.
                val base64Data = url.substringAfter(",") // Get content after comma
                val fileData = if (url.substringBefore(",").endsWith(";base64", ignoreCase = true)) {
                    Base64.decode(base64Data, Base64.DEFAULT)
                } else {
                    Uri.decode(base64Data).toByteArray()
                }

                // Guess extension based on MIME type
                val extension = when (mimetype) {
                    "application/pdf" -> "pdf"
                    "image/png" -> "png"
                    "image/jpeg" -> "jpg"
                    else -> "bin"
                }

                // A millisecond timestamp names the file, e.g. download_<millis>.pdf. Unlisted
                // MIME types get .bin.
                val fileName = "download_${System.currentTimeMillis()}.$extension"
                val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val file = File(downloadsDir, fileName)

                // use closes the stream even if write throws. Decode and I/O failures both reach
                // the catch and its toast.
                FileOutputStream(file).use { it.write(fileData) }

                Toast.makeText(activity, "File saved to Downloads", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(activity, "Failed to save file", Toast.LENGTH_SHORT).show()
            }

        } else {
            // Anything other than a data URL is handed to DownloadManager
            val request = DownloadManager.Request(Uri.parse(url)).apply {
                setMimeType(mimetype)
                addRequestHeader("User-Agent", userAgent)
                setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype))
                setDescription("Downloading file...")
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // The same guessed name serves as the notification title and the saved file name.
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype))
            }

            val dm = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // enqueue only queues the download, so the toast reports start, not completion.
            dm.enqueue(request)

            Toast.makeText(activity, "Download started", Toast.LENGTH_SHORT).show()
        }
    }
}
