/*
 * Forwards each of its three calls unchanged to logging.ErrorLogger.
 */
package util

/** logging.ErrorLogger under the name some callers import. */
object ErrorLogger {

    @JvmStatic
    fun logError(e: Throwable, tag: String) = logging.ErrorLogger.logError(e, tag)

    @JvmStatic
    fun log(e: Throwable, tag: String) = logging.ErrorLogger.log(e, tag)

    @JvmStatic
    fun logException(e: Throwable, tag: String) = logging.ErrorLogger.logException(e, tag)
}
