/*
 * Draws the schedule screen body as a composable function object that Crossfade calls with the
 * isInitAlarm flag. When the flag is true, it shows only the N3_2 indicator inside a full-size
 * box. Otherwise it builds a padded column with an animated tab row, then chooses either the
 * I2.f_2.b view or the paged g4.a.n list from the ordinal of mode. After the column it may show an
 * editor bottom sheet and up to seven dialogs, each gated by its own MutableState<Boolean> and
 * wired to viewModel, actions and uiState through small callback objects. Each callback object is
 * built only when the value from H() is the empty marker or a check on one of its captured inputs
 * is true; otherwise the value from H() is passed on as is.
 */
package app.calendar

import S.N3_2
import S.O1_2
import S.P3_2
import S.Q1_2
import S.e6_2
import S.t3_2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DisplayMode
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import androidx.compose.ui.unit.dp
import app.flow.ReminderComposables
import app.flow.StateSetter
import stats.StatsTab
import app.calendar.ui.ConfirmDialog
import app.calendar.ui.LabelFilterDialog
import app.settings.backup.ActionDispatcher
import com.apps.adrcotfas.goodtime.R
import h0.a
import android.text.format.DateFormat

import java.time.Clock
import java.time.Instant
import java.time.LocalTime
import java.util.Locale
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Holds every state object and view model the body reads; no field is reassigned. scope and
 * navigator are used only by the paged list branch, items only by the tab row, and settingsState
 * only by the days dialog.
 */
