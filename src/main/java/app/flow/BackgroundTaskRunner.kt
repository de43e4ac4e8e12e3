/*
 * Delivers values from collected flows to many unrelated targets through one FlowCollector class,
 * whose constructor-chosen kind picks a single branch of emit for every emission. Each branch
 * casts target and value to the types it expects, so a kind paired with the wrong target throws
 * ClassCastException on its first emission. Several branches rewrite a uiState with compareAndSet
 * retry loops so that concurrent writers are not overwritten. Other branches forward into
 * channels, replace player or manager configuration, schedule or cancel backup work, or evaluate
 * billing state. Any kind not matched, such as 24 or a negative number, runs the settings-screen
 * branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import E1.N
import E1.Z_2
import H0.P0_2
import V.a0_2
import V.j
import Y1.E0_2
import audio.SoundPlayer
import alarm.SoundSettings
import alarm.TorchConfig
import alarm.TorchManager
import alarm.VibrationConfig
import alarm.VibrationPlayer
import android.os.Build
import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.compose.LazyPagingItems
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import backup.BackupScheduler
import billing.BillingManager
import billing.ProState
import co.touchlab.kermit.Logger
import com.apps.adrcotfas.goodtime.backup.AutoBackupWorker
import i2.a
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import labels.LabelsViewModel
import main.MainViewModel
import dao.LabelEntity
import dao.SessionEntity
import app.dnd.SettingsViewModel
import app.model.AppSettings
import model.BackupSettings
import app.model.ModeSettings
import stats.StatisticsViewModel
import style.UiSettingsHolder
import timer.TimerEvent
import timer.TimerManager
import timer.TimerProfile
import util.isWork
import util.soundDataOf
import Z1.d

/**
 * Flow collector whose reaction to each emitted value is selected by [kind];
 * [target] is the object the collected values are delivered to.
 */
