package app.ui.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import app.model.SettingsRepository
import kotlinx.coroutines.CoroutineScope

/** A settings screen's view model over the settings store. */
open class SettingsStateHolder(val context: Context, val store: SettingsRepository) : ViewModel()

/** Makes [label] the timer's label. */
class LabelSelectCoroutine(private val viewModel: SettingsStateHolder, private val label: String) : suspend (CoroutineScope) -> Unit {
    /**
     * Updates and persists the settings in one step; only labelName changes, every other field is
     * copied over.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.store.updateAndPersist { it.copy(labelName = label) }
}

/** Backs up at once into the automatic backup's folder (the first backup after it is turned on). */
class ToggleCoroutine(private val viewModel: SettingsStateHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A one-time request, so each call enqueues a single run of AutoBackupWorker rather than a
        // periodic one.
        androidx.work.WorkManager.getInstance(viewModel.context)
            .enqueue(androidx.work.OneTimeWorkRequest.from(com.apps.adrcotfas.goodtime.backup.AutoBackupWorker::class.java))
    }
}