class ScheduleContent(
    val insets: PaddingValues,
    val viewModel: SessionViewModel,
    val uiState: MutableState<UiState>,
    val showStartDialog: MutableState<Boolean>,
    val context: Context,
    val showTimePicker: MutableState<Boolean>,
    val showTitleDialog: MutableState<Boolean>,
    val showDaysDialog: MutableState<Boolean>,
    val actions: MainViewModel,
    val showSoundDialog: MutableState<Boolean>,
    val showSnoozeDialog: MutableState<Boolean>,
    val showVibrateDialog: MutableState<Boolean>,
    val scope: LazyPagingItems<*>,
    val navigator: LazyListState,
    val mode: MutableState<StatsTab>,
    val items: List<String>,
    val settingsState: MutableState<CalendarState>,
) : (Boolean, V.l_2, Int) -> Unit {
    /**
     * Silences the warnings for the casts of H() results to generic function types further down,
     * which the calls to I2.f_2.b, g4.a.n, t3_2.a and the dialogs need.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        isInitAlarm: Boolean,
        composer: V.l_2,
        changed: Int,
    ) {
        val composerImpl = composer as V.q_2
        // Bits 2 and 4 describe isInitAlarm: when neither is set in changed, h decides. For
        // example, changed = 0 with h false gives dirty = 2, and changed = 16 with h true gives
        // dirty = 20.
        val dirty = if ((changed and 6) == 0) changed or (if (composerImpl.h(isInitAlarm)) 4 else 2) else changed
        // 0x13 keeps bits 16, 2 and 1, so only a dirty value such as 18 or 22 can reach N(). For
        // example, 20 masks to 16, so the body runs; 18 masks to 18, so N() is taken when x() is
        // also true.
        if ((dirty and 0x13) == 18 && composerImpl.x()) {
            composerImpl.N()
        } else {
            // Both branches start from this same base modifier; the indicator reuses it aligned by
            // h0.c_2.j.
            val modifier = h0.o_2.a
            if (isInitAlarm) {
                // Full-size box with a centered indicator
                composerImpl.T(251609040)
                val boxModifier = modifier.fillMaxSize(1.0f)
                val measurePolicy = y.p_2.d(h0.c_2.f, false)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = h0.a.c(composerImpl, boxModifier)
                val constructor = G0.j_2.b
                // The box and column branches repeat the same steps in the same order: read P and
                // m(), build the materialized modifier, call X(), pick l(constructor) or h0() by
                // O, then hand policy, local map, hash and modifier to V.b_2.y or o.E_2.o with the
                // G0.j_2 keys f, e, g and d.
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.h0()
                }
                V.b_2.y(composerImpl, measurePolicy, G0.j_2.f)
                V.b_2.y(composerImpl, localMap, G0.j_2.e)
                val setCompositeKeyHash = G0.j_2.g
                // The hash step runs only when O is true or H() differs from compositeKeyHash read
                // above; in every other case it is skipped.
                if (composerImpl.O || composerImpl.H() != compositeKeyHash) {
                    o.E_2.o(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                V.b_2.y(composerImpl, materialized, G0.j_2.d)
                N3_2.a(
                    androidx.compose.foundation.layout.a.a.a(modifier, h0.c_2.j),
                    0L,
                    0.0f,
                    0L,
                    0,
                    composerImpl,
                    0,
                    30,
                )
                composerImpl.p(true)
                composerImpl.p(false)
            } else {
                // Column padded by the scaffold insets
                composerImpl.T(252200024)
                // Only this column receives the scaffold insets; the indicator branch fills the
                // full size without them.
                val columnModifier = modifier.padding(insets)
                val measurePolicy = y.s_2.a(Arrangement.Top, h0.c_2.r, composerImpl, 0)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = h0.a.c(composerImpl, columnModifier)
                val constructor = G0.j_2.b
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.h0()
                }
                V.b_2.y(composerImpl, measurePolicy, G0.j_2.f)
                V.b_2.y(composerImpl, localMap, G0.j_2.e)
                val setCompositeKeyHash = G0.j_2.g
                if (composerImpl.O || composerImpl.H() != compositeKeyHash) {
                    o.E_2.o(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                V.b_2.y(composerImpl, materialized, G0.j_2.d)

                // Tab selector, hidden while the state asks for it
                val tabsVisible = !uiState.value.isSelectionActive()
                // The tab row is shown or hidden by tabsVisible, so it disappears while
                // isSelectionActive() returns true. Its content is a ReminderComposables object
                // that carries the same mode object the when below reads, plus the titles in
                // items.
                androidx.compose.animation.b_2.b(
                    tabsVisible,
                    null,
                    null,
                    null,
                    null,
                    d0.j_2.d(2053389067, ReminderComposables(1, mode, items), composerImpl),
                    composerImpl,
                    1572870,
                )
                // Ordinal 0 draws the I2.f_2.b view and ordinal 1 draws the paged list. Any other
                // ordinal throws I5.v_2() after the paired T and p calls.
                val ordinal = mode.value.ordinal
                // Every callback block below compares H() against this marker by identity (===),
                // not by equality.
                val empty = V.k_2.a
                // Screen switch
                when (ordinal) {
                    0 -> {
                        composerImpl.T(1418481045)
                        // All four values are read from the current uiState value on this pass, so
                        // the view gets a fresh snapshot each time uiState changes.
                        val dayOfWeek = uiState.value.firstDayOfWeek
                        val time = uiState.value.dayStartSeconds
                        val schedule = uiState.value.stats
                        val name = uiState.value.labels
                        composerImpl.T(5004770)
                        // The three SessionCallback blocks differ only in the index, 0, 1 or 2,
                        // and each is checked against viewModel alone, so a new view model
                        // rebuilds all three.
                        val invalidFirst = composerImpl.i(viewModel)
                        var firstCallback = composerImpl.H()
                        if (invalidFirst || firstCallback === empty) {
                            firstCallback = SessionCallback(viewModel, 0)
                            composerImpl.e0(firstCallback)
                        }
                        composerImpl.p(false)
                        composerImpl.T(5004770)
                        val invalidSecond = composerImpl.i(viewModel)
                        var secondCallback = composerImpl.H()
                        if (invalidSecond || secondCallback === empty) {
                            secondCallback = SessionCallback(viewModel, 1)
                            composerImpl.e0(secondCallback)
                        }
                        composerImpl.p(false)
                        composerImpl.T(5004770)
                        val invalidThird = composerImpl.i(viewModel)
                        var thirdCallback = composerImpl.H()
                        if (invalidThird || thirdCallback === empty) {
                            thirdCallback = SessionCallback(viewModel, 2)
                            composerImpl.e0(thirdCallback)
                        }
                        composerImpl.p(false)
                        // The view gets the four snapshot values, the three callbacks in index
                        // order, and actions; reordering the callbacks would swap the actions they
                        // trigger.
                        I2.f_2.b(
                            dayOfWeek,
                            time,
                            schedule,
                            name,
                            firstCallback as (Any?) -> Unit,
                            secondCallback as (Any?) -> Unit,
                            thirdCallback as (Any?) -> Unit,
                            actions,
                            composerImpl,
                            0,
                        )
                        composerImpl.p(false)
                    }

                    1 -> {
                        composerImpl.T(1024196965)
                        // The list branch reads the selection fields from uiState and pairs them
                        // with the paged items in scope and the scroll state in navigator.
                        val isAlarmUp = uiState.value.multiSelect
                        val activeDays = uiState.value.selectedIds
                        val previewDays = uiState.value.multiSelectedIds
                        val options = uiState.value.labelNames
                        composerImpl.T(-1633490746)
                        // The Boolean or is not short-circuiting, so both g(uiState) and
                        // i(viewModel) run on every pass even when the first one already returns
                        // true.
                        val invalidChange = composerImpl.g(uiState) or composerImpl.i(viewModel)
                        var onChange = composerImpl.H()
                        if (invalidChange || onChange === empty) {
                            // ActionDispatcher captures both viewModel and uiState under index 2,
                            // which is why both objects are checked before reusing it.
                            onChange = ActionDispatcher(2, viewModel, uiState)
                            composerImpl.e0(onChange)
                        }
                        composerImpl.p(false)
                        composerImpl.T(5004770)
                        val invalidCallback = composerImpl.i(viewModel)
                        var callback = composerImpl.H()
                        if (invalidCallback || callback === empty) {
                            // Index 3 is the only SessionCallback passed to the list; indices 0 to
                            // 2 go to the view branch.
                            callback = SessionCallback(viewModel, 3)
                            composerImpl.e0(callback)
                        }
                        composerImpl.p(false)
                        g4.a.n(
                            scope,
                            isAlarmUp,
                            activeDays,
                            previewDays,
                            options,
                            onChange as (Any?) -> Unit,
                            callback as (Any?) -> Unit,
                            navigator,
                            composerImpl,
                            8,
                        )
                        composerImpl.p(false)
                    }

                    else -> {
                        composerImpl.T(1418479529)
                        composerImpl.p(false)
                        throw I5.v_2()
                    }
                }
                composerImpl.p(true)

                // Bottom sheet
                val sheetState = t3_2.f(6, 2, composerImpl)
                composerImpl.T(5004770)
                val invalidSheet = composerImpl.i(viewModel)
                var dismissSheet = composerImpl.H()
                if (invalidSheet || dismissSheet === empty) {
                    // StateAction(viewModel, 2) is built or passed on whether or not the sheet is
                    // open.
                    dismissSheet = StateAction(viewModel, 2)
                    composerImpl.e0(dismissSheet)
                }
                // This same function object feeds both DismissAction and SheetDragHandle, so both
                // ways of closing the sheet run the same viewModel action.
                val onDismissSheet = dismissSheet as () -> Unit
                composerImpl.p(false)
                composerImpl.T(1532249201)
                // When editorOpen is false, none of the sheet's content below is emitted.
                val showSheet = uiState.value.editorOpen
                if (showSheet) {
                    composerImpl.T(5004770)
                    // The check uses onDismissSheet itself, so a new StateAction also yields a new
                    // DismissAction(14, ...).
                    val invalidRequest = composerImpl.g(onDismissSheet)
                    var onDismissRequest = composerImpl.H()
                    if (invalidRequest || onDismissRequest === empty) {
                        onDismissRequest = DismissAction(14, onDismissSheet)
                        composerImpl.e0(onDismissRequest)
                    }
                    composerImpl.p(false)
                    val dragHandle =
                        d0.j_2.d(
                            568604769,
                            SheetDragHandle(onDismissSheet, viewModel, context, uiState, 0),
                            composerImpl,
                        )
                    // The sheet body, SessionEditorContent, receives showStartDialog,
                    // showTimePicker and showTitleDialog, the same flags that gate the date, time
                    // and title dialogs further down.
                    t3_2.a(
                        onDismissRequest as () -> Unit,
                        null,
                        sheetState,
                        0.0f,
                        null,
                        0L,
                        0L,
                        0.0f,
                        0L,
                        dragHandle,
                        null,
                        null,
                        d0.j_2.d(
                            1484565921,
                            SessionEditorContent(showStartDialog, showTimePicker, showTitleDialog, viewModel, uiState),
                            composerImpl,
                        ),
                        composerImpl,
                        805306368,
                    )
                }
                composerImpl.p(false)

                // The zone is read once per pass and shared by the date and time pickers and by
                // both DateTimeConfirm objects, so both pickers convert between local time and
                // timestamps in the same zone.
                val timeZone = TimeZone.currentSystemDefault()

                // Date picker
                composerImpl.T(1532327273)
                if (showStartDialog.value) {
                    // editingSession must be non-null whenever showStartDialog is true, because
                    // the !! throws NullPointerException otherwise.
                    val selected = kotlinx.datetime.Instant.fromEpochMilliseconds(uiState.value.editingSession!!.timestamp).toLocalDateTime(timeZone)
                    val instant: Instant = Clock.systemUTC().instant()
                    // For example, if the local clock in timeZone reads late evening of day D,
                    // today falls on D, and the lower bound built next is midnight at the start of
                    // D+1 in that zone.
                    val today = kotlinx.datetime.Instant.fromEpochMilliseconds(instant.toKotlinInstant().b()).toLocalDateTime(timeZone)
                    // The earliest selectable moment is built from today's date plus a date period
                    // of one day, at midnight, then converted back to millis in the same zone.
                    val firstSelectableMillis =
                        LocalDateTime(today.a().plus(DatePeriod(days = 1)), kotlinx.datetime.LocalTime(0, 0))
                            .toInstant(
                                timeZone,
                            ).b()
                    // The session's own timestamp, round-tripped through the same zone, is the
                    // initial selection passed twice to O1_2.
                    val initialMillis: Long? = selected.toInstant(timeZone).b()
                    // This one selectableDates object is used three ways: it goes into the saver,
                    // into the O1_2 initializer, and into datePickerState.c.
                    val selectableDates = SelectableDatesFrom(firstSelectableMillis)
                    DisplayMode.Companion
                    val yearRange = DatePickerDefaults.YearRange
                    val locale: Locale = P3_2.p(composerImpl)
                    val inputs = arrayOf<Any>()
                    val saver = F6.c_2.z(S.H0_2.v, A0.E_2(28, selectableDates, locale))
                    // A new O1_2 initializer is built when any of its inputs checks true; every
                    // check runs because or does not short-circuit.
                    val invalidState =
                        composerImpl.g(initialMillis) or composerImpl.g(initialMillis) or
                            composerImpl.i(yearRange) or composerImpl.e(0) or
                            composerImpl.g(selectableDates) or composerImpl.i(locale)
                    var init = composerImpl.H()
                    if (invalidState || init === empty) {
                        init = O1_2(initialMillis, initialMillis, yearRange, selectableDates, locale, 0)
                        composerImpl.e0(init)
                    }
                    val datePickerState =
                        I2.f_2.H(inputs, saver, init as () -> Any?, composerImpl, 0, 4) as Q1_2
                    // Writing selectableDates into c on each pass keeps the lower bound current
                    // even when I2.f_2.H returns an existing state object.
                    datePickerState.c.value = selectableDates
                    composerImpl.T(-1224400529)
                    // DateTimeConfirm uses index 0 here and index 1 in the time picker; both
                    // capture the local date-time selected, the zone and the flag they belong to.
                    val invalidConfirm =
                        composerImpl.i(selected) or composerImpl.i(timeZone) or composerImpl.i(viewModel) or
                            composerImpl.g(uiState) or composerImpl.g(showStartDialog)
                    var onConfirm = composerImpl.H()
                    if (invalidConfirm || onConfirm === empty) {
                        val confirm = DateTimeConfirm(selected, timeZone, viewModel, uiState, showStartDialog, 0)
                        composerImpl.e0(confirm)
                        onConfirm = confirm
                    }
                    composerImpl.p(false)
                    composerImpl.T(5004770)
                    val invalidDismiss = composerImpl.g(showStartDialog)
                    var onDismiss = composerImpl.H()
                    if (invalidDismiss || onDismiss === empty) {
                        // Each dialog gets its own StateSetter index for its flag: 5 date, 4 time,
                        // 6 title, 7 days, 8 sound, 2 snooze, 3 vibrate.
                        onDismiss = StateSetter(5, showStartDialog)
                        composerImpl.e0(onDismiss)
                    }
                    composerImpl.p(false)
                    d3.a.b(onConfirm as (Any?) -> Unit, onDismiss as () -> Unit, datePickerState, composerImpl, 0)
                }
                composerImpl.p(false)

                // Time picker
                composerImpl.T(1532406049)
                if (showTimePicker.value) {
                    // As with the date picker, editingSession must be non-null while
                    // showTimePicker is true.
                    val selected = kotlinx.datetime.Instant.fromEpochMilliseconds(uiState.value.editingSession!!.timestamp).toLocalDateTime(timeZone)
                    val time: LocalTime = selected.b().f
                    // The picker starts at the hour and minute of the session in timeZone. The
                    // 24-hour mode follows the device setting read from context on each pass.
                    val pickerState =
                        e6_2.y(
                            time.hour,
                            time.minute,
                            composerImpl,
                            DateFormat.is24HourFormat(context),
                        )
                    composerImpl.T(-1224400529)
                    val invalidConfirm =
                        composerImpl.i(selected) or composerImpl.i(timeZone) or composerImpl.i(viewModel) or
                            composerImpl.g(uiState) or composerImpl.g(showTimePicker)
                    var onConfirm = composerImpl.H()
                    if (invalidConfirm || onConfirm === empty) {
                        val confirm = DateTimeConfirm(selected, timeZone, viewModel, uiState, showTimePicker, 1)
                        composerImpl.e0(confirm)
                        onConfirm = confirm
                    }
                    composerImpl.p(false)
                    composerImpl.T(5004770)
                    val invalidDismiss = composerImpl.g(showTimePicker)
                    var onDismiss = composerImpl.H()
                    if (invalidDismiss || onDismiss === empty) {
                        onDismiss = StateSetter(4, showTimePicker)
                        composerImpl.e0(onDismiss)
                    }
                    composerImpl.p(false)
                    I2.f_2.c(null, onConfirm as (Any?) -> Unit, onDismiss as () -> Unit, pickerState, composerImpl, 0)
                }
                composerImpl.p(false)

                // Title selection
                composerImpl.T(1532453154)
                if (showTitleDialog.value) {
                    val title = I2.f_2.N(composerImpl, R.string.select_label)
                    val options = uiState.value.labelNames
                    // The selection is built from the session's single current label, so the set
                    // holds at most one element.
                    val preselected = arrayOf(uiState.value.editingSession!!.label).asList()
                    val selection = persistentSetOf<Any?>().addAll(preselected)
                    composerImpl.T(-1746271574)
                    val invalidConfirm =
                        composerImpl.i(viewModel) or composerImpl.g(uiState) or composerImpl.g(showTitleDialog)
                    var onConfirm = composerImpl.H()
                    if (invalidConfirm || onConfirm === empty) {
                        // SelectionConfirm index 0 captures uiState here, while index 1 in the
                        // snooze block captures showVibrateDialog in that same position.
                        onConfirm = SelectionConfirm(viewModel, uiState, showTitleDialog, 0)
                        composerImpl.e0(onConfirm)
                    }
                    composerImpl.p(false)
                    composerImpl.T(5004770)
                    val invalidDismiss = composerImpl.g(showTitleDialog)
                    var onDismiss = composerImpl.H()
                    if (invalidDismiss || onDismiss === empty) {
                        onDismiss = StateSetter(6, showTitleDialog)
                        composerImpl.e0(onDismiss)
                    }
                    composerImpl.p(false)
                    // Compared with the snooze dialog, this call passes a preselection and uses
                    // 160 instead of 224 as the last int argument.
                    A2.z_2.m(
                        title,
                        true,
                        onConfirm as (Any?) -> Unit,
                        onDismiss as () -> Unit,
                        options,
                        null,
                        selection,
                        null,
                        composerImpl,
                        48,
                        160,
                    )
                }
                composerImpl.p(false)

                // Days selection
                composerImpl.T(1532479651)
                if (showDaysDialog.value) {
                    // The days dialog shows labelNames with subjects as the current choice.
                    val options = uiState.value.labelNames
                    val days = uiState.value.subjects
                    composerImpl.T(5004770)
                    val invalidDismiss = composerImpl.g(showDaysDialog)
                    var onDismiss = composerImpl.H()
                    if (invalidDismiss || onDismiss === empty) {
                        onDismiss = StateSetter(7, showDaysDialog)
                        composerImpl.e0(onDismiss)
                    }
                    composerImpl.p(false)
                    composerImpl.T(-1224400529)
                    val invalidConfirm =
                        composerImpl.i(viewModel) or composerImpl.g(uiState) or composerImpl.i(actions) or
                            composerImpl.g(showDaysDialog)
                    var onConfirm = composerImpl.H()
                    if (invalidConfirm || onConfirm === empty) {
                        // DaysConfirm captures viewModel, actions, uiState and the flag, so a
                        // change in any of them rebuilds it.
                        val confirm = DaysConfirm(viewModel, actions, uiState, showDaysDialog, 0)
                        composerImpl.e0(confirm)
                        onConfirm = confirm
                    }
                    composerImpl.p(false)
                    // enabled comes from settingsState, a state object separate from uiState, and
                    // is read afresh on each pass.
                    val enabled = settingsState.value.enabled
                    composerImpl.T(5004770)
                    val invalidCallback = composerImpl.i(actions)
                    var callback = composerImpl.H()
                    if (invalidCallback || callback === empty) {
                        // MainCallback is checked against actions alone and does not depend on
                        // viewModel or uiState.
                        callback = MainCallback(actions, 0)
                        composerImpl.e0(callback)
                    }
                    composerImpl.p(false)
                    LabelFilterDialog(
                        options,
                        days,
                        onDismiss as () -> Unit,
                        onConfirm as (Any?) -> Unit,
                        enabled,
                        callback as (Any?) -> Unit,
                        composerImpl,
                        0,
                    )
                }
                composerImpl.p(false)

                // Sound confirmation
                composerImpl.T(1532511669)
                if (showSoundDialog.value) {
                    // The confirmation text is the delete_sessions_confirm string. ActionCallback
                    // index 2 captures viewModel and this dialog's flag.
                    val text = I2.f_2.N(composerImpl, R.string.delete_sessions_confirm)
                    composerImpl.T(-1633490746)
                    val invalidConfirm = composerImpl.i(viewModel) or composerImpl.g(showSoundDialog)
                    var onConfirm = composerImpl.H()
                    if (invalidConfirm || onConfirm === empty) {
                        onConfirm = ActionCallback(viewModel, showSoundDialog, 2)
                        composerImpl.e0(onConfirm)
                    }
                    composerImpl.p(false)
                    composerImpl.T(5004770)
                    val invalidDismiss = composerImpl.g(showSoundDialog)
                    var onDismiss = composerImpl.H()
                    if (invalidDismiss || onDismiss === empty) {
                        onDismiss = StateSetter(8, showSoundDialog)
                        composerImpl.e0(onDismiss)
                    }
                    composerImpl.p(false)
                    ConfirmDialog(text, null, onConfirm as () -> Unit, onDismiss as () -> Unit, composerImpl, 0, 2)
                }
                composerImpl.p(false)

                // Snooze selection
                composerImpl.T(1532529453)
                if (showSnoozeDialog.value) {
                    // This selection dialog passes no preselection, unlike the title dialog above.
                    val title = I2.f_2.N(composerImpl, R.string.change_label)
                    val options = uiState.value.labelNames
                    composerImpl.T(-1746271574)
                    val invalidConfirm =
                        composerImpl.i(viewModel) or composerImpl.g(showSnoozeDialog) or
                            composerImpl.g(showVibrateDialog)
                    var onConfirm = composerImpl.H()
                    if (invalidConfirm || onConfirm === empty) {
                        // The confirm callback captures both showSnoozeDialog and
                        // showVibrateDialog, and both are checked, so a new object for either flag
                        // rebuilds it.
                        onConfirm = SelectionConfirm(viewModel, showSnoozeDialog, showVibrateDialog, 1)
                        composerImpl.e0(onConfirm)
                    }
                    composerImpl.p(false)
                    composerImpl.T(5004770)
                    val invalidDismiss = composerImpl.g(showSnoozeDialog)
                    var onDismiss = composerImpl.H()
                    if (invalidDismiss || onDismiss === empty) {
                        onDismiss = StateSetter(2, showSnoozeDialog)
                        composerImpl.e0(onDismiss)
                    }
                    composerImpl.p(false)
                    A2.z_2.m(
                        title,
                        true,
                        onConfirm as (Any?) -> Unit,
                        onDismiss as () -> Unit,
                        options,
                        null,
                        null,
                        null,
                        composerImpl,
                        48,
                        224,
                    )
                }
                composerImpl.p(false)

                // Vibrate confirmation
                if (showVibrateDialog.value) {
                    // The confirmation uses the change_label_confirm string and ActionCallback
                    // index 1, in contrast to index 2 for the sound confirmation.
                    val text = I2.f_2.N(composerImpl, R.string.change_label_confirm)
                    composerImpl.T(-1633490746)
                    val invalidConfirm = composerImpl.i(viewModel) or composerImpl.g(showVibrateDialog)
                    var onConfirm = composerImpl.H()
                    if (invalidConfirm || onConfirm === empty) {
                        onConfirm = ActionCallback(viewModel, showVibrateDialog, 1)
                        composerImpl.e0(onConfirm)
                    }
                    composerImpl.p(false)
                    composerImpl.T(5004770)
                    val invalidDismiss = composerImpl.g(showVibrateDialog)
                    var onDismiss = composerImpl.H()
                    if (invalidDismiss || onDismiss === empty) {
                        onDismiss = StateSetter(3, showVibrateDialog)
                        composerImpl.e0(onDismiss)
                    }
                    composerImpl.p(false)
                    ConfirmDialog(text, null, onConfirm as () -> Unit, onDismiss as () -> Unit, composerImpl, 0, 2)
                }
                composerImpl.p(false)
            }
        }
    }
}