class BackgroundTaskRunner(
    val kind: Int,
    val target: Any?,
) : FlowCollector<Any?> {
    /**
     * Fixes kind 9, so every value is sent unchanged into the channel, suspending while the
     * channel has no room.
     */
    constructor(channel: SendChannel<Any?>) : this(9, channel)

    /**
     * Used by kind 10. It casts target to E0_2 and sends through its f, swallowing
     * ClosedSendChannelException so that a closed receiver does not fail the upstream collection.
     */
    suspend fun sendToChannel(value: Y1.y_2) {
        try {
            (target as E0_2).f.send(value)
        } catch (e: ClosedSendChannelException) {
            // the receiving side is already closed, the value is dropped
        }
    }

    /**
     * Maps the nullable isPurchased together with isPro and isAcknowledged to a pro flag. For
     * example, isPro true with isPurchased false counts as a refund; isPro false with isPurchased
     * true grants pro. isPro true with isPurchased true or null changes nothing.
     */
    suspend fun handleProState(state: ProState) {
        val billing = target as BillingManager
        val log = billing.log
        log.i("ProState: $state")
        val purchased = state.isPurchased
        // Comparing with false means a null purchase state never counts as a refund.
        if (state.isPro && purchased == false) {
            log.i { "Purchase was refunded" }
            billing.setPro(false)
            // setPro(false) runs before onRefund, so the refund handler already sees the cleared
            // flag.
            billing.onRefund()
            return
        }
        if (!state.isPro) {
            if (purchased == true) {
                log.i { "Purchase was confirmed (or restored)" }
                billing.setPro(true)
                return
            }
            // Because the true case returned above, this holds only when isPurchased is null, and
            // the acknowledgement alone then grants pro.
            if (state.isAcknowledged && purchased != false) {
                log.i { "Purchase was confirmed" }
                billing.setPro(true)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Splits sessions into work and non-work sessions. For example, work sessions of 25
            // and 25 plus a break of 5 give totalTrend 50 and netTrend 5; floatTrend sums
            // interruptions over work sessions only.
            23 -> {
                val list =
                    value as List<SessionEntity>
                val java_list =
                    list.filter { it.isWork }
                val jovial_list =
                    list.filter { !it.isWork }
                val usedTrend =
                    java_list.sumOf { it.duration }
                val usedNetTrend =
                    jovial_list.sumOf { it.duration }
                val floatTrend =
                    java_list.sumOf { it.interruptions }
                val uiState =
                    (target as StatisticsViewModel).uiState
                // Re-reads the state on each attempt and retries until no other writer changed it
                // between the read and the write, so concurrent updates are never lost.
                while (true) {
                    val current =
                        uiState.value
                    val updated =
                        current.copy(
                            totalTrend = usedTrend,
                            netTrend = usedNetTrend,
                            floatTrend = floatTrend,
                        )
                    if (uiState.compareAndSet(current, updated)) {
                        return Unit
                    }
                }
            }

            // The emitted value is ignored; every emission triggers one long-press haptic.
            22 -> {
                val receiver =
                    target as HapticFeedback
                receiver.performHapticFeedback(HapticFeedbackType.LongPress)
                return Unit
            }

            // answersCount counts the archived labels in the list, so 5 labels with 2 archived
            // give 2. The active label name comes from the settings.
            21 -> {
                val pair =
                    value as Pair<AppSettings, List<LabelEntity>>
                val uiState =
                    (target as LabelsViewModel).uiState
                while (true) {
                    val current =
                        uiState.value
                    val updated =
                        current.copy(
                            isLoading = false,
                            hasQuestion = true,
                            availableOptions = pair.second,
                            answersCount = pair.second.count { it.isArchived },
                            activeLabelName = pair.first.label,
                        )
                    if (uiState.compareAndSet(current, updated)) {
                        return Unit
                    }
                }
            }

            // Only categoryTextColor is taken from the settings; the two loading flags are set
            // again on every emission.
            20 -> {
                val settings =
                    value as AppSettings
                val uiState =
                    (target as MainViewModel).uiState
                while (true) {
                    val current =
                        uiState.value
                    val updated =
                        current.copy(
                            settingsLoaded = true,
                            isLoadingProfiles = false,
                            categoryTextColor = settings.categoryTextColor,
                        )
                    if (uiState.compareAndSet(current, updated)) {
                        return Unit
                    }
                }
            }

            // When source.a.b is true, the CancellationException ends this collection; otherwise
            // source.a() runs once per emission.
            19 -> {
                val observer =
                    target as i2.g
                val source =
                    observer.b
                if (source.a.b) {
                    throw CancellationException("PagingSource is invalid")
                }
                source.a()
                return Unit
            }

            // Each emission replaces the whole torch configuration.
            18 -> {
                val torchManager =
                    target as TorchManager
                torchManager.config = value as TorchConfig
                return Unit
            }

            // Each emission replaces the whole vibration configuration.
            17 -> {
                val vibrationPlayer =
                    target as VibrationPlayer
                vibrationPlayer.config = value as VibrationConfig
                return Unit
            }

            // The work and break sounds are converted through soundDataOf, while volume, loop and
            // alarmStream are copied as they are. All five fields are overwritten on every
            // emission.
            16 -> {
                val soundSettings =
                    value as SoundSettings
                val workSound =
                    soundDataOf(soundSettings.workSound)
                val soundPlayer =
                    target as SoundPlayer
                soundPlayer.workSound = workSound
                soundPlayer.breakSound = soundDataOf(soundSettings.breakSound)
                soundPlayer.volume = soundSettings.volume
                soundPlayer.loop = soundSettings.loop
                soundPlayer.alarmStream = soundSettings.alarmStream
                return Unit
            }

            15 -> {
                val profile =
                    value as TimerProfile
                val timerManager =
                    target as TimerManager
                timerManager.log.i { "new timerProfile: $profile" }
                // The snapshot is read before the update, so workType and wasCountdown describe
                // the old state rather than the new profile.
                val timerState =
                    timerManager.timerState
                val state =
                    timerState.value
                val workType =
                    isWork(state.type)
                val wasCountdown =
                    state.timerProfile.isCountdown
                while (true) {
                    val current =
                        timerState.value
                    val updated =
                        current.copy(
                            timerProfile = profile,
                        )
                    if (timerState.compareAndSet(current, updated)) {
                        break
                    }
                }
                // Listeners get Updated only while the current session is a work session.
                if (workType) {
                    timerManager.listeners.forEach { it.onEvent(TimerEvent.Updated) }
                }
                // Restarts only a started work timer (startTime non-zero) whose countdown mode
                // flipped. For example, switching a running work session from countdown to
                // count-up resets and starts it again. reset must come before start.
                if (workType && state.startTime != 0L && wasCountdown != profile.isCountdown) {
                    timerManager.log.i { "restarting the timer because the profile type changed" }
                    timerManager.reset()
                    timerManager.start()
                }
                return Unit
            }

            14 -> {
                handleProState(value as ProState)
                return Unit
            }

            13 -> {
                val backupSettings =
                    value as BackupSettings
                val scheduler =
                    target as BackupScheduler
                val log =
                    scheduler.log as Logger
                log.i { "Backup settings changed: autoBackupEnabled=${backupSettings.autoBackupEnabled}, path=${backupSettings.path}" }
                val workManager =
                    scheduler.workManager
                // A path that is blank or only whitespace counts as disabled and cancels the work.
                if (backupSettings.autoBackupEnabled &&
                    backupSettings.path
                        .isNotBlank()
                ) {
                    val constraints =
                        Constraints.Builder()
                            .setRequiresCharging(true)
                            .build()
                    // The work runs daily, first after 5 minutes and only while charging. A failed
                    // run is retried with exponential backoff starting at 1 hour.
                    val request =
                        PeriodicWorkRequestBuilder<AutoBackupWorker>(1, TimeUnit.DAYS)
                            .setInitialDelay(5, TimeUnit.MINUTES)
                            .setConstraints(constraints)
                            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.HOURS)
                            .build()
                    // KEEP leaves an already scheduled unique work in place, so emitting the same
                    // settings again does not restart its schedule.
                    workManager.enqueueUniquePeriodicWork(
                        "auto_backup_work",
                        ExistingPeriodicWorkPolicy.KEEP,
                        request,
                    )
                    log.i { "Auto backup scheduled with path: ${backupSettings.path}" }
                } else {
                    log.i { "Auto backup canceled" }
                    workManager.cancelUniqueWork("auto_backup_work")
                    log.i { "Auto backup canceled" }
                }
                return Unit
            }

            // Stores the latest combined load states in the holder's d.
            12 -> {
                val newValue =
                    value as CombinedLoadStates
                val holder =
                    target as LazyPagingItems<*>
                holder.d.value = newValue
                return Unit
            }

            11 -> {
                val channel =
                    target as Channel<Unit>
                // trySend does not suspend; when the channel is full or closed, the value is
                // dropped and the failed result is ignored.
                channel.trySend(value as Unit)
                return Unit
            }

            10 -> {
                sendToChannel(value as Y1.y_2)
                return Unit
            }

            9 -> {
                val emit =
                    target as SendChannel<Any?>
                // Suspends while the channel is full and throws if the channel is closed.
                emit.send(value)
                return Unit
            }

            8 -> {
                val producer =
                    target as ProducerScope<Any?>
                // null values travel through the channel as the NULL marker
                val subscribe_end_date =
                    value ?: NULL
                // Suspends until the producer's channel accepts the element.
                producer.channel.send(subscribe_end_date)
                return Unit
            }

            7 -> {
                // keeps the value and stops the collection
                val awaitCancellation =
                    target as Ref.ObjectRef<Any?>
                awaitCancellation.element = value
                // The exception carries this collector as its owner, so the catching side can tell
                // this abort apart from one thrown by another collector. The element is set first
                // so that it is readable once collection stops.
                throw AbortFlowException(this)
            }

            // Treats the Long in a non-null value as two floats: the high 32 bits are increased by
            // the emitted number and the low 32 bits are kept. For example, high 10.0 and low 4.0
            // with 2.5 emitted give 12.5 and 4.0. A null value leaves the holder unchanged.
            6 -> {
                val setAlpha =
                    (value as Number).toFloat()
                val floatValue =
                    target as a0_2
                val floatValue2 =
                    floatValue.value as W4.f_2?
                if (floatValue2 != null) {
                    val packed =
                        floatValue2.a
                    val max =
                        Float.fromBits(
                            packed.shr(32).toInt(),
                        ) + setAlpha
                    val y =
                        Float.fromBits(
                            packed.and(0xFFFFFFFF).toInt(),
                        )
                    // Masking the low half with 0xFFFFFFFF stops the sign extension of negative
                    // float bits from overwriting the high half.
                    floatValue.value =
                        W4.f_2(
                            max.toBits()
                                .toLong()
                                .shl(32) or
                                (y.toBits().toLong() and 0xFFFFFFFF),
                        )
                }
                return Unit
            }

            5 -> {
                val inputMethodManager =
                    target as J.r_2
                // startStylusHandwriting exists only from API 34, so on older devices the emission
                // does nothing. The value is ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    inputMethodManager.h().startStylusHandwriting(inputMethodManager.f as View)
                }
                return Unit
            }

            // The emitted number is converted to Float and passed to holder.f.j.
            4 -> {
                val setProgress =
                    (value as Number).toFloat()
                val holder =
                    target as P0_2
                holder.f.j(setProgress)
                return Unit
            }

            3 -> {
                val state =
                    target as LazyListState
                // Every emission requests a scroll to the first item, whatever the value is.
                state.requestScrollToItem(0)
                return Unit
            }

            2 -> {
                val zoomed =
                    target as UiSettingsHolder
                zoomed.uiSettings = value as ModeSettings
                // refresh runs after the assignment, so it sees the new mode settings.
                zoomed.refresh()
                return Unit
            }

            1 -> {
                val collectAsStateWithLifecycle =
                    target as N
                // Returns without calling e(true) while h.b() is a Z_2; the value is ignored.
                if (collectAsStateWithLifecycle
                        .h
                        .b() is Z_2
                ) {
                    return Unit
                }
                collectAsStateWithLifecycle.e(true)
                return Unit
            }

            0 -> {
                val set =
                    value as Set<String>
                val viewModel =
                    target as SoundsViewModel
                val userSounds =
                    viewModel.userSounds
                // Replaces the user sounds with the emitted set, retrying until the swap succeeds.
                do {
                    val current = userSounds.value
                } while (!userSounds.compareAndSet(current, set))
                return Unit
            }

            else -> {
                // This branch is also reached by every kind not matched above. It marks loading as
                // done and stores both the full settings and their UI settings.
                val settings =
                    value as AppSettings
                val uiState =
                    (target as SettingsViewModel).uiState
                while (true) {
                    val current =
                        uiState.value
                    val updated =
                        current.copy(
                            isLoading = false,
                            settings = settings,
                            uiSettings = settings.uiSettings,
                        )
                    if (uiState.compareAndSet(current, updated)) {
                        return Unit
                    }
                }
            }
        }
    }
}
