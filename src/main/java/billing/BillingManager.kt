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
)
