/*
 * Checks the labels screen inside the full MainActivity. Labels are inserted straight into the
 * Room DAO, the screen is reached through the timer's label, and results are checked both on
 * screen and by reading the DAO back. Saves finish off the main thread, so each test polls the DAO
 * with awaitUntil before asserting and then waits for Compose to show the change. Covered are the
 * archived filter, adding and editing a label, a label's own timer profile and the default label's
 * row.
 */
package app.ui.labels

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.apps.adrcotfas.goodtime.MainActivity
import app.model.SettingsRepository
import dao.AppDatabase
import dao.DEFAULT_LABEL
import dao.LabelEntity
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
import testing.awaitUntil

/** The labels screen and the label form that it opens. */
@RunWith(RobolectricTestRunner::class)
class LabelsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each use asks Koin for the database and takes its label DAO.
     */
    private val dao get() = get<AppDatabase>(AppDatabase::class.java).labelDao()
    /**
     * Blocks for the DAO's first emission, a snapshot of the current label list.
     */
    private fun labels() = runBlocking { dao.getAll().first() }

    /**
     * Stores the given labels before navigating. The wait looks for the first label's name as a
     * content description, so at least one label must be given and the first must appear on the
     * list.
     */
    private fun openLabels(vararg stored: LabelEntity) {
        runBlocking { stored.forEach { dao.insert(it) } }
        // From the start: the timer's label opens its choice, which leads to the labels.
        rule.onNodeWithContentDescription("Close").performClick()
        rule.onNodeWithText("Default").performClick()
        rule.onNodeWithText("Labels").performClick()
        // The list is read from Room on its own thread: wait for the first label's menu.
        rule.waitUntil(20_000) { rule.onAllNodesWithContentDescription(stored.first().name, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theListShowsTheLabelsAndAddSavesANewOne() {
        openLabels(LabelEntity("Work", 3, 1), LabelEntity("Old", 1, 2, isArchived = true))
        rule.onNodeWithText("Work", useUnmergedTree = true).assertExists()
        rule.onNodeWithText("Old").assertDoesNotExist()
        rule.onNodeWithText("1").assertExists()
        // The Archived filter brings archived labels into the list.
        rule.onNodeWithText("Archived").performClick()
        rule.onNodeWithText("Old").assertExists()
        // the bar's menu, by its word: its item hides the archived labels again
        rule.onNode(hasText("Options") and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)).performClick()
        // Two nodes now read Archived, and the second match is the menu's item.
        rule.onAllNodesWithText("Archived")[1].performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Old").assertDoesNotExist()
        rule.onNodeWithText("Add label").performClick()
        rule.waitForIdle()
        // Save starts disabled while the name is empty.
        rule.onNodeWithText("Save").assertIsNotEnabled()
        rule.onNodeWithText("Name").performTextInput("Reading")
        rule.onNodeWithText("Save").performClick()
        // The insert completes asynchronously, so the DAO is polled before the list is checked.
        awaitUntil { labels().any { it.name == "Reading" } }
        rule.waitForIdle()
        rule.onNodeWithText("Reading").assertExists()
    }

    @Test
    fun editOpensTheLabelFilledInAndSavesTheChange() {
        openLabels(LabelEntity("Work", 3, 1))
        // Each label's menu button carries the word Options and the label's name as its content
        // description, so the pair picks Work's.
        rule.onNode(hasText("Options") and hasContentDescription("Work")).performClick()
        rule.onNodeWithText("Edit").performClick()
        rule.waitForIdle()
        // the profile's info button, by its word
        rule.onNodeWithText("Timer profile").performClick()
        rule.onNodeWithText("A flow timer", substring = true).assertExists()
        rule.onNodeWithText("OK").performClick()
        // The name field is found by its prefilled text, Work.
        rule.onNodeWithText("Work").performTextReplacement("Study")
        rule.onNodeWithText("Save").performClick()
        // The whole list in order: the default label first, then the renamed one. The colour index
        // 3 given at insert survives the edit.
        awaitUntil { labels().map { it.name } == listOf(DEFAULT_LABEL, "Study") }
        assertEquals(3L, labels().last().colorIndex)
    }

    @Test
    fun theFormsTimerProfileIsStoredWithTheLabelShownAgainAndKeptThroughARename() {
        openLabels(LabelEntity("Work", 3, 1))
        rule.onNodeWithText("Add label").performClick()
        rule.onNodeWithText("Name").performTextInput("cello")
        // Tapping this option reveals the label's own duration steppers.
        rule.onNodeWithText("Follow the default timer profile").performClick()
        // work 25 down to 1, break 5 down to 2
        repeat(24) { rule.onNode(hasText("−") and hasAnyAncestor(hasText("Work duration"))).performScrollTo().performClick() }
        repeat(3) { rule.onNode(hasText("−") and hasAnyAncestor(hasText("Break duration"))).performScrollTo().performClick() }
        rule.onNodeWithText("Save").performClick()
        awaitUntil { labels().any { it.name == "cello" } }
        // The stored profile must equal ProfileOptions with reminderMinutes 1 and breakMinutes 2
        // and every other field at its default.
        assertEquals(ProfileOptions(reminderMinutes = 1, breakMinutes = 2), labels().single { it.name == "cello" }.profile)
        rule.waitForIdle()
        // The new label's menu button is found by its name as content description in the unmerged
        // tree.
        rule.onNodeWithContentDescription("cello", useUnmergedTree = true).performClick()
        rule.onNodeWithText("Edit").performClick()
        rule.waitForIdle()
        rule.onNode(hasText("Work duration") and hasText("1")).assertExists()
        rule.onNode(hasText("Break duration") and hasText("2")).assertExists()
        // Renaming must keep the profile, which is read back unchanged under the new name.
        rule.onNodeWithText("cello").performTextReplacement("viola")
        rule.onNodeWithText("Save").performClick()
        awaitUntil { labels().any { it.name == "viola" } }
        assertEquals(ProfileOptions(reminderMinutes = 1, breakMinutes = 2), labels().single { it.name == "viola" }.profile)
    }

    @Test
    fun theDefaultLabelComesFirstMarkedActiveAndItsMenuOnlyEditsIt() {
        openLabels(LabelEntity("Work", 3, 1))
        // At first the default label is the active one and sits above Work.
        rule.onNodeWithText("Default").assertIsSelected()
        assertTrue(rule.onNodeWithText("Default").fetchSemanticsNode().boundsInRoot.top < rule.onNodeWithText("Work").fetchSemanticsNode().boundsInRoot.top)
        // a tap makes a label the timer's
        rule.onNodeWithText("Work").performClick()
        awaitUntil { get<SettingsRepository>(SettingsRepository::class.java).settings.value.labelName == "Work" }
        rule.onNodeWithText("Work").assertIsSelected()
        rule.onNodeWithText("Default").assertIsNotSelected()
        // The default label's menu offers Edit but no Delete.
        rule.onNodeWithContentDescription("Default", useUnmergedTree = true).performClick()
        rule.onNodeWithText("Delete").assertDoesNotExist()
        rule.onNodeWithText("Edit").performClick()
        rule.waitForIdle()
        // its form: no name to change, saved as it is
        rule.onNodeWithText("Name").assertDoesNotExist()
        rule.onNodeWithText("Save").assertIsEnabled()
    }
}
