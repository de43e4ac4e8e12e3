/*
 * Keeps AppSettings in memory as a StateFlow and stores them as one JSON string in private shared
 * preferences. The flow starts from whatever the preferences hold. Each change runs a transform on
 * the current settings, updates the flow and writes the whole JSON back. The suspending setters
 * all go through updateAndPersist, which serializes writes under a mutex and commits synchronously
 * on context.
 */
package data

import android.content.Context
import app.model.AppSettings
import app.model.SettingsRepository
import app.model.SubscriptionSet
import app.model.ToggleSettings
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/** The settings store on the device: the settings as JSON in the app's shared preferences. */
class DataStore(appContext: Context, override val context: CoroutineContext = Dispatchers.IO) : SettingsRepository, app.prefs.PreferencesStore {
    private val preferences = appContext.getSharedPreferences("settings", Context.MODE_PRIVATE)
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Declared after preferences and json because read uses both, and property initializers run in
     * declaration order.
     */
    private val state = MutableStateFlow(read())

    override val settings: StateFlow<AppSettings> = state

    /**
     * A missing key, or JSON that fails to decode, gives the default AppSettings; unknown keys are
     * skipped.
     */
    private fun read(): AppSettings =
        preferences.getString(KEY, null)?.let { runCatching { json.decodeFromString<AppSettings>(it) }.getOrNull() }
            ?: AppSettings()

    /** One write at a time, each of the settings as they are after its change. */
    private val writing = Mutex()

    /**
     * The lock covers both the flow update and the commit, so changes are stored in the order
     * their transforms ran, and each write includes every change made before it.
     */
    override suspend fun updateAndPersist(transform: (AppSettings) -> AppSettings) = withContext(context) {
        writing.withLock {
            state.update(transform)
            preferences.edit().putString(KEY, json.encodeToString(AppSettings.serializer(), state.value)).commit()
        }
        Unit
    }

    /**
     * Runs without the mutex and without suspending; apply queues the write in the background.
     */
    override fun edit(transform: (AppSettings) -> AppSettings) {
        state.update(transform)
        preferences.edit().putString(KEY, json.encodeToString(AppSettings.serializer(), state.value)).apply()
    }

    /** Changes the timer toggles (a function of [ToggleSettings]). */
    suspend fun updateState(function: (Any?) -> Any?) = updateAndPersist { it.copy(toggles = function(it.toggles) as ToggleSettings) }

    /** Changes the productivity reminder (a function of [SubscriptionSet]). */
    suspend fun transform(function: (Any?) -> Any?) = updateAndPersist { it.copy(breakTime = function(it.breakTime) as SubscriptionSet) }

    /**
     * Each setter below changes one field through updateAndPersist, so it updates the flow and
     * commits all settings.
     */
    suspend fun setVibrate(enabled: Boolean) = updateAndPersist { it.copy(priority = enabled) }

    suspend fun setPriority(enabled: Boolean) = updateAndPersist { it.copy(notificationsHidden = enabled) }

    suspend fun setPermissionState(permission: PermissionState) = updateAndPersist { it.copy(notificationPermission = permission) }

    suspend fun sendIndex(day: Int) = updateAndPersist { it.copy(firstDay = day) }

    override suspend fun saveAction(secondOfDay: Int) = updateAndPersist { it.copy(workStart = secondOfDay) }

    override suspend fun loadAction(level: Int) = updateAndPersist { it.copy(level = level) }

    override suspend fun searchAction(sound: String) = updateAndPersist { it.copy(workSound = sound) }

    suspend fun setText(sound: String) = updateAndPersist { it.copy(breakSound = sound) }

    suspend fun applyFlag(enabled: Boolean) = updateAndPersist { it.copy(flashlight = enabled) }

    suspend fun postFlag(enabled: Boolean) = updateAndPersist { it.copy(insistentNotification = enabled) }

    suspend fun dispatchFlag(enabled: Boolean) = updateAndPersist { it.copy(vibrationEnabled = enabled) }

    /** Marks the settings as read again after a change elsewhere. */
    suspend fun observeState() = updateAndPersist { it.copy(refreshRequired = false) }

    suspend fun setEnabled(enabled: Boolean) = updateAndPersist { it.copy(notificationsEnabled = enabled) }

    /** Puts the timer back on the default label (when its label is gone). */
    suspend fun ensureDefaults() = updateAndPersist { it.copy(labelName = dao.DEFAULT_LABEL) }

    private companion object {
        /**
         * The single preferences key that holds the whole settings JSON.
         */
        const val KEY = "app_settings"
    }
}
