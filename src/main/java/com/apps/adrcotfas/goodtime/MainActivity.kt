package com.apps.adrcotfas.goodtime

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.settings.backup.ActionDispatcher
import app.settings.backup.ImportResultHandler
import app.settings.backup.LauncherRegistration
import kotlinx.coroutines.launch
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import app.flow.ComposableContent
import app.dnd.DndHelper
import app.model.SettingsRepository
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The start: the launcher activity that sets the root content going. */
class MainActivity : ComponentActivity() {
    private val viewModel: MainViewModel by viewModel()
    private val settingsRepository: SettingsRepository by inject()

    /** The Do Not Disturb helper. */
    @JvmField
    val dndHelper: Lazy<DndHelper> = inject()

    /** Whether the user answered the notification permission's rationale. */
    var rationaleHandled = false
        /**
         * Changed only through handleRationale.
         */
        private set

    fun handleRationale(handled: Boolean) {
        rationaleHandled = handled
    }

    /** The main view model. */
    fun mainViewModel(): MainViewModel = viewModel

    private val backupManager: storage.BackupManager by inject()
    private val backupViewModel: backup.BackupViewModel by viewModel()

    /** Picks the automatic backup's folder (its result keeps the grant and turns the backup on). */
    lateinit var folderLauncher: androidx.activity.result.ActivityResultLauncher<android.net.Uri?>

    /** The launchers of the backup: the document to back up to, the one to restore, the folder. */
    private fun registerBackupLaunchers() {
        // Creates a document of type application/octet-stream; its result goes to handler kind 0.
        val backupTo = registerForActivityResult(ActivityResultContracts.CreateDocument("application/octet-stream")) {
            ImportResultHandler(backupManager, 0)(it)
        }
        // The restore's activity result goes to handler kind 1.
        val restoreFrom = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            ImportResultHandler(backupManager, 1)(it)
        }
        // The chosen folder's result goes to action 0 with this activity and the backup view
        // model.
        folderLauncher = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) {
            ActionDispatcher(0, this, backupViewModel)(it)
        }
        // LauncherRegistration takes launchers of Any?, hence the casts.
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = LauncherRegistration(backupManager, restoreFrom as ActivityResultLauncher<Any?>, backupTo as ActivityResultLauncher<Any?>))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers must be registered before the activity is started, so this runs in onCreate,
        // ahead of setContent.
        registerBackupLaunchers()
        val root = this
        setContent {
            val settings by settingsRepository.settings.collectAsState()
            // The theme setting decides dark mode, given the system's current dark mode.
            val dark = settings.theme.isActive(isSystemInDarkTheme())
            // One State whose value follows the latest theme, so the content always reads the
            // current one.
            val theme = rememberUpdatedState(ThemeChoice(dark, settings.dynamicColor))
            V.content(ComposableContent(9, root, theme))()
        }
    }
}
