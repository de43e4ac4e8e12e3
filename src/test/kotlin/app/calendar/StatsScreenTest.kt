/*
 * Drives the statistics screen of the running app, opened from the timer as a user reaches it,
 * using the database and repository held in the app's Koin container. Each test seeds labels a, b
 * and c and any sessions, opens Statistics, then adds, edits, relabels, deletes, selects and
 * filters sessions through the UI. Helpers click and wait for idle, pick texts only inside
 * dialogs, and wait up to 20 seconds for a text to appear an exact number of times. Stored rows
 * are read back from the DAO and polled, since the writes land asynchronously.
 */
package app.calendar

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.data.Repository
import app.model.Session
import dao.AppDatabase
import dao.DEFAULT_LABEL
import dao.LabelEntity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import com.apps.adrcotfas.goodtime.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.awaitUntil
import testing.openFromTimer

@RunWith(RobolectricTestRunner::class)
// A phone's height: the date picker dialog shows whole.
@Config(qualifiers = "w411dp-h891dp")
class StatsScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    /**
     * A getter, so the lookup in the Koin container runs at each use and not when the test object
     * is built.
     */
    private val database get() = GlobalContext.get().get<AppDatabase>()
    private val hour = 3_600_000L

    private fun stored() = runBlocking { database.sessionDao().getAll().first() }

    /**
     * Session i is stamped i + 1 hours ago and lasts 25 minutes; each pair gives its label and
     * whether it is work.
     */
    private fun open(vararg sessions: Pair<String, Boolean>) {
        runBlocking {
            listOf("a", "b", "c").forEach { database.labelDao().insert(LabelEntity(it)) }
            sessions.forEachIndexed { i, (label, work) ->
                GlobalContext.get().get<Repository>().saveEntry(Session(0, System.currentTimeMillis() - (i + 1) * hour, 25, 0, label, "", work, false))
            }
        }
        rule.openFromTimer("Statistics")
        // The Timeline tab's title showing marks the screen as loaded.
        rule.waitUntil(20_000) { rule.onAllNodesWithText("Timeline").fetchSemanticsNodes().isNotEmpty() }
    }

    private fun click(text: String) {
        rule.onNodeWithText(text).performClick()
        rule.waitForIdle()
    }

    private fun choose(text: String) {
        // Matches the text only inside a dialog, so a label name that also shows in a list row
        // behind the dialog is not picked.
        rule.onNode(hasText(text) and hasAnyAncestor(isDialog())).performClick()
        rule.waitForIdle()
    }

    private fun tap(description: String) {
        rule.onNodeWithContentDescription(description).performClick()
        rule.waitForIdle()
    }

    private fun longPress(text: String, index: Int = 0) {
        rule.onAllNodesWithText(text)[index].performTouchInput { longClick() }
        rule.waitForIdle()
    }

    /**
     * Waits until the text is shown exactly count times; a count of 0 waits for it to disappear.
     */
    private fun rows(text: String, count: Int) = rule.waitUntil(20_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().size == count }

    /**
     * A day cell of the date picker: its text contains the US long date, and it is clickable.
     */
    private fun day(date: LocalDate) = hasText(date.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)), substring = true) and hasClickAction()

    @Test
    fun addsASessionWithItsDateTimeAndLabel() {
        open()
        click("Add session")
        click("Date")
        val today = LocalDate.now()
        rule.onNode(day(today)).assertIsEnabled()
        // Tomorrow can't be picked; this is checked only when tomorrow is in the same month.
        if (today.plusDays(1).month == today.month) rule.onNode(day(today.plusDays(1))).assertIsNotEnabled()
        click("OK")
        click("Time")
        // The time dialog opens, and Cancel leaves it without a change.
        rule.onNodeWithText("Select time").assertExists()
        click("Cancel")
        click("Label")
        click("b")
        click("OK")
        click("Save")
        awaitUntil { stored().size == 1 }
        assertEquals("b", stored()[0].labelName)
    }

    @Test
    fun addsASessionOfFortyMinutesAndEditsItsDuration() {
        runBlocking { database.labelDao().insert(LabelEntity("writing")) }
        open("a" to true)
        click("Overview")
        // The single 25-minute session shows twice on the overview.
        rows("25m", 2)
        rule.onNodeWithContentDescription("Add session").performClick()
        rule.waitForIdle()
        // onNode demands a single match, so the duration is the editor's only text field; 40
        // replaces its value.
        rule.onNode(hasSetTextAction()).performTextReplacement("40")
        click("Label")
        choose("writing")
        click("OK")
        click("Save")
        awaitUntil { stored().size == 2 }
        // 25 + 40 = 65 minutes, shown as 1h 5m.
        rows("1h 5m", 1)
        click("Timeline")
        // The timeline writes durations with a trailing apostrophe.
        rows("40'", 1)
        click("writing")
        rule.onNode(hasSetTextAction()).performTextReplacement("45")
        rule.onNode(hasSetTextAction()).performTextInput("min")
        // The field still reads 45, so the typed letters are not taken.
        rule.onNode(hasSetTextAction()).assert(hasText("45"))
        click("Save")
        awaitUntil { stored().any { it.labelName == "writing" && it.duration == 45L } }
        rows("45'", 1)
        rows("40'", 0)
    }

    @Test
    fun listsTheSessionsOnTheTimelineTabAndSelectsThem() {
        open("a" to true, "b" to true, "c" to false)
        rule.onNodeWithText("Overview").assertExists()
        click("Timeline")
        rows("a", 1)
        rows("b", 1)
        rows("c", 0)
        // A long press starts selection with that row, and the count shows 1.
        longPress("a")
        rule.onNodeWithText("1").assertExists()
        tap("Select all")
        // Select all counts 2: the break is hidden, so only the two work rows are listed.
        rule.onNodeWithText("2").assertExists()
        tap("Clear selection")
        // Clearing the selection brings back the Statistics title.
        rule.onNodeWithText("Statistics").assertExists()
        tap("Show breaks")
        // Show breaks brings in the break session c.
        rows("c", 1)
    }

    @Test
    fun showsTheEmptyTextWithoutSessions() {
        open()
        click("Timeline")
        rule.onNodeWithText("No sessions yet").assertExists()
    }

    @Test
    fun relabelsAndDeletesTheSelectedSessions() {
        open("a" to true, "a" to true, "b" to true)
        click("Timeline")
        rows("a", 2)
        longPress("a", 0)
        // In selection mode a plain click adds the second a, making 2.
        rule.onAllNodesWithText("a")[1].performClick()
        rule.onNodeWithText("2").assertExists()
        click("Change label")
        choose("c")
        click("OK")
        // Two OKs: one closes the label picker and one confirms the change.
        click("OK")
        awaitUntil { stored().count { it.labelName == "c" } == 2 }
        rows("c", 2)
        // A long press selects one of the two c rows, and deleting it leaves one.
        longPress("c")
        click("Delete")
        click("OK")
        awaitUntil { stored().size == 2 }
        rows("c", 1)
    }

    @Test
    fun editsTheSessionOfATappedRow() {
        open("a" to true)
        click("Timeline")
        rows("a", 1)
        click("a")
        // The tapped row's label also shows in the opened editor, hence two nodes; closing it
        // leaves one.
        rows("a", 2)
        click("Close")
        rows("a", 1)
        click("a")
        rows("a", 2)
        click("Label")
        choose("b")
        click("OK")
        click("Save")
        awaitUntil { stored().single().labelName == "b" }
    }

    @Test
    fun aSessionMovesBackToTheDefaultLabelWhichShowsAsDefault() {
        open("a" to true)
        click("Timeline")
        rows("a", 1)
        click("a")
        click("Label")
        choose("Default")
        click("OK")
        click("Save")
        awaitUntil { stored().single().labelName == DEFAULT_LABEL }
        rows("Default", 1)
        // the editor shows it too, never the stored name
        click("Default")
        rows("Default", 2)
        // No node shows the stored name, not even as part of a text.
        rule.onAllNodesWithText(DEFAULT_LABEL, substring = true).assertCountEquals(0)
    }

    @Test
    fun theFilterLeavesOnlyTheChosenLabel() {
        open("a" to true, "b" to true)
        click("Timeline")
        rows("b", 1)
        click("Filter by label")
        choose("a")
        click("OK")
        // After filtering by a, the b row is gone and the a row stays.
        rows("b", 0)
        rows("a", 1)
    }
}
