/*
 * Drives the whole MainActivity under Robolectric and checks the timer screen through its
 * semantics tree: the tutorial overlay on a fresh start, starting, pausing and resuming the
 * countdown, profile changes, the bottom bar's navigation and the drag gesture. The rule builds a
 * new activity for each test, so the tutorial is up at first, and the bar stays hidden until
 * closeTutorial dismisses it. Time moves by idling the main Looper's clock and then letting
 * Compose settle. App objects such as the settings, the timer manager, the clock and the billing
 * repository are taken from the Koin container to check state that the screen does not show.
 */
package app.ui

import android.app.AlarmManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import app.flow.BackgroundTaskRunner
import app.model.SettingsRepository
import app.productivity.ClockService
import com.apps.adrcotfas.goodtime.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timer.SessionType
import timer.TimerManager
import timer.TimerProfile
import timer.TimerState
import java.time.Duration

/** The timer screen from the start: tutorial, timer, bottom bar, drag. */
@RunWith(RobolectricTestRunner::class)
class TimerScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * A getter rather than a stored value, so each read returns the repository's current settings
     * after the screen has changed them.
     */
    private val settings get() = GlobalContext.get().get<SettingsRepository>().settings.value

    /**
     * True when at least one node in the merged tree has this text. Unlike a single-node lookup,
     * it does not fail on zero or several matches, so it serves both positive and negative checks.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    private fun described(text: String) = rule.onAllNodesWithContentDescription(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Runs every main-looper task due within the given seconds, then waits for Compose to
     * recompose, so a countdown's display shows the new time. For example, advance(3) after a
     * start turns 25:00 into 24:57.
     */
    private fun advance(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        rule.waitForIdle()
    }

    /**
     * Most tests call this first, because the bottom bar is not shown while the tutorial covers
     * the screen.
     */
    private fun closeTutorial() {
        rule.onNodeWithContentDescription("Close").performClick()
        rule.waitForIdle()
    }

    /**
     * Gathers depth-first the last haptic feedback value of this view and of every descendant, so
     * feedback performed by any view in the window can be found. Every view adds one entry whether
     * or not it performed feedback, so callers only test for membership.
     */
    private fun haptics(view: View): List<Int> =
        listOf(shadowOf(view).lastHapticFeedbackPerformed()) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { haptics(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aFreshStartShowsTheTimerUnderTheTutorial() {
        rule.waitForIdle()
        assertTrue(shown("25:00"))
        assertTrue(shown("Use gestures to control the timer"))
        assertTrue(described("Close"))
        // The bar's Statistics button is absent while the tutorial is showing.
        assertFalse(described("Statistics"))
    }

    @Test
    fun nextGoesThroughThePagesAndTheLastEndsTheTutorial() {
        rule.waitForIdle()
        assertTrue(shown("Tap the timer to start, pause or resume it"))
        rule.onNodeWithContentDescription("Next").performClick()
        rule.waitForIdle()
        assertTrue(shown("Long press the timer to stop it"))
        rule.onNodeWithContentDescription("Next").performClick()
        rule.waitForIdle()
        assertTrue(shown("Drag the timer to move it"))
        // The last page's button reads Done rather than Next. Tapping it hides the tutorial,
        // stores showTutorial as false and brings up the bar.
        rule.onNodeWithContentDescription("Done").performClick()
        rule.waitForIdle()
        assertFalse(shown("Use gestures to control the timer"))
        assertFalse(settings.showTutorial)
        assertTrue(described("Statistics"))
    }

    @Test
    fun closingTheTutorialStoresItAndShowsTheBar() {
        closeTutorial()
        assertFalse(settings.showTutorial)
        assertFalse(described("Close"))
        assertTrue(shown("Default"))
        assertTrue(shown("25:00"))
    }

    @Test
    fun theTimerStartsPausesResumesAndAFinishedCountdownIsKept() {
        closeTutorial()
        // A tap on the idle countdown starts it.
        rule.onNodeWithText("25:00").performClick()
        // the countdown's end is the app's alarm while it runs
        val alarms = shadowOf(rule.activity.getSystemService(AlarmManager::class.java))
        // The expected end is the app clock's now plus 25 minutes in milliseconds. It is compared
        // with a one-second tolerance because the alarm was scheduled just before this read.
        val end = GlobalContext.get().get<ClockService>().now() + 25 * 60_000
        assertEquals(end.toDouble(), alarms.peekNextScheduledAlarm()!!.triggerAtTime.toDouble(), 1000.0)
        advance(3)
        assertTrue(shown("24:57"))
        // A tap on the running timer pauses it, and pausing removes the scheduled alarm.
        rule.onNodeWithText("24:57").performClick()
        assertTrue(alarms.scheduledAlarms.isEmpty())
        // Ten seconds pass while paused, and the display must not move.
        advance(10)
        assertTrue(shown("24:57"))
        // The next tap resumes counting from 24:57, so the display reaches 24:55 two seconds
        // later.
        rule.onNodeWithText("24:57").performClick()
        advance(2)
        assertTrue(shown("24:55"))
        // Twenty-five minutes is more than the 24:55 left, so the session finishes and the display
        // resets to the full 25:00.
        advance(25 * 60L)
        assertTrue(shown("25:00"))
        val controller = rule.activity.getViewModel<app.focus.FocusViewModel>()
        // the finished-session sheet saves it (FinishedSessionTest)
        assertEquals(25L, controller.finishedSession.value?.duration)
    }

    /** Taps the button that shows [word] under its placeholder shape. */
    private fun tapWord(word: String) {
        rule.onNodeWithText(word).performClick()
        rule.waitForIdle()
    }

    @Test
    fun aNewProfileRestartsOnlyARunningWorkSessionWhoseCountingFlippedAndWorkFollowsWorkWithoutABreak() {
        closeTutorial()
        val manager = GlobalContext.get().get<TimerManager>()
        // The emitted profile has isCountdown false. The idle timer is not started by it, as the
        // startTime of 0 shows.
        runBlocking { BackgroundTaskRunner(15, manager).emit(TimerProfile(isCountdown = false)) }
        rule.waitForIdle()
        assertEquals(0L, manager.timerState.value.startTime)
        // Starts the count-up timer, which reads 00:05 after five seconds.
        rule.onNodeWithText("00:00").performClick()
        advance(5)
        assertTrue(shown("00:05"))
        // A profile with a one-minute work duration flips the running session back to counting
        // down. The session restarts from 01:00, so it reads 00:58 two seconds later rather than
        // 00:07.
        runBlocking { BackgroundTaskRunner(15, manager).emit(TimerProfile(workDuration = 1)) }
        advance(2)
        assertTrue(shown("00:58"))
        // Checked on the state model alone: with breaks disabled, the session that follows a work
        // session is again of type WORK.
        assertEquals(SessionType.WORK, TimerState(timerProfile = TimerProfile(isBreakEnabled = false)).following(true, 25).type)
    }

    @Test
    fun theBarLeadsToStatisticsSettingsAndProByTheirWords() {
        closeTutorial()
        tapWord("Statistics")
        assertFalse(shown("25:00"))
        // Statistics is left by its own Back button, and Settings by the system back instead.
        tapWord("Back")
        tapWord("Settings")
        assertFalse(shown("25:00"))
        rule.activity.onBackPressedDispatcher.onBackPressed()
        rule.waitForIdle()
        tapWord("Pro")
        // The stand-in store offers the upgrade at a price; buying it launches the flow, which ends unpaid.
        assertFalse(shown("25:00"))
        // The store records each launched flow's list of product ids, and here it expects exactly
        // one flow for PRODUCT_ID.
        rule.onNodeWithText("$4.99").performClick()
        rule.waitForIdle()
        val store = GlobalContext.get().get<app.billing.GoogleBillingRepository>().billingClient as billing.StandInStore
        assertEquals(listOf(listOf(billing.BillingManager.PRODUCT_ID)), store.launchedFlows)
        assertTrue(shown("$4.99"))
        assertFalse(settings.isPro)
    }

    @Test
    fun aTapOnTheScreenBringsTheHiddenBarBack() {
        // notificationsHidden is stored before the timer starts, so the running timer hides the
        // bottom bar. A click near the root's top-left corner, away from the timer, then brings
        // the bar back.
        runBlocking { GlobalContext.get().get<SettingsRepository>().updateAndPersist { it.copy(notificationsHidden = true) } }
        closeTutorial()
        rule.onNodeWithText("25:00").performClick()
        rule.waitForIdle()
        assertFalse(described("Statistics"))
        rule.onRoot().performTouchInput { click(Offset(10f, 10f)) }
        rule.waitForIdle()
        assertTrue(described("Statistics"))
    }

    @Test
    fun aDragOnTheRunningTimerTicksAndMovesItAndAnIdleOneStays() {
        closeTutorial()
        // The timer's resting top edge, against which both drags are measured.
        val top = rule.onNodeWithText("25:00").fetchSemanticsNode().boundsInRoot.top
        // The finger stays down with no up event, so the position can be read mid-drag. On the
        // idle timer, some view must report feedback value 9, yet the timer does not move.
        rule.onNodeWithText("25:00").performTouchInput { down(center); moveBy(Offset(0f, 100f)); moveBy(Offset(0f, 100f)) }
        assertTrue(9 in haptics(rule.activity.window.decorView))
        assertEquals(top, rule.onNodeWithText("25:00").fetchSemanticsNode().boundsInRoot.top)
        rule.onNodeWithText("25:00").performTouchInput { up() }
        // After the timer is started, the same 200 px drag moves it well past 50 px below its
        // rest.
        rule.onNodeWithText("25:00").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("25:00").performTouchInput { down(center); moveBy(Offset(0f, 100f)); moveBy(Offset(0f, 100f)) }
        assertTrue(rule.onNodeWithText("25:00").fetchSemanticsNode().boundsInRoot.top > top + 50f)
        rule.onNodeWithText("25:00").performTouchInput { up() }
        // Once released, the timer returns exactly to its original top.
        rule.waitForIdle()
        assertEquals(top, rule.onNodeWithText("25:00").fetchSemanticsNode().boundsInRoot.top)
    }
}
