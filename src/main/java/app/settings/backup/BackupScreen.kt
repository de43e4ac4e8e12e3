/*
 * Builds the backup settings screen and restarts the activity on a restored database. BackupScreen
 * copies the view model's state into settingsState on every composition, so that
 * PersistedUriChecker and the auto-backup switch's handler read the latest state. The export rows
 * open document-creation pickers whose chosen Uri goes to viewModel.export, while the backup and
 * restore rows call BackupManager. Restore results arrive on a channel injected under "restored":
 * a refusal shows a snackbar, and a success sets a saveable flag and calls restart. restart
 * reloads databaseModule, arranges for the view model store to be cleared on destroy, and then
 * recreates the activity.
 */
package app.settings.backup

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.ui.components.SnackbarAction
import app.ui.components.SnackbarEvent
import app.ui.compose.UiComponents
import backup.BackupViewModel
import com.apps.adrcotfas.goodtime.MainActivity
import com.apps.adrcotfas.goodtime.R
import com.apps.adrcotfas.goodtime.databaseModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.context.GlobalContext
import org.koin.core.context.unloadKoinModules
import org.koin.core.qualifier.named
import storage.BackupManager

/** A screen's title above its rows. */
@Composable
fun ScreenTitle(title: String) =
    Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)

/** A plain row: [title], a tap runs [onClick]. */
@Composable
fun ActionRow(title: String, onClick: () -> Unit) =
    UiComponents.SettingsItemLayout(null, title, null, null, null, onClick, true, V.q_2(currentComposer), 0, 0x59)

/**
 * The backup screen: export the sessions as CSV or JSON, back the database up to a file, restore it
 * from one, and the automatic backup to a folder (on with the folder's grant, off releasing it).
 */
@Composable
fun BackupScreen() {
    // The activity() extension below walks this context up to MainActivity, both for restart and
    // for its folderLauncher.
    val context = LocalContext.current
    val viewModel: BackupViewModel = koinViewModel()
    val backupManager: BackupManager = koinInject()
    val uiState by viewModel.uiState.collectAsState()
    // The holder is remembered once and reassigned on every recomposition, so effects started once
    // with LaunchedEffect(Unit) still see the current uiState rather than the value from the first
    // composition.
    val settingsState = remember { mutableStateOf<Any?>(uiState) }
    settingsState.value = uiState
    // CreateDocument gives a null Uri when the picker is cancelled, so nothing is exported then.
    // This launcher passes true to export and the JSON one passes false.
    val exportCsv = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/csv")) {
        if (it != null) viewModel.export(it, true)
    }
    val exportJson = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) {
        if (it != null) viewModel.export(it, false)
    }
    // Runs once while the screen is in composition, and it receives the holder rather than a
    // snapshot of the state.
    LaunchedEffect(Unit) { PersistedUriChecker(settingsState, context, viewModel)(this) }
    // A restore's result is told here; a restored database has the app start again on it, and the
    // screen, started again, tells it then.
    val messages = remember { SnackbarHostState() }
    // The for loop below suspends on this channel, taking one result at a time until the channel
    // closes or the effect is cancelled.
    val results: Channel<Boolean> = koinInject(named("restored"))
    // rememberSaveable keeps this flag in the saved instance state across recreate(), and that is
    // how the done message reaches the recreated screen.
    var restored by rememberSaveable { mutableStateOf(false) }
    fun tell(scope: CoroutineScope, message: Int) =
        ActionDispatcher(13, scope, messages)(SnackbarEvent(context.getString(message), SnackbarAction(context.getString(R.string.ok)) {}))
    LaunchedEffect(Unit) {
        // The flag is set before restart, so its true value is part of the state that the activity
        // saves while recreating.
        for (result in results) if (!result) tell(this, R.string.restore_refused) else {
            restored = true
            context.activity().restart()
        }
    }
    // Keyed on restored, so it runs again whenever the flag changes. A composition that starts
    // with the saved true value tells the done message once.
    LaunchedEffect(restored) { if (restored) tell(this, R.string.restore_done) }
    Column {
        ScreenTitle(stringResource(R.string.backup_title))
        // These are only the suggested file names; the user can change them in the picker.
        ActionRow(stringResource(R.string.export_csv)) { exportCsv.launch("sessions.csv") }
        ActionRow(stringResource(R.string.export_json)) { exportJson.launch("sessions.json") }
        ActionRow(stringResource(R.string.backup_to_file)) { backupManager.backup() }
        ActionRow(stringResource(R.string.restore_from_file)) { backupManager.restore() }
        // The switch shows uiState.backupSettings.enabled. A toggle goes to DeferredActionHandler
        // together with the activity's folder launcher and the shared state holder.
        UiComponents.SwitchItem(
            null, stringResource(R.string.auto_backup), uiState.backupSettings.enabled, true,
            { DeferredActionHandler(true, context, viewModel, (context.activity()).folderLauncher, settingsState, 0)(null) },
            V.q_2(currentComposer), 0,
        )
        SnackbarHost(messages)
    }
}

/** Starts again on the restored database: its definitions load anew, and the activity is recreated without its view models. */
private fun MainActivity.restart() {
    // Unloading and then loading again with createEagerInstances makes Koin build the module's
    // definitions anew, and its eager ones at once, before the activity comes back.
    unloadKoinModules(databaseModule)
    GlobalContext.loadKoinModules(databaseModule, createEagerInstances = true)
    // Clearing the store at ON_DESTROY means the recreated activity builds new view models instead
    // of keeping the ones from before the restore.
    lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) viewModelStore.clear() })
    recreate()
}

/**
 * tailrec unwraps ContextWrapper base contexts until it reaches MainActivity. A context that is
 * neither of these makes the cast throw ClassCastException.
 */
private tailrec fun Context.activity(): MainActivity =
    this as? MainActivity ?: (this as android.content.ContextWrapper).baseContext.activity()
