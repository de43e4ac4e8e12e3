/*
 * Runs one of nine coroutine bodies, chosen by mode, as a single suspend function object, with
 * target holding what the chosen body needs: a view model, a paging fetcher or a transform
 * function. Most bodies cast receiver to a FlowCollector and emit or forward values into it, so an
 * instance can go wherever a flow operator takes a suspend lambda, such as transformLatest or
 * combine. Mode 6 builds a combine whose combiner is another instance in mode 7. Mode 5 takes the
 * same generation type that mode 4 returns and wraps it into PagingData.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.calendar

import android.os.Build
import android.util.Log
import androidx.paging.PageFetcher
import androidx.paging.PageFetcherSnapshot
import androidx.paging.PagingData
import androidx.paging.PagingState
import androidx.room.coroutines.createFlow
import app.collect.EntryCollector
import app.data.SessionPagingSource
import app.data.SessionQuery
import app.focus.FocusViewModel
import app.labels.DefaultLabelFlow
import app.model.Label
import app.productivity.LabelViewModel
import data.DataStore
import app.model.AppSettings
import app.stream.SessionCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Every body casts receiver, value and target without checking, so a mode paired with the wrong
 * target or argument types throws ClassCastException on its first call.
 */
@Suppress("UNCHECKED_CAST")
class SessionCoroutine(
    val mode: Int,
    val target: Any?
) : suspend (Any?, Any?) -> Any? {

    /**
     * Any mode outside 0 to 7 falls through to the focus session body, so 8 or any higher value
     * selects runSession.
     */
    override suspend fun invoke(receiver: Any?, value: Any?): Any? = when (mode) {
        0 -> runMainViewModel(receiver, value)
        1 -> runFlow(receiver, value)
        2 -> runComposeCall(receiver, value)
        3 -> runComposeCallTwo(receiver, value)
        4 -> runPagingRefresh(receiver)
        5 -> runRetry(receiver, value)
        6 -> runLabel(receiver, value)
        7 -> runPurchase(receiver, value)
        else -> runSession(receiver, value)
    }

    /**
     * Mode 0 queries the repository for the ids of the state's entries and passes each result to
     * an EntryCollector bound to the same downstream collector and state. It suspends until that
     * query flow ends or is cancelled; under transformLatest that happens when a newer state
     * arrives.
     */
    private suspend fun runMainViewModel(receiver: Any?, value: Any?): Any? {
        val collector = receiver as FlowCollector<Any?>
        val state = value as CalendarState
        val repository = (target as MainViewModel).repository
        val ids = state.entries.map { entry -> entry.id }
        repository.observeByIds(ids).collect(EntryCollector(1, collector, state))
        return Unit
    }

    /**
     * Mode 1 applies the one-argument transform in target to value and returns only after the
     * downstream collector has taken the result.
     */
    private suspend fun runFlow(receiver: Any?, value: Any?): Any? {
        val collector = receiver as FlowCollector<Any?>
        val transform = target as suspend (Any?) -> Any?
        collector.emit(transform(value))
        return Unit
    }

    /**
     * Value must be an array of at least three elements, and only the first three reach the
     * transform; a shorter array throws ArrayIndexOutOfBoundsException.
     */
    private suspend fun runComposeCall(receiver: Any?, value: Any?): Any? {
        val collector = receiver as FlowCollector<Any?>
        val args = value as Array<Any?>
        val transform = target as suspend (Any?, Any?, Any?) -> Any?
        collector.emit(transform(args[0], args[1], args[2]))
        return Unit
    }

    /**
     * Same as mode 2 with a two-argument transform, so only args[0] and args[1] are used.
     */
    private suspend fun runComposeCallTwo(receiver: Any?, value: Any?): Any? {
        val collector = receiver as FlowCollector<Any?>
        val args = value as Array<Any?>
        val transform = target as suspend (Any?, Any?) -> Any?
        collector.emit(transform(args[0], args[1]))
        return Unit
    }

    // Builds the next paging generation, reusing the last known state to pick the refresh key.
    private suspend fun runPagingRefresh(receiver: Any?): Any? {
        val fetcher = target as PageFetcher<Int, Any>
        val previous = receiver as PageFetcher.GenerationInfo<Int, Any>?
        val pagingSource =
            fetcher.generateNewPagingSource(previous?.snapshot?.pagingSource) as SessionPagingSource
        var previousState: PagingState<Int, Any>? = previous?.snapshot?.currentPagingState()
        // When the live snapshot has no loaded pages, the state saved with the previous generation
        // is used instead, but only if that saved state has pages, so the refresh key comes from
        // loaded data.
        if (previousState?.pages.isNullOrEmpty() && previous != null) {
            val lastState = previous.state
            if (lastState != null && lastState.pages.isNotEmpty()) {
                previousState = lastState
            }
        }
        // The saved state is also taken when the chosen state has no anchor position and the saved
        // one does; this check can override the choice made by the step above.
        if (previousState?.anchorPosition == null && previous?.state?.anchorPosition != null) {
            previousState = previous.state
        }
        // With no previous state, as on the first generation, the refresh key is null.
        val key = if (previousState == null) {
            null
        } else {
            pagingSource.getRefreshKey(previousState).also { refreshKey ->
                if (Build.ID != null && Log.isLoggable("Paging", Log.DEBUG)) {
                    Log.d("Paging", "Refresh key $refreshKey returned from PagingSource $pagingSource", null)
                }
            }
        }
        // The old snapshot is closed and its job cancelled only after its paging state and the
        // refresh key have been read from it.
        previous?.snapshot?.close()
        previous?.job?.cancel()
        // The new snapshot gets the refresh key, the fetcher's config and retry flow, and the
        // chosen previous state; its last argument calls fetcher.refresh, letting the snapshot ask
        // for another generation.
        val snapshot = PageFetcherSnapshot(
            key,
            pagingSource,
            fetcher.config,
            fetcher.retryEvents.flow,
            null,
            previousState,
            { fetcher.refresh() }
        )
        // The chosen state is stored with the generation, so the next call can fall back to it
        // when its own snapshot has no pages.
        return PageFetcher.GenerationInfo(snapshot, previousState, Job())
    }

    /**
     * Mode 5 emits one PagingData per generation, pairing the snapshot's page events with a
     * receiver built on the fetcher's retry events.
     */
    private suspend fun runRetry(receiver: Any?, value: Any?): Any? {
        val collector = receiver as FlowCollector<Any?>
        val generation = value as PageFetcher.GenerationInfo<Int, Any>
        val fetcher = target as PageFetcher<Int, Any>
        val downstream = L5.r_2(generation.snapshot.pageEventFlow, Y1.B_2(2, null), 3)
        val uiReceiver = fetcher.PagerUiReceiver(fetcher.retryEvents)
        collector.emit(PagingData(downstream, uiReceiver, V2.a(generation.snapshot)))
        return Unit
    }

    /**
     * Value must be the label key. combine emits only after both the selected and default label
     * flows have emitted once, then reruns the mode 7 body whenever either changes.
     */
    private suspend fun runLabel(receiver: Any?, value: Any?): Any? {
        val collector = receiver as FlowCollector<Any?>
        val viewModel = target as LabelViewModel
        val selected = viewModel.labels.observe(value as String)
        val fallback = DefaultLabelFlow(viewModel.labels.observe("PRODUCTIVITY_DEFAULT_LABEL"), 1)
        collector.emitAll(combine(selected, fallback, SessionCoroutine(7, viewModel)))
        return Unit
    }

    /**
     * The stored label keeps its own color unless followsDefault is set; then it takes the
     * default's color. For example, a stored label with followsDefault true gets the default
     * label's color.
     */
    private suspend fun runPurchase(receiver: Any?, value: Any?): Any? {
        val current = receiver as Label?
        val fallback = value as Label
        val fallbackColor = fallback.color
        if (current != null) {
            val color = if (!current.followsDefault) current.color else fallbackColor
            return PurchaseRecord(current, color)
        }
        ((target as LabelViewModel).settings as DataStore).ensureDefaults()
        return PurchaseRecord(fallback, fallbackColor)
    }

    /**
     * Marks the focus state loaded with the timer mode from the settings, then streams sessions
     * queried against today's day boundary.
     */
    private suspend fun runSession(receiver: Any?, value: Any?): Any? {
        val collector = receiver as FlowCollector<Any?>
        val settings = value as AppSettings
        val viewModel = target as FocusViewModel
        viewModel.state.update { current ->
            current.copy(loaded = true, timerMode = settings.timer.mode)
        }
        // The seconds value becomes a time of day: 16200 gives hour 4, minute 30, second 0, so the
        // boundary is 04:30 today. LocalTime rejects hours outside 0 to 23, so seconds must be
        // from 0 to 86399.
        val seconds = settings.seconds
        val hour = seconds / 3600
        val minute = (seconds % 3600) / 60
        val second = seconds % 60
        val now = Instant.fromEpochMilliseconds(viewModel.clock.now())
        // The date comes from the view model's clock, and the same system default zone turns the
        // boundary back into epoch milliseconds.
        val today = now.toLocalDateTime(TimeZone.currentSystemDefault())
        val dayStart = LocalDateTime(today.date, LocalTime(hour, minute, second))
            .toInstant(TimeZone.currentSystemDefault())
            .toEpochMilliseconds()
        val dao = viewModel.repository.sessionDao
        // Room's createFlow reruns the query, outside a transaction, each time the localSession
        // table changes.
        val sessions = createFlow(dao.database, false, arrayOf("localSession"), SessionQuery(2, dayStart))
        // This collect suspends until the flow is cancelled, so nothing after it runs while
        // sessions are streaming.
        sessions.collect(SessionCollector(collector, 22))
        return Unit
    }
}
