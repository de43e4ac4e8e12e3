/*
 * Exercises export, backup, restore and the auto-backup folder against a real MainActivity, the
 * app's Koin objects and files in the app's files directory. Document pickers are answered by
 * taking the activity's next intent started for a result from Robolectric and returning a result
 * that carries a file or folder Uri. A flow that opens a picker must therefore be started before
 * answer is called. Work done off the main thread is awaited by polling file contents, database
 * state or stored settings.
 */
package backup

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.model.SettingsRepository
import app.settings.backup.DeferredActionHandler
import app.settings.backup.PersistedUriChecker
import co.touchlab.kermit.Logger
import com.apps.adrcotfas.goodtime.MainActivity
import dao.AppDatabase
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.BackupSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.BackupManager
import testing.awaitUntil
import testing.sessionsIn
import testing.storeTwoSessions

@RunWith(RobolectricTestRunner::class)
class BackupTest {
    /**
     * Property initialisers run in order, so the activity is set up before the Koin objects below
     * are fetched.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val koin = GlobalContext.get()
    private val database = koin.get<AppDatabase>()
    private val store = koin.get<SettingsRepository>()
    private val viewModel = koin.get<BackupViewModel>()
    private val dir = ApplicationProvider.getApplicationContext<android.content.Context>().filesDir

    /** Answers the last activity that the program started for a result. */
    private fun answer(data: Intent) {
        // Fails if no activity was started for a result since the last answer.
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
    }

    @Test
    fun exportsTheSessionsAsCsvAndJson() {
        database.storeTwoSessions()
        val csv = File(dir, "sessions.csv")
        val json = File(dir, "sessions.json")
        // The second argument picks CSV when true and JSON when false. Each call returns a handle
        // whose isCompleted turns true once its file is written.
        val exports = listOf(viewModel.export(Uri.fromFile(csv), true), viewModel.export(Uri.fromFile(json), false))
        awaitUntil { exports.all { it.isCompleted } }
        val lines = csv.readLines()
        assertEquals("end,duration,interruptions,label,notes,is_break,is_archived", lines[0])
        // The leading end time varies, so only each row's suffix is compared. An empty label is
        // written as nothing between two commas.
        assertTrue(lines[1], lines[1].endsWith(",25,0,,,false,false"))
        assertTrue(lines[2], lines[2].endsWith(",5,0,math,,true,false"))
        val text = json.readText()
        assertTrue(text, text.contains("\"label\":\"\"") && text.contains("\"label\":\"math\""))
    }

    @Test
    fun quotesCommasBackslashesAndLineBreaksStayInTheirFields() {
        // As a value this is: read "Dune", part 1, a backslash, a line break, then more.
        val notes = "read \"Dune\", part 1\\\nthen more"
        runBlocking { database.sessionDao().insert(dao.SessionEntity(timestamp = 1_000_000, duration = 25, labelName = "a,b", notes = notes)) }
        val csv = File(dir, "sessions.csv")
        val json = File(dir, "sessions.json")
        val exports = listOf(viewModel.export(Uri.fromFile(csv), true), viewModel.export(Uri.fromFile(json), false))
        awaitUntil { exports.all { it.isCompleted } }
        // The label and notes fields are quoted, with inner double quotes doubled, while the
        // backslash and line break are written raw inside the quotes.
        assertTrue(csv.readText(), csv.readText().endsWith(",25,0,\"a,b\",\"read \"\"Dune\"\", part 1\\\nthen more\",false,false\n"))
        // Both strings must come back exactly through JSON.
        val record = org.json.JSONArray(json.readText()).getJSONObject(0)
        assertEquals("a,b", record.getString("label"))
        assertEquals(notes, record.getString("notes"))
    }

