package logging

/** Same as ErrorLogger.logError, called on the exception (BrowseFragment, AudioPlayerActivity). */
fun Throwable.logError(tag: String) = ErrorLogger.logError(this, tag)

/** Same as ErrorLogger.logError, as a top-level call (DashboardActivity). */
fun reportError(e: Throwable, tag: String) = ErrorLogger.logError(e, tag)
