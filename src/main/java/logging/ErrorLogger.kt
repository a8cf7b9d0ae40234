package logging

import android.util.Log

/** Logs a caught exception's message under the caller's tag. */
object ErrorLogger {

    @JvmStatic
    fun logError(e: Throwable, tag: String) {
        Log.i(tag, e.message.toString())
    }

    @JvmStatic
    fun log(e: Throwable, tag: String) = logError(e, tag)

    @JvmStatic
    fun logException(e: Throwable, tag: String) = logError(e, tag)
}
