/*
 * Assembles the settings screen from the Koin settings view model and the notification access
 * holder. One effect copies each view model state into local Compose states. Another reruns
 * PermissionWatcher on each lifecycle change. SettingsContent reads those states while drawing
 * inside the Scaffold.
 */
package app.dnd

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.model.NotificationPermission
import app.notifications.NotificationAccess
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The settings screen: a Scaffold whose content is [SettingsContent], on the settings view model and
 * its store. The three navigation rows open the notification sounds, the backup and the about
 * screens through [onNavigate]; [onBack] leaves.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun SettingsScreen(onNavigate: (Any) -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    val viewModel: SettingsViewModel = koinViewModel()
    val access: NotificationAccess = koinInject()
    val scrollState = rememberScrollState()
    // Until the first emission, the content sees a default state and the permission DENIED.
    val uiState = remember { mutableStateOf(SettingsUiState()) }
    val permission = remember { mutableStateOf(NotificationPermission.DENIED) }
    // This is read once, on the first composition.
    val accessGranted = remember { mutableStateOf(access.manager.isNotificationPolicyAccessGranted) }
    val pending = remember { mutableStateOf(false) }
    LaunchedEffect(viewModel) {
        viewModel.state.collect {
            // The flow must emit SettingsUiState, or the cast throws. The permission is mapped by
            // enum name, so a name that NotificationPermission lacks makes valueOf throw.
            val state = it as SettingsUiState
            uiState.value = state
            permission.value = NotificationPermission.valueOf(state.settings.notificationPermission.name)
        }
    }
    // Coming back from the system's pages, the policy access is read again (PermissionWatcher).
    val lifecycle by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsStateWithLifecycle()
    // This holder is updated on every recomposition, so the watcher reads the newest lifecycle
    // state through it.
    val lifecycleState = remember { mutableStateOf(Lifecycle.State.INITIALIZED) }
    lifecycleState.value = lifecycle
    // The effect is keyed on the lifecycle state: each change cancels the running watcher and
    // starts a new one.
    LaunchedEffect(lifecycle) {
        PermissionWatcher(access, viewModel, lifecycleState as androidx.compose.runtime.MutableState<Any?>,
            accessGranted as androidx.compose.runtime.MutableState<Any?>, pending as androidx.compose.runtime.MutableState<Any?>, null)
            .invoke(this, null)
    }
    // Rebuilt on each recomposition with the latest settings. The three lambdas pass route objects
    // to onNavigate.
    val content = SettingsContent(
        scrollState, context, viewModel, uiState.value.settings,
        { onNavigate(d3.SoundsRoute) }, { onNavigate(d3.BackupRoute) }, { onNavigate(d3.AboutRoute) },
        LocalConfiguration.current.locales[0], permission, uiState, accessGranted, pending,
    )
    Scaffold(topBar = { common.TopBarContent(scrollState, onBack).invoke(V.q_2(currentComposer), 0) }) { padding ->
        content(padding, V.q_2(currentComposer), 0)
    }
}
