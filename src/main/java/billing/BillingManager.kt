package billing

import android.content.Context
import app.model.SettingsRepository
import app.reporting.CrashReporter
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineScope

/** The pro upgrade's purchase, on the billing client library. */
class BillingManager(
    val context: Context,
    val settings: SettingsRepository,
    val crashReporter: CrashReporter,
    val scope: CoroutineScope,
    val logger: Logger,
) {
    val log: Logger get() = logger

    suspend fun setPro(isPro: Boolean) = settings.update { it.copy(isPro = isPro) }

    /** After a refund the pro upgrade is gone; it is only logged here. */
    fun onRefund() = log.w { "The pro upgrade was refunded" }
}
