/*
 * Drives MainActivity end to end, as a user would. A session is started on the timer face and runs
 * out when the Robolectric main looper is idled for its length, which opens the finished-session
 * sheet. Tests then act on the sheet through its Reset, Next and idle-time switch. They read the
 * saved sessions from the Repository's DAO, and the timer state from TimerManager, both taken from
 * Koin. The awaitUntil calls are needed because saving finishes off the main thread. Helpers that
 * tap labels or the timer face assume the gesture tutorial has been closed, either by
 * finishWorkSession or by an explicit tap on Close.
 */
package timer.ui

import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.billing.GoogleBillingRepository
import app.data.Repository
import app.model.SettingsRepository
import billing.BillingManager
import billing.StandInStore
import com.android.billingclient.api.Purchase
import com.apps.adrcotfas.goodtime.MainActivity
import dao.AppDatabase
import dao.DEFAULT_LABEL
import dao.LabelEntity
import dao.SessionEntity
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.ProfileOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.awaitUntil
import testing.openFromTimer
import timer.SessionType
import timer.TimerManager

/** The finished-session sheet, from the start: a work session runs to its end on the timer screen. */
@RunWith(RobolectricTestRunner::class)
class FinishedSessionTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * This matches any node under a root that also holds an editable text node. It therefore finds
     * the sheet's contents while the notes field is shown, and matches nothing when no text field
     * is on screen.
     */
    private val sheet = hasAnyAncestor(isRoot() and hasAnyDescendant(hasSetTextAction()))
    /**
     * A getter, so each use queries the current tree again.
     */
    private val buttons get() = rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and sheet)

    /** Whether the sheet shows a text that matches [pattern]. */
    private fun shows(pattern: String) = rule.onAllNodes(sheet and SemanticsMatcher(pattern) { node ->
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { Regex(pattern).matches(it.text) }
    }).fetchSemanticsNodes().isNotEmpty()

    /**
     * Takes only the first emission of the DAO's flow, so the result is a snapshot of the stored
     * sessions.
     */
    private fun stored(): List<SessionEntity> = runBlocking { get<Repository>(Repository::class.java).dao.getAll().first() }

    /**
     * Idling the main looper for the duration runs every task posted within that time. The Compose
     * test clock is then moved on by 1,100 ms, just over a second, before the rule waits for idle.
     */
    private fun pass(duration: Duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration)
        rule.mainClock.advanceTimeBy(1_100)
        rule.waitForIdle()
    }

    /** Closes the tutorial, starts the 25-minute work session and lets it run out. */
    private fun finishWorkSession() {
        rule.waitForIdle()
        // The tutorial is closed only when a Close button exists. firstOrNull returns null when it
        // is absent, and the step is skipped.
        rule.onAllNodesWithContentDescription("Close").fetchSemanticsNodes().firstOrNull()?.let {
            rule.onAllNodesWithContentDescription("Close")[0].performClick()
            rule.waitForIdle()
        }
        // The click action narrows the match to the timer face, not some other 25:00 text.
        rule.onNode(androidx.compose.ui.test.hasText("25:00") and androidx.compose.ui.test.hasClickAction()).performClick()
        pass(Duration.ofMinutes(25))
    }

    @Test
    fun finishedWorkSessionSavesItsNotesOnNext() {
        finishWorkSession()
        // The sheet shows its title and the 25:00 length of the finished session.
        assertTrue(shows("Work session finished") && shows("25:00"))
        // The notes field is the only node with a set-text action.
        rule.onNode(hasSetTextAction()).performTextInput("Wrote the report")
        rule.onNodeWithText("Next").performClick()
        pass(Duration.ofSeconds(1))
        // Saving completes off the main thread. awaitUntil keeps idling the looper until a row
        // appears.
        awaitUntil { stored().isNotEmpty() }
        assertEquals("Wrote the report", stored().single().notes)
        assertEquals(25L, stored().single().duration)
        // After Next, no text field remains, which means the sheet has closed.
        assertEquals(0, rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size)
    }

    @Test
    fun idleTimeJoinsTheSessionWithItsSwitchAndResetSavesNothing() {
        finishWorkSession()
        // The sheet holds exactly one switch.
        assertEquals(1, rule.onAllNodes(isToggleable() and sheet).fetchSemanticsNodes().size)
        pass(Duration.ofMinutes(2))
        // Two idle minutes show as 2:0x, since the seconds depend on the clock steps.
        assertTrue(shows("2:0\\d"))
        rule.onNode(isToggleable() and sheet).performClick()
        rule.waitForIdle()
        // With the switch on, the shown length becomes 25 + 2 = 27 minutes.
        assertTrue(shows("27:0\\d"))
        // reset (the first of the two buttons) drops the session
        assertEquals(2, buttons.fetchSemanticsNodes().size)
        rule.onNodeWithText("Reset").performClick()
        pass(Duration.ofSeconds(1))
        // Reset stores nothing, so the list stays empty.
        assertEquals(emptyList<SessionEntity>(), stored())
        // the next one, with the idle time switched on, is saved 27 minutes long
        finishWorkSession()
        pass(Duration.ofMinutes(2))
        rule.onNode(isToggleable() and sheet).performClick()
        buttons.onLastButton().performClick()
        awaitUntil { stored().isNotEmpty() }
        // A session of 25 minutes plus 2 idle minutes, with the switch on, is stored as 27.
        assertEquals(27L, stored().single().duration)
    }

    @Test
    fun withBreaksStartingOnTheirOwnTheWorkSessionIsSavedAndTheBreakRunsWithoutTheSheet() {
        // pro, through the stand-in store's purchase
        val billing = get<GoogleBillingRepository>(GoogleBillingRepository::class.java)
        (billing.billingClient as StandInStore).purchases =
            listOf(Purchase("""{"productIds":["upgraded_version"],"purchaseState":0,"acknowledged":true}""", ""))
        BillingManager.processPendingRequests(billing)
        val settings = get<SettingsRepository>(SettingsRepository::class.java).settings
        awaitUntil { settings.value.isPro }
        rule.openFromTimer("Settings")
        rule.onNodeWithText("Start breaks automatically").performScrollTo().performClick()
        // The tap is persisted asynchronously, so the test waits for breakEnabled before leaving
        // the settings screen.
        awaitUntil { settings.value.workSchedule.breakEnabled }
        rule.activity.onBackPressedDispatcher.onBackPressed()
        finishWorkSession()
        // With no text field on screen, the sheet did not open.
        assertEquals(0, rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size)
        val timer = get<TimerManager>(TimerManager::class.java).timerState.value
        // A non-zero startTime together with the BREAK type shows the break is already running.
        assertTrue(timer.type == SessionType.BREAK && timer.startTime != 0L)
        awaitUntil { stored().isNotEmpty() }
        assertTrue(stored().single().isWork && stored().single().duration == 25L)
        // work sessions do not start on their own: the finished break opens the sheet
        pass(Duration.ofMinutes(5))
        // The 5-minute break runs out, and this time the sheet opens.
        assertTrue(shows("Break finished"))
    }

    /** Taps the timer's label [current] and chooses [label] in its dialog. */
    private fun chooseLabel(current: String, label: String) {
        rule.onNodeWithText(current).performClick()
        // The label is awaited inside the dialog first, since the dialog may load its list after
        // opening.
        rule.waitUntil(5000) { rule.onAllNodes(hasText(label) and hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText(label) and hasAnyAncestor(isDialog())).performClick()
        rule.onNodeWithText("OK").performClick()
        // The choice counts as applied once the label shows outside any dialog.
        rule.waitUntil(5000) { rule.onAllNodes(hasText(label) and !hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theChosenLabelIsShownAndSavedWithTheSessions() {
        rule.onNodeWithContentDescription("Close").performClick()
        // a label made in the labels screen, which the label's dialog opens
        rule.onNodeWithText("Default").performClick()
        rule.onNodeWithText("Labels").performClick()
        rule.onNodeWithText("Add label").performClick()
        rule.onNodeWithText("Name").performTextInput("writing")
        rule.onNodeWithText("Save").performClick()
        // The test waits until the new label's content description appears in the unmerged tree,
        // then goes back to the timer.
        rule.waitUntil(5000) { rule.onAllNodesWithContentDescription("writing", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        rule.activity.onBackPressedDispatcher.onBackPressed()
        chooseLabel("Default", "writing")
        rule.onNodeWithText("writing").assertExists()
        finishWorkSession()
        buttons.onLastButton().performClick()
        awaitUntil { stored().isNotEmpty() }
        assertEquals("writing", stored().single().labelName)
        // the default label again, while the break runs: the break is saved under it
        chooseLabel("writing", "Default")
        pass(Duration.ofMinutes(5))
        buttons.onLastButton().performClick()
        awaitUntil { stored().size == 2 }
        // Sorting by isWork puts false first, so the break comes first with DEFAULT_LABEL, then
        // the work session with "writing".
        assertEquals(listOf(DEFAULT_LABEL, "writing"), stored().sortedBy { it.isWork }.map { it.labelName })
    }

    /** Stores the label [name] with its own timer profile [profile], chooses it on the timer and starts the timer at [time]. */
    private fun startWithOwnProfile(name: String, profile: ProfileOptions, time: String) {
        // The label is inserted straight into the database with useDefaultTimeProfile = false.
        // Choosing it on the timer then brings in its own profile.
        runBlocking { get<AppDatabase>(AppDatabase::class.java).labelDao().insert(LabelEntity(name, useDefaultTimeProfile = false, profile = profile)) }
        rule.onNodeWithContentDescription("Close").performClick()
        chooseLabel("Default", name)
        // The test waits until the profile's start time shows before tapping it.
        rule.waitUntil(5000) { rule.onAllNodes(hasText(time)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(time).performClick()
    }

    private val timer get() = get<TimerManager>(TimerManager::class.java).timerState.value

    @Test
    fun theChosenLabelsProfileRunsItsWorkItsBreakAndTheLongBreakAfterTwoSessions() {
        // The assertions below trace this profile: 01:00 of work, a 02:00 break, and a 03:00 long
        // break after the second work session.
        startWithOwnProfile("cello", ProfileOptions(reminderMinutes = 1, breakMinutes = 2, limitEnabled = true, limitMinutes = 3, dailyStart = 2), "01:00")
        pass(Duration.ofMinutes(1))
        buttons.onLastButton().performClick()
        awaitUntil { stored().isNotEmpty() }
        // The 1-minute work session is stored under "cello".
        assertEquals(listOf(1L to "cello"), stored().map { it.duration to it.labelName })
        rule.onNodeWithText("02:00").assertExists()
        pass(Duration.ofMinutes(2))
        assertTrue(shows("Break finished"))
        // Next after the break starts the second 1-minute work session.
        buttons.onLastButton().performClick()
        rule.waitForIdle()
        pass(Duration.ofMinutes(1))
        buttons.onLastButton().performClick()
        rule.waitForIdle()
        // Next after the second work session starts a long break instead of a short one.
        assertTrue(timer.type == SessionType.LONG_BREAK && timer.startTime != 0L)
        rule.onNodeWithText("03:00").assertExists()
    }

    @Test
    fun aFlowSessionCountsUpAndTheBarsSheetEndsItWithItsBreak() {
        // This profile starts at 00:00, and the time counts up.
        startWithOwnProfile("flow", ProfileOptions(reminderEnabled = false), "00:00")
        pass(Duration.ofMinutes(3))
        rule.onNodeWithText("03:00").assertExists()
        // the bar's time profile opens the running session's sheet: next only, no reset
        rule.onNodeWithText("25/5").performClick()
        rule.waitForIdle()
        assertEquals(1, buttons.fetchSemanticsNodes().size)
        buttons.onLastButton().performClick()
        awaitUntil { stored().isNotEmpty() }
        // The session is stored with the 3 minutes it ran.
        assertEquals(3L, stored().single().duration)
        // the break: 3 minutes at ratio 3
        assertTrue(timer.type == SessionType.BREAK && timer.startTime != 0L)
        // The break lasts 3 / 3 = 1 minute, shown as 01:00.
        rule.onNodeWithText("01:00").assertExists()
    }

    /**
     * Taps the last node in the collection. It throws when the collection is empty, because the
     * index becomes -1.
     */
    private fun SemanticsNodeInteractionCollection.onLastButton() = this[fetchSemanticsNodes().size - 1]
}
