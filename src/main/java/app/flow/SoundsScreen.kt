/*
 * Draws the notification sounds screen. The view model state is copied into a local holder, and
 * the stored sounds are decoded from their JSON strings. AlarmSettingsContent gets them along with
 * the vibration previewer and the flash flag. storedSound turns a null, blank or unparsable string
 * into null instead of throwing.
 */
package app.flow

import android.content.pm.PackageManager
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.dnd.SettingsUiState
import app.ui.labels.LabelIcons
import com.apps.adrcotfas.goodtime.R
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import settings.SoundData

/** A stored sound (JSON), or none. */
private fun storedSound(json: String?): SoundData? =
    json?.takeIf { it.isNotBlank() }?.let { runCatching { Json.decodeFromString(SoundData.serializer(), it) }.getOrNull() }

/**
 * The notification sounds screen at SoundsRoute: AlarmSettingsContent over the settings' view model; the
 * picker shows the candidate sound where one is picked. The flashlight row shows where the device has one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SoundsScreen(onBack: () -> Unit) {
    val viewModel: app.dnd.SettingsViewModel = koinViewModel()
    // Seeded with the current value, so the first frame has a state before collection starts.
    val uiState = remember { mutableStateOf<Any?>(viewModel.uiState.value) }
    // Each emission replaces the holder, which recomposes the screen.
    LaunchedEffect(viewModel) { viewModel.state.flow.collect { uiState.value = it } }
    val context = LocalContext.current
    // Both values are remembered: one vibration previewer and one flash query for the life of this
    // composition.
    val vibration = remember { alarm.VibrationPreview(context) }
    val hasFlash = remember { context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) }
    // Cast without a check, so the state must be a SettingsUiState.
    val state = uiState.value as SettingsUiState
    val settings = state.settings
    // The three sounds are decoded again on each recomposition of the content.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.notification_sounds)) },
                navigationIcon = { IconButton(onBack) { Icon(LabelIcons.back, stringResource(R.string.back)) } },
            )
        },
    ) { padding ->
        AlarmSettingsContent(
            rememberScrollState(), storedSound(state.notificationSoundCandidate), storedSound(settings.workSound), viewModel,
            storedSound(settings.breakSound), settings, context, hasFlash, vibration, uiState,
        )(padding, V.q_2(currentComposer), 0)
    }
}
