/*
 * Runs the timer route: it reads the timer, the elapsed time and the settings, derives the shown
 * time and the idle and running flags, and passes these with remembered state holders to
 * PanelContentLambda, which draws the screen. The holders sheetRequested, labelsRequested, record
 * and hint are shared with the lambdas. When a lambda sets one of the two request flags to true,
 * this function opens the label dialog or the running session's sheet. Two effects start the shake
 * while running in fullscreen and copy the running and work state into the main view model. A
 * finished session's sheet blocks the requested one.
 */
package app.ui

import androidx.activity.compose.LocalActivity
import app.focus.FocusViewModel
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.model.SettingsRepository
import com.apps.adrcotfas.goodtime.MainActivity
import com.apps.adrcotfas.goodtime.R
import content.ContentState
import drag.DragState
import layout.LayoutInfo
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import timer.SessionType
import timer.ui.TimerBottomSheet

/**
 * The main route: the timer screen, with the gesture tutorial over it until it is closed. A tap on
 * the screen runs [onScreenTap]; [barsHidden] hides the bottom bar.
 */
@Composable
@Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
fun TimerRoute(navController: NavController, barsHidden: Boolean, onScreenTap: () -> Unit) {
    val activity = LocalActivity.current as MainActivity
    // Scoping to the activity makes every caller that asks the activity's store get the same
    // FocusViewModel, rather than one per navigation entry.
    val controller: FocusViewModel = koinViewModel(viewModelStoreOwner = activity)
    val settings by koinInject<SettingsRepository>().settings.collectAsState()
    val timer by controller.timer.collectAsState()
    val elapsed by controller.elapsed.collectAsState()
    // A startTime of 0 means no session has started, and a pausedAt of 0 means the session is not
    // paused, so running means started and not paused.
    val idle = timer.startTime == 0L
    val running = !idle && timer.pausedAt == 0L
    val haptics = LocalHapticFeedback.current
    val configuration = LocalConfiguration.current
    val scope = rememberCoroutineScope()
    val offset = remember { Animatable(0f) }
    val shakeJob = remember { mutableStateOf<Any?>(null) }
    val dragState = remember { DragState() }
    val sheetRequested = remember { mutableStateOf<Any?>(false) }
    val labelsRequested = remember { mutableStateOf<Any?>(false) }
    val hint = remember { mutableStateOf<Any?>(TimedRecord(0)) }
    val label = app.ui.labels.shownLabel(settings.labelName)
    val record = remember { mutableStateOf<Any?>(RecordSnapshot()) }
    // Rewritten on every recomposition, so the gesture loop reads the current title and idle
    // state. The minutes are truncated: 1_499_999 ms gives 24.
    record.value = RecordSnapshot(
        title = label, durationMinutes = timer.durationMillis / 60_000, isIdle = idle, isDraggable = !idle,
    )
    // A countdown shows the remaining time; otherwise the elapsed time is shown.
    val shown = if (timer.countsDown) timer.durationMillis - elapsed else elapsed
    // Rounds up to whole seconds: 1_499_001 ms remaining gives 1500 s, shown as "25:00". Minutes
    // do not wrap into hours, so 3600 s shows as "60:00".
    val seconds = (shown + 999) / 1000
    val time = "%02d:%02d".format(seconds / 60, seconds % 60)
    val profile = "${timer.timerProfile.workDuration}/${timer.timerProfile.breakDuration}"
    val background = mutableStateOf<Any?>(o0.s_2(MaterialTheme.colorScheme.background.value.toLong()))
    // Keyed on dragState, so the loop restarts only if that object changes. awaitEachGesture runs
    // refreshCoroutine once for each gesture.
    val gestures = Modifier.pointerInput(dragState) {
        awaitEachGesture { refreshCoroutine(this, dragState, haptics, dragState, record) }
    }
    // Restarts whenever fullscreen mode or the running state changes; shakeJob is the holder that
    // toggleShakeCoroutine receives on every run.
    LaunchedEffect(settings.fullscreenMode, running) {
        toggleShakeCoroutine(settings.fullscreenMode, running, scope, offset, configuration, 100f, shakeJob)
    }
    LaunchedEffect(running, timer.type) {
        // A paused or idle session sets both flags to false, and workRunning is true only for a
        // running WORK session.
        activity.mainViewModel().timerRunning.value = running
        activity.mainViewModel().workRunning.value = running && timer.type == SessionType.WORK
    }
    // The label's tap: the choice among the labels that are not archived, the default one first; or the labels screen.
    if (labelsRequested.value == true) {
        val labels by koinViewModel<labels.LabelsViewModel>().uiState.collectAsState()
        val holder: app.ui.settings.SettingsStateHolder = koinViewModel()
        // Both the dismiss callback and the trailing action reset labelsRequested, and the
        // trailing action then navigates through RouterActionLambda.
        app.calendar.ui.LabelDialog(
            stringResource(R.string.select_label), true,
            { app.flow.MultiActionHandler(app.data.LabelHolder(app.model.Label(settings.labelName)), holder, labelsRequested, 6)(it) },
            { labelsRequested.value = false }, labels.availableOptions.filterNot { it.isArchived }.map { it.name }, listOf(settings.labelName),
        ) { labelsRequested.value = false; routing.RouterActionLambda(navController, 13)() }
    }
    // The pause flag that ContentState receives is !idle && !running, so it is true only for a
    // started but paused session.
    PanelContentLambda(
        remember { MutableInteractionSource() }, onScreenTap, settings.showTutorial, controller, background, configuration, offset,
        dragState, gestures, ContentState(time, !idle && !running), LayoutInfo(LayoutInfo.Bounds(label, profile)), haptics,
        activity.mainViewModel(), scope, LocalContext.current, navController, 0, barsHidden, sheetRequested, labelsRequested, record, hint, 1,
    ).invoke(null, V.q_2(currentComposer), 0)
    // A finished session opens its sheet: notes, idle time, then next or reset.
    val finished by controller.finishedSession.collectAsState()
    // Keyed on session.timestamp, so finishedRecord is computed once per finished session rather
    // than on every recomposition.
    finished?.let { session ->
        TimerBottomSheet(
            timerUiState = remember(session.timestamp) { controller.finishedRecord(session) },
            onNext = controller::next, onReset = { controller.reset() }, onUpdateNotes = controller::updateNotes,
            onHideSheet = controller::clearFinishedSession,
        )
    }
    // The bar's time profile opens the running session's sheet: its next ends the session now and starts the following one.
    if (sheetRequested.value == true && finished == null) {
        // onUpdateNotes stores the typed text in this local and onNext hands it to skip.
        var notes = ""
        // sessionOf receives whole elapsed minutes (150_000 ms gives 2). Reset only acts while
        // idle, and hiding the sheet clears the request flag.
        TimerBottomSheet(
            timerUiState = controller.finishedRecord(controller.sessionOf(timer, elapsed / 60_000)),
            onNext = { controller.skip(notes) }, onReset = { if (idle) controller.reset() }, onUpdateNotes = { notes = it },
            onHideSheet = { sheetRequested.value = false },
        )
    }
}
