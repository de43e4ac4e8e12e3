package backup

import androidx.work.WorkManager
import co.touchlab.kermit.Logger

/** Schedules the daily automatic backup (its work) on WorkManager as the backup settings change. */
class BackupScheduler(val workManager: WorkManager, val log: Logger = Logger.withTag("BackupScheduler"))
