/*
 * Returns the backend's /ipify reply as text, or a string starting "error : " on any failure,
 * instead of throwing.
 */
package org.torvavia.ui.activities

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

/**
 * Fetches the public IP Address of the device.
 */
@Suppress("LocalVariableName")
internal suspend fun fetchPublicIpAddressCoroutine(): String {
    return try {
        val _url: URL = URL(System.getProperty("torvavia.backend", "http://127.0.0.1:8089") + "/ipify")
        val _urlConnection: URLConnection = _url.openConnection()
        try {
            val _inputStream: InputStream = _urlConnection.getInputStream()
            _inputStream.use {
                val _bytes: ByteArray = ByteArray(1024)
                // One read takes at most 1024 bytes; on an empty stream it returns -1, the String
                // constructor throws, and the error string is returned.
                val _length: Int = _inputStream.read(_bytes)
                String(_bytes, 0, _length)
            }
        } finally {
            (_urlConnection as? HttpURLConnection)?.disconnect()
        }
    } catch (exception: Exception) {
        "error : $exception"
    }
}
