package timer.ui

import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.data.Repository
import com.apps.adrcotfas.goodtime.MainActivity
import dao.SessionEntity
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.awaitUntil

/** The finished-session sheet, from the start: a work session runs to its end on the timer screen. */
@RunWith(RobolectricTestRunner::class)
class FinishedSessionTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val sheet = hasAnyAncestor(isRoot() and hasAnyDescendant(hasSetTextAction()))
    private val buttons get() = rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and sheet)

    /** Whether the sheet shows a text that matches [pattern]. */
    private fun shows(pattern: String) = rule.onAllNodes(sheet and SemanticsMatcher(pattern) { node ->
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { Regex(pattern).matches(it.text) }
    }).fetchSemanticsNodes().isNotEmpty()

    private fun stored(): List<SessionEntity> = runBlocking { get<Repository>(Repository::class.java).dao.getAll().first() }

    private fun pass(duration: Duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration)
        rule.mainClock.advanceTimeBy(1_100)
        rule.waitForIdle()
    }

    /** Closes the tutorial, starts the 25-minute work session and lets it run out. */
    private fun finishWorkSession() {
        rule.waitForIdle()
        rule.onAllNodesWithContentDescription("Close").fetchSemanticsNodes().firstOrNull()?.let {
            rule.onAllNodesWithContentDescription("Close")[0].performClick()
            rule.waitForIdle()
        }
        rule.onNode(androidx.compose.ui.test.hasText("25:00") and androidx.compose.ui.test.hasClickAction()).performClick()
        pass(Duration.ofMinutes(25))
    }

    @Test
    fun finishedWorkSessionSavesItsNotesOnNext() {
        finishWorkSession()
        assertTrue(shows("Work session finished") && shows("25:00"))
        rule.onNode(hasSetTextAction()).performTextInput("Wrote the report")
        rule.onNodeWithText("Next").performClick()
        pass(Duration.ofSeconds(1))
        awaitUntil { stored().isNotEmpty() }
        assertEquals("Wrote the report", stored().single().notes)
        assertEquals(25L, stored().single().duration)
        assertEquals(0, rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size)
    }

    @Test
    fun idleTimeJoinsTheSessionWithItsSwitchAndResetSavesNothing() {
        finishWorkSession()
        assertEquals(1, rule.onAllNodes(isToggleable() and sheet).fetchSemanticsNodes().size)
        pass(Duration.ofMinutes(2))
        assertTrue(shows("2:0\\d"))
        rule.onNode(isToggleable() and sheet).performClick()
        rule.waitForIdle()
        assertTrue(shows("27:0\\d"))
        // reset (the first of the two buttons) drops the session
        assertEquals(2, buttons.fetchSemanticsNodes().size)
        rule.onNodeWithText("Reset").performClick()
        pass(Duration.ofSeconds(1))
        assertEquals(emptyList<SessionEntity>(), stored())
        // the next one, with the idle time switched on, is saved 27 minutes long
        finishWorkSession()
        pass(Duration.ofMinutes(2))
        rule.onNode(isToggleable() and sheet).performClick()
        buttons.onLastButton().performClick()
        awaitUntil { stored().isNotEmpty() }
        assertEquals(27L, stored().single().duration)
    }

    private fun SemanticsNodeInteractionCollection.onLastButton() = this[fetchSemanticsNodes().size - 1]
}
