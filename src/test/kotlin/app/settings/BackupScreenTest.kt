package app.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.model.SettingsRepository
import com.apps.adrcotfas.goodtime.MainActivity
import dao.AppDatabase
import java.io.File
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import model.BackupSettings
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.awaitUntil
import testing.openFromSettings
import testing.sessionsIn
import testing.storeTwoSessions

@RunWith(RobolectricTestRunner::class)
class BackupScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val activity get() = rule.activity
    private val database get() = GlobalContext.get().get<AppDatabase>()
    private val settings get() = GlobalContext.get().get<SettingsRepository>().settings.value.backupSettings

    private fun openBackup() = rule.openFromSettings("Backup and restore")

    private fun click(text: String) {
        rule.onNodeWithText(text).performClick()
        rule.waitForIdle()
    }

    /** Answers the picker that the last click started with [data]; gives the picker's intent. */
    private fun answer(data: Intent): Intent {
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
        rule.waitForIdle()
        return started.intent
    }

    @Test
    fun exportsTheSessionsAsCsvAndJsonToThePickedFiles() {
        database.storeTwoSessions()
        openBackup()
        val csv = File(activity.filesDir, "picked.csv")
        click("Export CSV")
        assertEquals("text/csv", answer(Intent().setData(Uri.fromFile(csv))).type)
        awaitUntil { csv.exists() && csv.readLines().size == 3 }
        assertTrue(csv.readLines()[2], csv.readLines()[2].endsWith(",5,0,math,,true,false"))

        val json = File(activity.filesDir, "picked.json")
        click("Export JSON")
        answer(Intent().setData(Uri.fromFile(json)))
        awaitUntil { json.exists() && json.readText().contains("\"label\":\"math\"") }
        val records = JSONArray(json.readText()).let { array -> List(array.length()) { array.getJSONObject(it) } }
        val ends = listOf(1_000_000L, 2_000_000L).map { LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault()).toString() }
        assertEquals(ends, records.map { it.getString("end") })
        assertEquals(listOf(25, 5), records.map { it.getInt("duration") })
        assertEquals(listOf("", "math"), records.map { it.getString("label") })
    }

    @Test
    fun backsUpToAFileAndRestoresTheSessionsFromIt() {
        database.storeTwoSessions()
        openBackup()
        val backup = File(activity.filesDir, "picked.db")
        click("Back up to a file")
        answer(Intent().setData(Uri.fromFile(backup)))
        awaitUntil { backup.length() > 0 && sessionsIn(backup) == 2 }

        runBlocking { database.sessionDao().deleteAll() }
        click("Restore from a file")
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, answer(Intent().setData(Uri.fromFile(backup))).action)
        awaitUntil { !database.isOpen && sessionsIn(activity.getDatabasePath(AppDatabase.NAME)) == 2 }
    }

    @Test
    fun aFileThatIsNotADatabaseIsRefused() {
        database.storeTwoSessions()
        openBackup()
        val text = File(activity.filesDir, "notes.txt").apply { writeText("SQLite is a database engine") }
        click("Restore from a file")
        answer(Intent().setData(Uri.fromFile(text)))
        val copy = File(activity.cacheDir, "import.db")
        awaitUntil { copy.exists() && copy.readText() == text.readText() }
        Thread.sleep(300)
        assertTrue(database.isOpen)
        assertEquals(2, sessionsIn(activity.getDatabasePath(AppDatabase.NAME)))
    }

    @Test
    fun autoBackupKeepsThePickedFolderAndSchedulesTheDailyWorkUntilTurnedOff() {
        val workManager = WorkManager.getInstance(activity)
        fun work() = workManager.getWorkInfosForUniqueWork("auto_backup_work").get().singleOrNull()?.state
        val folder = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ABackups")
        openBackup()
        click("Auto backup")
        val picker = answer(Intent().setData(folder).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.action)
        assertTrue(activity.contentResolver.persistedUriPermissions.any { it.uri == folder })
        awaitUntil { settings == BackupSettings(true, folder.toString()) && work() == WorkInfo.State.ENQUEUED }

        click("Auto backup")
        awaitUntil { !settings.enabled && work() == WorkInfo.State.CANCELLED }
        assertTrue(activity.contentResolver.persistedUriPermissions.isEmpty())
    }
}
