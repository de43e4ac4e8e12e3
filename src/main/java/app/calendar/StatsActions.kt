package app.calendar

import V.call
import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.model.Session
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalTime
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

// kotlinx-datetime's members under the short names the screen reads.
fun LocalDateTime.a() = date

fun LocalDateTime.b() = time

val LocalTime.f: java.time.LocalTime get() = toJavaLocalTime()

fun Instant.b() = toEpochMilliseconds()

/**
 * The session view model's actions that the statistics screen hands on: 0 opens a session in the
 * editor, 1 selects or unselects a session id, 2 shows or hides the breaks, 3 (a long press on a
 * session) selects or unselects it.
 */
class SessionCallback(private val viewModel: SessionViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.updateSession(value as Session?)
            1 -> viewModel.toggleFavorite(value as Long)
            2 -> viewModel.setShowBreaks(value as Boolean)
            else -> viewModel.toggleFavorite((value as Session).id)
        }
    }
}

/**
 * The label dialogs' OK with the chosen names: kind 0 gives the edited session the label and closes
 * [second] ([first] is the screen's state); kind 1 keeps the label for the selected sessions, closes
 * [first] and asks to confirm ([second]).
 */
class SelectionConfirm(
    private val viewModel: SessionViewModel, private val first: MutableState<*>, private val second: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(chosen: Any?) {
        val label = (chosen as List<*>).firstOrNull() as String?
        if (kind == 0) {
            val session = viewModel.state.value.editingSession
            if (label != null && session != null) viewModel.selectSession(session.copy(label = label))
            (second as MutableState<Any?>).value = false
        } else {
            viewModel.state.update { it.copy(newLabel = label) }
            (first as MutableState<Any?>).value = false
            (second as MutableState<Any?>).value = label != null
        }
    }
}

/** The label filter's OK: only the sessions of the chosen labels show (none chosen: all); closes [dialog]. */
class DaysConfirm(
    private val viewModel: SessionViewModel, private val actions: MainViewModel, private val uiState: MutableState<*>,
    private val dialog: MutableState<*>, private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(chosen: Any?) {
        viewModel.state.update { it.copy(subjects = (chosen as List<*>).map { label -> label as String }) }
        (dialog as MutableState<Any?>).value = false
    }
}

/** The main view model's actions: kind 0 sets its enabled flag. */
class MainCallback(private val actions: MainViewModel, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (actions._state as kotlinx.coroutines.flow.MutableStateFlow<Any?>).update { (it as CalendarState).copy(enabled = value as Boolean) }
    }
}

/**
 * The editor's date (kind 0, with the picked day's UTC millis) and time (kind 1, with the time
 * picker's state) confirms: the edited session moves to that day or time of [selected]; closes [dialog].
 */
class DateTimeConfirm(
    private val selected: LocalDateTime, private val timeZone: TimeZone, private val viewModel: SessionViewModel,
    private val uiState: MutableState<*>, private val dialog: MutableState<*>, private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(value: Any?) {
        val dateTime = if (kind == 0) {
            val millis = value as Long?
            if (millis == null) selected else LocalDateTime(Instant.fromEpochMilliseconds(millis).toLocalDateTime(TimeZone.UTC).date, selected.time)
        } else {
            val state = value as TimePickerState
            LocalDateTime(selected.date, LocalTime(state.hour, state.minute))
        }
        val session = viewModel.state.value.editingSession
        if (session != null) viewModel.selectSession(session.copy(timestamp = dateTime.toInstant(timeZone).toEpochMilliseconds()))
        (dialog as MutableState<Any?>).value = false
    }
}

/** The dates before [endMillis] (UTC, exclusive): no future day is offered. */
@OptIn(ExperimentalMaterial3Api::class)
class SelectableDatesFrom(private val endMillis: Long) : SelectableDates {
    override fun isSelectableDate(utcTimeMillis: Long) = utcTimeMillis < endMillis
}

/** A reference to a session view model function of one argument (kind 0: setShowBreaks). */
class SessionFunctionReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        (boundReceiver as SessionViewModel).setShowBreaks(value as Boolean)
        return Unit
    }
}

/** The editor sheet's handle: close ([onClose]) and save, which stores the edited session and closes. */
class SheetDragHandle(
    private val onClose: () -> Unit, private val viewModel: SessionViewModel, private val context: Context,
    private val uiState: MutableState<*>, private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as V.l_2).call {
            app.calendar.ui.EditorHandle(onClose) {
                val session = (uiState.value as UiState).editingSession
                if (session != null) viewModel.viewModelScope.launch { viewModel.repository.saveEntry(session) }
                onClose()
            }
        }
        return Unit
    }
}