    @Test
    fun backsUpToAFileAndRestoresIt() {
        database.storeTwoSessions()
        val backup = File(dir, "backup.db")
        // backup() opens a picker, and answer supplies the target file. The file is then polled
        // until it holds both sessions.
        koin.get<BackupManager>().backup()
        answer(Intent().setData(Uri.fromFile(backup)))
        awaitUntil { backup.length() > 0 && sessionsIn(backup) == 2 }

        runBlocking { database.sessionDao().deleteAll() }
        // After the sessions are deleted, restore from the same file closes the live database and
        // leaves two sessions in its file on disk.
        koin.get<BackupManager>().restore()
        answer(Intent().setData(Uri.fromFile(backup)))
        val databaseFile = activity.getDatabasePath(AppDatabase.NAME)
        awaitUntil { !database.isOpen && sessionsIn(databaseFile) == 2 }
    }

    @Test
    fun refusesAFileThatIsNotSQLite() {
        database.storeTwoSessions()
        val text = File(dir, "notes.txt").apply { writeText("SQLite is a database engine") }
        var result: Boolean? = null
        // Built by hand with an onRestored callback, so the outcome can be read right after
        // restoreFrom, which runBlocking waits for.
        val manager = BackupManager(activity, { BackupViewModel.backupContext(database, activity, it) },
            CoroutineScope(Dispatchers.IO), Logger, onRestored = { result = it })
        runBlocking { manager.restoreFrom(Uri.fromFile(text)) }
        // The text file is refused with false, and the open database stays open.
        assertEquals(false, result)
        assertTrue(database.isOpen)
    }

    @Test
    fun pickingAFolderKeepsTheGrantAndTurnsAutoBackupOn() {
        val folder = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ABackups")
        // The answer carries read and write grant flags. The app persists the grant and then
        // stores the folder with auto-backup enabled.
        activity.folderLauncher.launch(null)
        answer(Intent().setData(folder).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
        assertTrue(activity.contentResolver.persistedUriPermissions.any { it.uri == folder })
        awaitUntil { store.settings.value.backupSettings == BackupSettings(true, folder.toString()) }
    }

    @Test
    fun turningItOffReleasesTheGrantAndALostGrantTurnsItOff() {
        val folder = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ABackups")
        // The grant is taken first, so that turning auto-backup off can be seen to release it.
        activity.contentResolver.takePersistableUriPermission(folder, 3)
        val state = mutableStateOf<Any?>(BackupUiState(BackupSettings(true, folder.toString())))
        runBlocking { store.updateAndPersist { it.copy(backupSettings = BackupSettings(true, folder.toString())) } }
        // Invoking the handler turns auto-backup off, which releases the folder's persisted grant
        // and disables the setting.
        DeferredActionHandler(true, activity, viewModel, null, state, 0)(null)
        assertTrue(activity.contentResolver.persistedUriPermissions.isEmpty())
        awaitUntil { !store.settings.value.backupSettings.enabled }

        // Auto-backup on, but the grant is gone (no persisted permission for the folder).
        runBlocking { store.updateAndPersist { it.copy(backupSettings = BackupSettings(true, folder.toString())) } }
        // The checker finds no persisted permission for the stored folder and disables
        // auto-backup.
        runBlocking { PersistedUriChecker(state, activity, viewModel)(CoroutineScope(Dispatchers.Main)) }
        awaitUntil { !store.settings.value.backupSettings.enabled }
    }

    @Test
    fun theDailyWorkIsEnqueuedWhileAutoBackupIsOn() {
        val workManager = WorkManager.getInstance(activity)
        // singleOrNull gives null when no work, or more than one, is registered under the name
        // auto_backup_work.
        fun state() = workManager.getWorkInfosForUniqueWork("auto_backup_work").get().singleOrNull()?.state
        runBlocking { store.updateAndPersist { it.copy(backupSettings = BackupSettings(true, "content://folder")) } }
        // Enabling auto-backup enqueues the work, and resetting to the default BackupSettings
        // cancels it.
        awaitUntil { state() == WorkInfo.State.ENQUEUED }
        runBlocking { store.updateAndPersist { it.copy(backupSettings = BackupSettings()) } }
        awaitUntil { state() == WorkInfo.State.CANCELLED }
    }
}
