package app.ui.labels

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.ui.settings.LabelFormScreen
import app.ui.settings.SettingsUnit
import com.apps.adrcotfas.goodtime.MainActivity
import d3.LabelsRoute
import dao.AppDatabase
import dao.LabelEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

    private val dao get() = get<AppDatabase>(AppDatabase::class.java).labelDao()
    private fun labels() = runBlocking { dao.getAll().first() }

    private fun openLabels(vararg stored: LabelEntity) {
        runBlocking { stored.forEach { dao.insert(it) } }
        // The labels route and the label form's, as the app's NavHost has them (until the timer's label leads there).
        rule.runOnUiThread {
            rule.activity.setContent {
                val navController = rememberNavController()
                NavHost(navController, LabelsRoute) {
                    composable<LabelsRoute> { LabelsScreen(navController) }
                    composable<SettingsUnit> { LabelFormScreen(it.toRoute<SettingsUnit>().id) { navController.popBackStack() } }
                }
            }
        }
        rule.waitForIdle()
    }

    @Test
    fun theListShowsTheLabelsAndAddSavesANewOne() {
        openLabels(LabelEntity("Work", 3, 1), LabelEntity("Old", 1, 2, isArchived = true))
        rule.onNodeWithText("Work").assertExists()
        rule.onNodeWithText("Old").assertDoesNotExist()
        rule.onNodeWithText("1").assertExists()
        rule.onNodeWithContentDescription("Archived").performClick()
        rule.onNodeWithText("Old").assertExists()
        rule.onNodeWithText("Add label").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Save").assertIsNotEnabled()
        rule.onNodeWithText("Name").performTextInput("Reading")
        rule.onNodeWithText("Save").performClick()
        awaitUntil { labels().any { it.name == "Reading" } }
        rule.waitForIdle()
        rule.onNodeWithText("Reading").assertExists()
    }

    @Test
    fun editOpensTheLabelFilledInAndSavesTheChange() {
        openLabels(LabelEntity("Work", 3, 1))
        rule.onNodeWithContentDescription("Work").performClick()
        rule.onNodeWithText("Edit").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Work").performTextReplacement("Study")
        rule.onNodeWithText("Save").performClick()
        awaitUntil { labels().map { it.name } == listOf("Study") }
        assertEquals(3L, labels().single().colorIndex)
    }
}
