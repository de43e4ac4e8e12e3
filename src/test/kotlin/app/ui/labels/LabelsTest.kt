package app.ui.labels

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.ui.settings.LabelFormScreen
import dao.AppDatabase
import dao.LabelEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import testing.ContentRule
import testing.awaitUntil

@RunWith(RobolectricTestRunner::class)
class LabelsTest {
    @get:Rule
    val rule = ContentRule()

    private val dao get() = get<AppDatabase>(AppDatabase::class.java).labelDao()
    private fun labels() = runBlocking { dao.getAll().first() }

    @Test
    fun aNewLabelIsSavedByName() {
        var back = false
        rule.compose.setContent { LabelFormScreen("") { back = true } }
        rule.compose.onNodeWithText("Save").assertIsNotEnabled()
        rule.compose.onNodeWithText("Name").performTextInput("Reading")
        rule.compose.onNodeWithText("Save").performClick()
        awaitUntil { back }
        assertEquals(listOf("Reading"), labels().map { it.name })
    }

    @Test
    fun anEditedLabelIsShownAndRenamed() {
        runBlocking { dao.insert(LabelEntity("Work", 3)) }
        var back = false
        rule.compose.setContent { LabelFormScreen("Work") { back = true } }
        rule.compose.waitForIdle()
        rule.compose.onNodeWithText("Work").performTextReplacement("Study")
        rule.compose.onNodeWithText("Save").performClick()
        awaitUntil { back }
        assertEquals(listOf(LabelEntity("Study", 3)), labels().map { it.copy(orderIndex = 0) })
        assertTrue(labels().none { it.name == "Work" })
    }
}
