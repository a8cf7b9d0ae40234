package utils

import util.ErrorLogger

/** Logs the exception's message under the tag, as ErrorLogger does. */
fun logError(e: Throwable, tag: String) {
    ErrorLogger.logError(e, tag)
}
