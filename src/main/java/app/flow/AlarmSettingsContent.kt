/*
 * Draws the alarm settings body for a given padding: one scrollable column holding two clickable
 * sound rows, a checkbox, a slider and up to three lockable checkboxes, then up to three dialogs.
 * Every row and dialog reports back through callback objects built around viewModel plus an
 * integer code (SettingsAction, SettingsCallback or TimeSelectedCallback). Each callback is stored
 * by the composer and reused on later passes unless viewModel, or for the time picker also the
 * picker state, has changed. The values shown come from settings and the sound labels. Whether
 * each dialog appears depends on flags in the SettingsUiState held by stateFlow.
 */
package app.flow

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TimePickerState
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import com.apps.adrcotfas.goodtime.R
import h0.a

import kotlinx.datetime.toJavaLocalTime
import S.D0_2
import S.F0_2
import S.e6_2
import V.U0_2
import V.V0_2
import V.V_2
import V.a0_2
import V.l0_2
import android.content.Context
import android.text.format.DateFormat
import app.dnd.SettingsUiState
import app.dnd.SettingsViewModel
import app.model.AppSettings
import settings.SoundData
import app.settings.backup.ActionDispatcher
import app.settings.slider.SliderCommitAction
import app.sound.SoundLabels
import app.ui.common.CommonComposables
import app.ui.compose.Dialogs
import app.ui.compose.UiComponents
import java.time.LocalTime

/**
 * Holds everything one pass of the screen needs. The labels are nullable SoundData and are only
 * passed on, so a null reaches SoundLabels.label or the dialogs unchanged. onValueChanged is
 * handed only to the slider's finish action. showAdvanced gates a single row.
 */
