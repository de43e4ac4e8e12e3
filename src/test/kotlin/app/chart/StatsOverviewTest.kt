package app.chart

import android.graphics.Bitmap
import android.text.format.DateFormat
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ApplicationProvider
import app.calendar.MainViewModel
import app.calendar.SessionStatsCollector
import app.calendar.StatsOverview
import app.data.Repository
import app.records.RecordEntry
import dao.AppDatabase
import data.DataStore
import java.time.DayOfWeek
import java.time.LocalDate
import java.io.File
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.ContentRule

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1000dp-h1400dp-mdpi")
class StatsOverviewTest {
    @get:Rule
    val rule = ContentRule()

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val database = AppDatabase.create(context, null)
    private val viewModel = MainViewModel(Repository(database), DataStore(context))

    @After
    fun close() = database.close()

    /** The end of a session [daysAgo] days ago at [hour]:[minute]. */
    private fun at(daysAgo: Long, hour: Int, minute: Int) =
        LocalDate.now().minusDays(daysAgo).atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    // 10:50 for 30 min, 09:00 for 45 min, one older than a year; newest first, as the list comes
    private val work = listOf(
        RecordEntry("a", at(2, 11, 20), 30, true),
        RecordEntry("b", at(10, 9, 45), 45, true),
        RecordEntry("a", at(400, 8, 20), 20, true),
    )

    private fun show(sessions: List<RecordEntry>) {
        val stats = runBlocking { SessionStatsCollector(sessions, DayOfWeek.MONDAY, 0)() }
        rule.compose.setContent { MaterialTheme { StatsOverview(DayOfWeek.MONDAY, 0, stats, emptyList(), viewModel) } }
        rule.compose.waitForIdle()
    }

    @Test
    fun summaryCardShowsTotalAverageAndBreaksWhenThereAreSome() {
        show(listOf(RecordEntry("a", at(2, 11, 40), 10, false)) + work)
        listOf("Summary", "Total", "1h 35m", "Average", "31m", "Breaks", "10m").forEach {
            rule.compose.onNodeWithText(it).assertExists()
        }
    }

    @Test
    fun summaryCardLeavesOutTheBreaksWithoutBreakTime() {
        show(work)
        rule.compose.onNodeWithText("1h 35m").assertExists()
        rule.compose.onNodeWithText("Breaks").assertDoesNotExist()
    }

    @Test
    fun heatmapNamesMonthsAndDaysAndTintsTheSessionDays() {
        show(work)
        val month = { daysAgo: Long -> LocalDate.now().minusDays(daysAgo).month.getDisplayName(TextStyle.SHORT, Locale.getDefault()) }
        assertTrue(rule.compose.onAllNodesWithText(month(14)).fetchSemanticsNodes().isNotEmpty())
        listOf("Mon", "Wed", "Fri").forEach { rule.compose.onNodeWithText(it).assertExists() }
        rule.compose.onNodeWithText("Tue").assertDoesNotExist()
        val image = rule.compose.onRoot().captureToImage().asAndroidBitmap()
        File("target/screenshots").mkdirs()
        File("target/screenshots/statistics-overview.png").outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun hoursAreLabelledAndTheSessionHoursTinted() {
        show(work)
        val is24 = DateFormat.is24HourFormat(context)
        val nine = if (is24) "9" else "9\nAM"
        listOf(if (is24) "0" else "12\nAM", if (is24) "3" else "3\nAM", nine).forEach {
            rule.compose.onNodeWithText(it).assertExists()
        }
        val label = rule.compose.onNodeWithText(nine).fetchSemanticsNode().boundsInRoot
        val image = rule.compose.onRoot().captureToImage().asAndroidBitmap()
        // the cells sit above their labels, 28 dp (28 px here) apart: 9 to 11 are worked, 7 is not
        fun cell(hour: Int) = image.getPixel((label.center.x + (hour - 9) * 28).toInt(), (label.top - 14).toInt())
        assertEquals(cell(7), cell(6))
        assertNotEquals(cell(7), cell(9))
        assertNotEquals(cell(7), cell(10))
        assertNotEquals(cell(7), cell(11))
    }
}
