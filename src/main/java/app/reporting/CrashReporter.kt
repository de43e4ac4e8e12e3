package app.reporting

import co.touchlab.kermit.Logger

/** Records the errors that the app recovers from. */
class CrashReporter(private val logger: Logger = Logger.withTag("CrashReporter")) {
    /**
     * Logs at error level with the throwable attached; a null message is logged as "error".
     */
    fun recordException(throwable: Throwable) = logger.e(throwable) { throwable.message ?: "error" }
}