class AlarmSettingsContent(
    val scrollState: ScrollState,
    val overrideLabel: SoundData?,
    val defaultLabel: SoundData?,
    val viewModel: SettingsViewModel,
    val secondaryLabel: SoundData?,
    val settings: AppSettings,
    val context: Context,
    val showAdvanced: Boolean,
    val onValueChanged: alarm.VibrationPreview,
    val stateFlow: a0_2
) : (PaddingValues, V.l_2, Int) -> Unit {

    /**
     * The unchecked casts turn values read back from the composer into the function types each row
     * expects. Those values are always the callback objects stored just before, or on an earlier
     * pass.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(paddingValues: PaddingValues, composer: V.l_2, changed: Int) {
        var dirty = changed
        // The low change bits for paddingValues are filled in only when the caller left them
        // unset. For example, changed = 16 with g returning false gives dirty = 18, and 18 and
        // 0x13 = 18, so the skip check below can pass. If g returns true, dirty = 20, and 20 and
        // 0x13 = 16, so the body always runs.
        if ((changed and 6) == 0) {
            dirty = changed or if ((composer as V.q_2).g(paddingValues)) 4 else 2
        }
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((dirty and 0x13) == 18 && (composer as V.q_2).x()) {
            composer.N()
            return
        }

        // The modifier first fills the whole area and only then applies the caller's padding, so
        // the padded region, not the full area, gets scrollState and the background below.
        val scrollModifier: h0.r_2 = g4.a.H(
            h0.o_2.a.fillMaxSize(1.0f).padding(paddingValues),
            scrollState,
            true
        )
        val colorSchemeLocal: V0_2 = F0_2.a
        val composerImpl = composer as V.q_2
        // The background colour is field n of the value read from the composer for F0_2.a. It is
        // painted as a plain rectangle over the padded, scrolling modifier.
        val backgroundModifier: h0.r_2 = androidx.compose.foundation.a.a(
            scrollModifier,
            (composerImpl.k(colorSchemeLocal) as D0_2).n,
            RectangleShape
        )

        // Emit the column node holding all settings rows
        val columnMeasurePolicy: MeasurePolicy = y.s_2.a(Arrangement.Top, h0.c_2.r, composer, 0)
        val compoundKeyHash = composerImpl.P
        val localMap: l0_2 = composerImpl.m()
        val materializedModifier: h0.r_2 = h0.a.c(composer, backgroundModifier)
        val nodeFactory: G0.i = G0.j_2.b
        composerImpl.X()
        // When O is set, the column node is created through nodeFactory; otherwise h0 is called
        // instead, and the existing node is kept.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.h0()
        }
        V.b_2.y(composer, columnMeasurePolicy, G0.j_2.f)
        V.b_2.y(composer, localMap, G0.j_2.e)
        val setCompositeKeyHash: G0.h_2 = G0.j_2.g
        // The key hash is written only for a newly created node or when the stored value no longer
        // matches P. This avoids rewriting it on every pass.
        if (composerImpl.O || composerImpl.H() != compoundKeyHash) {
            o.E_2.o(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        V.b_2.y(composer, materializedModifier, G0.j_2.d)

        // Identity comparisons against this marker, made in every callback block below, tell
        // whether anything has been stored yet at the current position.
        val empty: V_2 = V.k_2.a

        val str1 = CommonComposables.stringRes(composer, R.string.work_sound)
        val str2 = SoundLabels.label(defaultLabel, composer)
        composerImpl.T(5004770)
        val viewModelChanged = composerImpl.i(viewModel)
        var currentValue = composerImpl.H()
        // A new SettingsAction with code 0 is built only if i reports viewModel as changed or
        // nothing has been stored yet. Otherwise the object stored on an earlier pass is reused,
        // so the row keeps receiving the same click instance.
        if (viewModelChanged || currentValue === empty) {
            currentValue = SettingsAction(viewModel, 0)
            composerImpl.e0(currentValue)
        }
        val defaultClick = currentValue as () -> Unit
        composerImpl.p(false)
        UiComponents.SettingsItemLayout(null, str1, str2, null, null, defaultClick, false, composer, 0, 89)

        val secondaryTitle = CommonComposables.stringRes(composer, R.string.break_sound)
        val secondarySummary = SoundLabels.label(secondaryLabel, composer)
        composerImpl.T(5004770)
        val secondaryChanged = composerImpl.i(viewModel)
        var secondaryValue = composerImpl.H()
        if (secondaryChanged || secondaryValue === empty) {
            // Same caching as the first row. Code 4 distinguishes this click from the code 0
            // above, and both go to the same viewModel.
            secondaryValue = SettingsAction(viewModel, 4)
            composerImpl.e0(secondaryValue)
        }
        val secondaryClick = secondaryValue as () -> Unit
        composerImpl.p(false)
        UiComponents.SettingsItemLayout(null, secondaryTitle, secondarySummary, null, null, secondaryClick, false, composer, 0, 89)

        val checkboxTitle = CommonComposables.stringRes(composer, R.string.vibration)
        val checkboxSummary = CommonComposables.stringRes(composer, R.string.vibration_summary)
        // The checked state shown here is settings.workSoundEnabled. Toggling sends the new value
        // to SettingsCallback code 7, not back into settings directly.
        val soundEnabled = settings.workSoundEnabled
        composerImpl.T(5004770)
        val quietChanged = composerImpl.i(viewModel)
        var checkboxValue = composerImpl.H()
        if (quietChanged || checkboxValue === empty) {
            checkboxValue = SettingsCallback(viewModel, 7)
            composerImpl.e0(checkboxValue)
        }
        val checkboxCallback = checkboxValue as (Any?) -> Unit
        composerImpl.p(false)
        UiComponents.CheckboxItem(null, checkboxTitle, checkboxSummary, soundEnabled, false, checkboxCallback, composer, 0, 17)

        // Shared holder for the slider value, updated by the change callback
        val intRef = kotlin.jvm.internal.Ref.IntRef()
        // Starting the shared holder at the stored proportion means that, until the change
        // callback writes to it, the finish action sees the value currently saved in settings.
        intRef.element = settings.workProportion
        val sliderTitle = CommonComposables.stringRes(composer, R.string.vibration_strength)
        // Both slider callbacks receive the same IntRef and the same code 1. Whatever one writes,
        // the other reads, without any further state. Unlike the rows around it, these objects are
        // rebuilt on every pass and never stored.
        val sliderCallback = ActionDispatcher(1, intRef, viewModel) as (Int) -> Unit
        val sliderFinished = SliderCommitAction(1, onValueChanged, intRef)
        UiComponents.SliderItem(
            null,
            sliderTitle,
            settings.workProportion,
            null,
            0,
            5,
            0,
            sliderCallback,
            sliderFinished,
            false,
            false,
            composer,
            221184,
            1609
        )

        composerImpl.T(-1996913075)
        // The T call before this branch and the p(false) after it run whether or not showAdvanced
        // is set. The extra row therefore changes nothing else in the sequence of calls.
        if (showAdvanced) {
            val radioTitle = CommonComposables.stringRes(composer, R.string.flashlight)
            val radioSummary = CommonComposables.stringRes(composer, R.string.until_dismissed)
            composerImpl.T(5004770)
            val presetChanged = composerImpl.i(viewModel)
            var radioValue = composerImpl.H()
            if (presetChanged || radioValue === empty) {
                radioValue = SettingsCallback(viewModel, 0)
                composerImpl.e0(radioValue)
            }
            val radioCallback = radioValue as (Any?) -> Unit
            composerImpl.p(false)
            // SettingsCallback code 0 here, 1 and 2 in the next two rows. Each of the three
            // lockable rows reads its own boolean from settings and passes true as the fifth
            // argument.
            UiComponents.LockableCheckboxItem(null, radioTitle, radioSummary, settings.presetBreakEnabled, true, radioCallback, composer, 0, 1)
        }
        composerImpl.p(false)

        val extraTitle = CommonComposables.stringRes(composer, R.string.insistent_notification)
        val extraSummary = CommonComposables.stringRes(composer, R.string.insistent_notification_desc)
        composerImpl.T(5004770)
        val extraChanged = composerImpl.i(viewModel)
        var extraValue = composerImpl.H()
        if (extraChanged || extraValue === empty) {
            extraValue = SettingsCallback(viewModel, 1)
            composerImpl.e0(extraValue)
        }
        val extraCallback = extraValue as (Any?) -> Unit
        composerImpl.p(false)
        UiComponents.LockableCheckboxItem(null, extraTitle, extraSummary, settings.countExtraEnabled, true, extraCallback, composer, 0, 1)

        val finalTitle = CommonComposables.stringRes(composer, R.string.override_sound_profile)
        val finalDescription = CommonComposables.stringRes(composer, R.string.override_sound_profile_summary)
        composerImpl.T(5004770)
        val finalChanged = composerImpl.i(viewModel)
        var finalValue = composerImpl.H()
        if (finalChanged || finalValue === empty) {
            finalValue = SettingsCallback(viewModel, 2)
            composerImpl.e0(finalValue)
        }
        val finalCallback = finalValue as (Any?) -> Unit
        composerImpl.p(false)
        UiComponents.LockableCheckboxItem(null, finalTitle, finalDescription, settings.overrideDefaultEnabled, true, finalCallback, composer, 0, 1)

        composerImpl.p(true)

        composerImpl.T(2060854958)
        // The value is cast to SettingsUiState and read fresh for each of the three dialog checks.
        // A cast would fail if the flow held any other type.
        val mutableUiState: U0_2 = this.stateFlow
        val showWorkPicker = (mutableUiState.value as SettingsUiState).showWorkSoundPicker
        if (showWorkPicker) {
            val workTitle = CommonComposables.stringRes(composer, R.string.work_sound)
            // A non-null overrideLabel takes precedence over defaultLabel for the work picker.
            // With both null, the dialog receives null.
            val workSound = overrideLabel ?: defaultLabel

            composerImpl.T(5004770)
            val workChanged = composerImpl.i(viewModel)
            var workState = composerImpl.H()
            if (workChanged || workState === empty) {
                // Within the work dialog, code 3 is passed as the first callback and code 4 as the
                // second. The break dialog below uses codes 5 and 6 in the same two positions.
                workState = SettingsCallback(viewModel, 3)
                composerImpl.e0(workState)
            }
            val workChangedCallback = workState as (Any?) -> Unit
            composerImpl.p(false)

            composerImpl.T(5004770)
            val workPlayChanged = composerImpl.i(viewModel)
            var workPlayState = composerImpl.H()
            if (workPlayChanged || workPlayState === empty) {
                workPlayState = SettingsCallback(viewModel, 4)
                composerImpl.e0(workPlayState)
            }
            val workPlayCallback = workPlayState as (Any?) -> Unit
            composerImpl.p(false)

            composerImpl.T(5004770)
            val workDismissChanged = composerImpl.i(viewModel)
            var workDismissState = composerImpl.H()
            if (workDismissChanged || workDismissState === empty) {
                // The dismiss actions use codes 1 (work dialog), 2 (break dialog) and 3 (time
                // dialog). Code 0 belongs to the first row's click.
                workDismissState = SettingsAction(viewModel, 1)
                composerImpl.e0(workDismissState)
            }
            val workDismissCallback = workDismissState as () -> Unit
            composerImpl.p(false)
            Dialogs.UnstableDefaultDialog(
                null,
                workTitle,
                workSound,
                workChangedCallback,
                workPlayCallback,
                workDismissCallback,
                composer,
                0
            )
        }
        composerImpl.p(false)

        composerImpl.T(2060872946)
        val showBreakPicker = (mutableUiState.value as SettingsUiState).showBreakSoundPicker
        if (showBreakPicker) {
            val breakTitle = CommonComposables.stringRes(composer, R.string.break_sound)
            // The break picker falls back to secondaryLabel, not defaultLabel, when overrideLabel
            // is null.
            val breakSoundLabel = overrideLabel ?: secondaryLabel

            composerImpl.T(5004770)
            val breakChanged = composerImpl.i(viewModel)
            var breakState = composerImpl.H()
            if (breakChanged || breakState === empty) {
                breakState = SettingsCallback(viewModel, 5)
                composerImpl.e0(breakState)
            }
            val breakCallback = breakState as (Any?) -> Unit
            composerImpl.p(false)

            composerImpl.T(5004770)
            val breakPlayChanged = composerImpl.i(viewModel)
            var breakPlayState = composerImpl.H()
            if (breakPlayChanged || breakPlayState === empty) {
                breakPlayState = SettingsCallback(viewModel, 6)
                composerImpl.e0(breakPlayState)
            }
            val breakPlayCallback = breakPlayState as (Any?) -> Unit
            composerImpl.p(false)

            composerImpl.T(5004770)
            val breakDismissChanged = composerImpl.i(viewModel)
            var breakDismissState = composerImpl.H()
            if (breakDismissChanged || breakDismissState === empty) {
                breakDismissState = SettingsAction(viewModel, 2)
                composerImpl.e0(breakDismissState)
            }
            val breakDismissCallback = breakDismissState as () -> Unit
            composerImpl.p(false)
            Dialogs.UnstableDefaultDialog(
                null,
                breakTitle,
                breakSoundLabel,
                breakCallback,
                breakPlayCallback,
                breakDismissCallback,
                composer,
                0
            )
        }
        composerImpl.p(false)

        val showTimePicker = (mutableUiState.value as SettingsUiState).showTimePicker
        if (showTimePicker) {
            // Only hour and minute reach the picker. For example, secondOfDay 27045 becomes
            // 07:30:45 and then 07:30, so the seconds are dropped. The 12 or 24 hour layout
            // follows the device setting read from context.
            val initialTime = settings.alarmTime.secondOfDay
            val localTimeValue: LocalTime = kotlinx.datetime.LocalTime.fromSecondOfDay(initialTime).toJavaLocalTime()
            val timePickerState: TimePickerState = e6_2.y(
                localTimeValue.hour,
                localTimeValue.minute,
                composer,
                DateFormat.is24HourFormat(context)
            )

            composerImpl.T(-1633490746)
            // The callback captures timePickerState, so it is rebuilt when either the view model
            // or the picker state changes. Otherwise it could report a picker instance that is no
            // longer shown.
            val timeChanged = composerImpl.i(viewModel) or composerImpl.i(timePickerState)
            var timeSelectedState = composerImpl.H()
            if (timeChanged || timeSelectedState === empty) {
                timeSelectedState = TimeSelectedCallback(viewModel, timePickerState, 0)
                composerImpl.e0(timeSelectedState)
            }
            val timeSelectedCallback = timeSelectedState as (Any?) -> Unit
            composerImpl.p(false)

            composerImpl.T(5004770)
            val timeDismissChanged = composerImpl.i(viewModel)
            var timeDismissState = composerImpl.H()
            if (timeDismissChanged || timeDismissState === empty) {
                timeDismissState = SettingsAction(viewModel, 3)
                composerImpl.e0(timeDismissState)
            }
            val timeDismissCallback = timeDismissState as () -> Unit
            composerImpl.p(false)
            // The dialog gets the same timePickerState the selection callback captured, so the
            // confirm action reads the hour and minute the user set in this dialog.
            CommonComposables.TimePickerDialog(
                null,
                timeSelectedCallback,
                timeDismissCallback,
                timePickerState,
                composer,
                0
            )
        }
    }
}
