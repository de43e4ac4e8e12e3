/*
 * Holds one callback whose behaviour depends on kind, reading typed values out of five untyped
 * slots. Kind 0 toggles the backup location: it releases the persisted uri permission when backup
 * is on, or starts the picker when it is off. Kind 1 wraps a number and boolean pair into a
 * ChartInteraction. Any other kind marks two flags and pops a back stack entry.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.settings.backup

import android.content.Context
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION
import android.net.Uri
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.Density
import backup.BackupUiState
import backup.BackupViewModel
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayer
import charts.ChartInteraction
import kotlin.jvm.internal.Ref
import androidx.activity.result.ActivityResultLauncher
import model.BackupSettings
import navcore.NavigationCore
import navcore.popEntry
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.MutableState

/**
 * Runs one of three callbacks selected by [kind]: releasing or picking the backup location,
 * building a chart interaction from a value pair, or popping a back stack entry.
 */
class DeferredActionHandler(
    val enabled: Boolean,
    val context: Any?,
    val eventSink: Any?,
    val launch: Any?,
    val settingsState: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Maps its arguments onto the generic slots and fixes kind 2: saveState goes to enabled, the
     * two flags to context and eventSink, the core to launch, and the saved states to
     * settingsState.
     */
    constructor(
        poppedFlag: Ref.BooleanRef,
        handledFlag: Ref.BooleanRef,
        navigationCore: NavigationCore,
        saveState: Boolean,
        savedStates: ArrayDeque<*>
    ) : this(saveState, poppedFlag, handledFlag, navigationCore, savedStates, 2)

    override fun invoke(result: Any?): Any? {
        return when (kind) {
            0 -> {
                // When enabled is false, this kind does nothing at all.
                if (enabled) {
                    val state = settingsState as MutableState<Any?>
                    if ((state.value as BackupUiState).backupSettings.enabled) {
                        val uri = Uri.parse((state.value as BackupUiState).backupSettings.uri)
                        (context as Context).contentResolver.releasePersistableUriPermission(
                            uri,
                            FLAG_GRANT_READ_URI_PERMISSION or
                                FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                        (eventSink as BackupViewModel).setBackupSettings(BackupSettings())
                    } else {
                        (launch as ActivityResultLauncher<Any?>).launch(Uri.EMPTY)
                    }
                }
                Unit
            }
            1 -> {
                val pair = result as Pair<*, *>
                val floatValue = (pair.first as Number).toFloat()
                val booleanValue = pair.second as Boolean
                ChartInteraction(
                    enabled,
                    context as CartesianLayer<*>,
                    eventSink as CartesianChartModel,
                    launch as Density,
                    settingsState as AnimationSpec<Float>,
                    floatValue,
                    booleanValue
                )
            }
            else -> {
                val entry = result as NavBackStackEntry
                (context as Ref.BooleanRef).element = true
                (eventSink as Ref.BooleanRef).element = true
                val savedStates = settingsState as ArrayDeque<*>
                (launch as NavigationCore).popEntry(entry, enabled, savedStates)
                Unit
            }
        }
    }
}
