/*
 * Sets up the dependency container when the app starts. appModule declares the shared singletons
 * and view models, and it includes databaseModule for the database and what reads it. Several
 * singletons created at start launch collectors on io_scope. Each follows part of the settings,
 * skips repeated values and hands every new value on. This way changes reach the timer, the backup
 * schedule, the session-end alarm and the reminder with no other calls.
 */
package com.apps.adrcotfas.goodtime

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import app.flow.BackgroundTaskRunner
import backup.BackupScheduler
import app.calendar.SessionViewModel
import app.calendar.ZoomConfig
import app.data.Repository
import app.model.SettingsRepository
import app.prefs.PreferencesStore
import co.touchlab.kermit.Logger
import dao.AppDatabase
import data.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.dsl.onClose

/** Starts the dependency container with the app's components. */
class MainApplication : Application(), Configuration.Provider {
    /**
     * A configuration with all defaults, built anew each time it is read.
     */
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // A new application (each test under Robolectric) starts a fresh container.
        stopKoin()
        startKoin {
            androidContext(this@MainApplication)
            // Both modules are loaded, because appModule includes databaseModule.
            modules(appModule)
        }
    }
}

/** A definition that ZoomConfig builds: kind 24 and up. */
private inline fun <reified T> zoom(kind: Int): org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> T =
    { params -> ZoomConfig(kind, 0).invoke(this, params) as T }

/** The database and what is built from it: loaded again after a restore, on the restored file. */
val databaseModule = module {
    single { AppDatabase.create(androidContext()) }
    single { Repository(get()) }
    single { app.productivity.LabelStore(get<AppDatabase>().labelDao()) }
    // Follows the settings' label and the labels from the start, on the main thread: the timer runs that label's profile.
    // It ends with the database (a restore loads the module again).
    single(named("profiles"), createdAtStart = true) {
        // Resolving the manager here creates TimerManager before the collector starts.
        val manager = get<timer.TimerManager>()
        // Emits again when either the settings' labelName or the label list changes. The pair is
        // turned into a profile by model.timerProfileOf.
        val profiles = combine(get<SettingsRepository>().settings.map { it.labelName }, get<AppDatabase>().labelDao().getAll()) { name, labels ->
            model.timerProfileOf(name, labels)
        }
        // The definition's value is the Job of this collector, which is what onClose cancels. The
        // collection runs on the main dispatcher while the scope stays io_scope.
        get<CoroutineScope>(named("io_scope")).launch(Dispatchers.Main) { profiles.distinctUntilChanged().collect(BackgroundTaskRunner(15, manager)) }
    } onClose { it?.cancel() }
}

