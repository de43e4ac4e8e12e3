package app.calendar

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.data.Repository
import app.model.Dialog
import dao.AppDatabase
import dao.LabelEntity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ContentRule
import testing.awaitUntil

@RunWith(RobolectricTestRunner::class)
// A phone's height: the date picker dialog shows whole.
@Config(qualifiers = "w411dp-h891dp")
class StatsScreenTest {
    @get:Rule
    val content = ContentRule()
    private val rule get() = content.compose
    private val database get() = GlobalContext.get().get<AppDatabase>()
    private val hour = 3_600_000L

    private fun stored() = runBlocking { database.sessionDao().getAll().first() }

    private fun open(vararg sessions: Pair<String, Boolean>) {
        runBlocking {
            listOf("a", "b", "c").forEach { database.labelDao().insert(LabelEntity(it)) }
            sessions.forEachIndexed { i, (label, work) ->
                GlobalContext.get().get<Repository>().saveEntry(Dialog(0, System.currentTimeMillis() - (i + 1) * hour, 25, 0, label, "", work, false))
            }
        }
        rule.setContent { MaterialTheme { StatsScreen {} } }
        rule.waitForIdle()
    }

    private fun click(text: String) {
        rule.onNodeWithText(text).performClick()
        rule.waitForIdle()
    }

    private fun day(date: LocalDate) = hasText(date.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)), substring = true) and hasClickAction()

    @Test
    fun addsASessionWithItsDateTimeAndLabel() {
        open()
        rule.onNodeWithContentDescription("Add session").performClick()
        rule.waitForIdle()
        click("Date")
        val today = LocalDate.now()
        rule.onNode(day(today)).assertIsEnabled()
        if (today.plusDays(1).month == today.month) rule.onNode(day(today.plusDays(1))).assertIsNotEnabled()
        click("OK")
        click("Time")
        rule.onNodeWithText("Select time").assertExists()
        click("Cancel")
        click("Label")
        click("b")
        click("OK")
        click("Save")
        awaitUntil { stored().size == 1 }
        assertEquals("b", stored()[0].labelName)
    }
}
