package data

import android.content.Context
import app.model.AppSettings
import app.model.SettingsRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/** The settings store on the device: the settings as JSON in the app's shared preferences. */
class DataStore(appContext: Context, val context: CoroutineContext = Dispatchers.IO) : SettingsRepository, app.prefs.PreferencesStore {
    private val preferences = appContext.getSharedPreferences("settings", Context.MODE_PRIVATE)
    private val json = Json { ignoreUnknownKeys = true }
    private val state = MutableStateFlow(read())

    override val settings: StateFlow<AppSettings> = state

    private fun read(): AppSettings =
        preferences.getString(KEY, null)?.let { runCatching { json.decodeFromString<AppSettings>(it) }.getOrNull() }
            ?: AppSettings()

    override suspend fun update(transform: (AppSettings) -> AppSettings) = state.update(transform)

    override suspend fun updateAndPersist(transform: (AppSettings) -> AppSettings) {
        state.update(transform)
        val text = json.encodeToString(AppSettings.serializer(), state.value)
        withContext(context) { preferences.edit().putString(KEY, text).commit() }
    }

    suspend fun setEnabled(enabled: Boolean) = updateAndPersist { it.copy(notificationsEnabled = enabled) }

    /** Puts the timer back on the default label (when its label is gone). */
    suspend fun ensureDefaults() = updateAndPersist { it.copy(labelName = dao.DEFAULT_LABEL) }

    private companion object {
        const val KEY = "app_settings"
    }
}
