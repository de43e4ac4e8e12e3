/*
 * Runs the backup and restore screen inside MainActivity and checks what it writes, what it
 * restores and what background work it schedules. Each action starts a system picker for result.
 * answer replies to that request with a file or folder URI and returns the request, so its action
 * or type can be checked. The database, repository and backup settings are looked up from Koin on
 * every access rather than held in fields. Slow steps such as file writes, restores and statistics
 * loading are polled instead of asserted at once.
 */
package app.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.data.Repository
import app.model.Session
import app.model.SettingsRepository
import com.apps.adrcotfas.goodtime.MainActivity
import dao.AppDatabase
import dao.LabelEntity
import java.io.File
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.Duration
import kotlinx.coroutines.runBlocking
import model.BackupSettings
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.awaitUntil
import testing.openFromSettings
import testing.openFromTimer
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
        // Taking the request from the shadow's queue consumes it, so a second call reads the next
        // started request, not this one.
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
        rule.waitForIdle()
        return started.intent
    }

    @Test
    fun exportsTheSessionsAsCsvAndJsonToThePickedFiles() {
        // Two sessions are stored first. The CSV is expected to have three lines, and its last
        // line must end with the fields of the five-minute math session.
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
        // End times are expected as local date-times of epoch milliseconds 1,000,000 and 2,000,000
        // in the default zone, so the check holds in any zone the test runs in.
        val ends = listOf(1_000_000L, 2_000_000L).map { LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault()).toString() }
        assertEquals(ends, records.map { it.getString("end") })
        assertEquals(listOf(25, 5), records.map { it.getInt("duration") })
        assertEquals(listOf("", "math"), records.map { it.getString("label") })
    }

    /** Saves a work session of an hour ago for each of [labels], and the label. */
    private fun save(vararg labels: String) = runBlocking {
        labels.forEach { label ->
            database.labelDao().insert(LabelEntity(label))
            GlobalContext.get().get<Repository>().saveEntry(Session(0, System.currentTimeMillis() - 3_600_000, 25, 0, label, "", true, false))
        }
    }

    private fun shows(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun back() {
        // onBackPressed must run on the UI thread, hence runOnUiThread.
        rule.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
    }

    @Test
    fun restoresABackupTellsItAndGoesOnWithItsSessions() {
        // The backup holds sessions a and b. Session c is saved after the backup, so once the
        // backup is restored the timeline must show a and b but not c.
        save("a", "b")
        openBackup()
        val backup = File(activity.filesDir, "picked.db")
        click("Back up to a file")
        answer(Intent().setData(Uri.fromFile(backup)))
        // Polls until the backup file is written and holds both sessions.
        awaitUntil { backup.length() > 0 && sessionsIn(backup) == 2 }

        save("c")
        click("Restore from a file")
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, answer(Intent().setData(Uri.fromFile(backup))).action)
        rule.waitUntil(5000) { shows("Backup restored") }
        click("OK")
        repeat(2) { back() }
        rule.openFromTimer("Statistics")
        rule.waitUntil(20_000) { shows("Timeline") }
        click("Timeline")
        rule.waitUntil(20_000) { shows("a") && shows("b") }
        assertFalse(shows("c"))

        // a work session run out on the timer and saved from its sheet goes into the restored database
        back()
        // Clicking 25:00 starts a work session. Idling the looper 25 minutes runs it out, and the
        // Compose clock is also moved on 1.1 s.
        rule.onNode(hasText("25:00") and hasClickAction()).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(25))
        rule.mainClock.advanceTimeBy(1_100)
        rule.waitForIdle()
        // The last button under a root that contains a text field is clicked, which must save the
        // finished session. The live database then counts three sessions: a, b and the new one.
        rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasAnyAncestor(isRoot() and hasAnyDescendant(hasSetTextAction())))
            .onLast().performClick()
        awaitUntil { sessionsIn(activity.getDatabasePath(AppDatabase.NAME)) == 3 }
    }

    @Test
    fun aFileThatIsNotADatabaseIsRefusedWithItsMessage() {
        save("a", "b", "c")
        openBackup()
        // A plain text file is offered as a backup. The screen must refuse it with its message,
        // keep the database open and leave all three sessions.
        val text = File(activity.filesDir, "notes.txt").apply { writeText("SQLite is a database engine") }
        click("Restore from a file")
        answer(Intent().setData(Uri.fromFile(text)))
        rule.waitUntil(5000) { shows("Not a backup file: nothing changed") }
        assertTrue(database.isOpen)
        assertEquals(3, sessionsIn(activity.getDatabasePath(AppDatabase.NAME)))
    }

    @Test
    fun autoBackupKeepsThePickedFolderAndSchedulesTheDailyWorkUntilTurnedOff() {
        val workManager = WorkManager.getInstance(activity)
        // Gives the state of the unique work named auto_backup_work, or null when there is none or
        // more than one.
        fun work() = workManager.getWorkInfosForUniqueWork("auto_backup_work").get().singleOrNull()?.state
        val folder = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ABackups")
        openBackup()
        click("Auto backup")
        // The folder comes back with read and write grant flags. The picker must have been
        // ACTION_OPEN_DOCUMENT_TREE, and the folder's permission must be persisted.
        val picker = answer(Intent().setData(folder).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.action)
        assertTrue(activity.contentResolver.persistedUriPermissions.any { it.uri == folder })
        awaitUntil { settings == BackupSettings(true, folder.toString()) && work() == WorkInfo.State.ENQUEUED }

        // A second click turns auto backup off. Settings must be disabled, the work cancelled and
        // the folder's persisted permission released.
        click("Auto backup")
        awaitUntil { !settings.enabled && work() == WorkInfo.State.CANCELLED }
        assertTrue(activity.contentResolver.persistedUriPermissions.isEmpty())
    }
}