val appModule = module {
    includes(databaseModule)
    single { DataStore(androidContext()) }
    // Both interfaces resolve to the same DataStore singleton, so a setting written through one is
    // read through the other.
    single<SettingsRepository> { get<DataStore>() }
    single<PreferencesStore> { get<DataStore>() }
    single<app.productivity.ClockService> { app.productivity.ClockService.System }
    // Because of the SupervisorJob, a collector that fails does not cancel the other coroutines
    // launched on this scope.
    single<CoroutineScope>(named("io_scope")) { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
    // A factory, so each request gets a new Logger. Its tag is the first parameter if one is
    // given, otherwise "App".
    factory { params -> Logger.withTag(params.getOrNull<String>() ?: "App") }
    single { app.reporting.CrashReporter() }
    single { app.files.LocalFileStore(androidContext()) }
    single { app.alarm.AlarmSettings() }
    // The zoom definitions pass kinds 24 to 29 to ZoomConfig and cast the result to the requested
    // type. This one is created with the container.
    single(createdAtStart = true, definition = zoom<app.billing.GoogleBillingRepository>(24))
    single(definition = zoom<app.files.FileRepository>(25))
    single(definition = zoom<app.system.SystemHelper>(26))
    single(definition = zoom<app.alarm.AlarmHelper>(27))
    single(definition = zoom<app.alarm.AlarmManagerHandler>(28))
    single(definition = zoom<app.reminders.ReminderHelper>(29))
    single { app.dnd.DndHelper(androidContext()) }
    // elapsedRealtime counts from boot and ignores wall-clock changes, so timer intervals stay
    // correct when the user changes the time.
    single { timer.TimerManager(Logger.withTag("Timer"), clock = android.os.SystemClock::elapsedRealtime) }
    single { audio.SoundPlayer(androidContext(), get(named("io_scope"))) }
    single { app.data.EntryRepository(get()) }
    single { app.notifications.NotificationAccess(androidContext()) }
    // The restores' results, until the backup screen tells them.
    single(named("restored")) { Channel<Boolean>(Channel.UNLIMITED) }
    single {
        // The context lambda resolves AppDatabase each time it is called, not when the manager is
        // built. After databaseModule is loaded again, it therefore uses the new database.
        storage.BackupManager(androidContext(), { path -> backup.BackupViewModel.backupContext(get(), androidContext(), path) },
            get(named("io_scope")), Logger.withTag("BackupManager"), { get<Channel<Boolean>>(named("restored")).trySend(it) })
    }
    // Follows the backup settings from the start: schedules or cancels the daily backup.
    single(createdAtStart = true) {
        BackupScheduler(WorkManager.getInstance(androidContext())).also { scheduler ->
            val backupSettings = get<SettingsRepository>().settings.map { it.backupSettings }.distinctUntilChanged()
            // The scheduler receives the first backup settings as soon as collection starts, and
            // after that only values that differ from the previous one.
            get<CoroutineScope>(named("io_scope")).launch { backupSettings.collect(BackgroundTaskRunner(13, scheduler)) }
        }
    }
    // Follows the sound, vibration and flashlight settings of a session's end from the start.
    single(createdAtStart = true) {
        val io = get<CoroutineScope>(named("io_scope"))
        app.alarm.SessionEndAlarm(
            androidContext(), get(), get(), get(), get(), alarm.VibrationPlayer(alarm.VibrationPreview(androidContext())), alarm.TorchManager(androidContext(), io),
        ).also { end ->
            val settings = get<SettingsRepository>().settings
            // Three separate collectors each take a narrow slice of the settings, so a change in
            // one slice does not re-send the others. insistentNotification drives both the sound's
            // loop and the torch.
            io.launch {
                settings.map { alarm.SoundSettings(it.workSound, it.breakSound, loop = it.insistentNotification, alarmStream = it.overrideDefaultEnabled) }
                    .distinctUntilChanged().collect(BackgroundTaskRunner(16, end.sound))
            }
            io.launch { settings.map { alarm.VibrationConfig(it.vibrationEnabled, it.level) }.distinctUntilChanged().collect(BackgroundTaskRunner(17, end.vibration)) }
            io.launch { settings.map { alarm.TorchConfig(it.flashlight, it.insistentNotification) }.distinctUntilChanged().collect(BackgroundTaskRunner(18, end.torch)) }
        }
    }
    // Follows the productivity reminder's settings from the start: on with a day chosen, its daily alarm at its time; else none.
    single(named("reminder"), createdAtStart = true) {
        val reminder = get<app.reminders.ReminderHelper>()
        // The pair is the settings' isLocked flag and breakTime, compared as a whole so that a
        // change in either emits.
        val settings = get<SettingsRepository>().settings.map { it.isLocked to it.breakTime }.distinctUntilChanged()
        get<CoroutineScope>(named("io_scope")).launch {
            // For example, isLocked true with at least one day in breakTime.days schedules at
            // breakTime.time. isLocked false, or an empty day set, cancels.
            settings.collect { (on, days) -> if (on && days.days.isNotEmpty()) reminder.schedule(days.time) else reminder.cancel() }
        }
    }
    // View models get a new instance for each owner. BackupManager and the store are resolved by
    // type.
    viewModel { backup.BackupViewModel(androidContext(), get(), get()) }
    // The label DAO is taken from whichever AppDatabase is current when the view model is created.
    viewModel { labels.LabelEditViewModel(get(), get<AppDatabase>().labelDao()) }
    viewModel { labels.LabelsViewModel(get<AppDatabase>().labelDao(), get()) }
    viewModel { MainViewModel(get()) }
    viewModel { app.dnd.SettingsViewModel(get()) }
    viewModel { app.flow.SettingsViewModel(get()) }
    viewModel { app.flow.SoundsViewModel(get(), get()) }
    viewModel { SessionViewModel(get(), get(), get()) }
    viewModel { app.calendar.MainViewModel(get(), get()) }
    viewModel { app.productivity.LabelViewModel(get(), get()) }
    viewModel { app.ui.settings.SettingsStateHolder(androidContext(), get()) }
    viewModel { app.focus.FocusViewModel(get(), get(), get(), get(), get()) }
    viewModel { timer.ui.FinishedSessionViewModel(get(), get()) }
}
