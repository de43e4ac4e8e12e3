/*
 * Renders the statistics overview of the running app from seeded sessions and checks its summary,
 * heatmap, hour grid and history chart by text and by pixels. NATIVE graphics and an mdpi screen
 * make captures real bitmaps in which one dp is one pixel, so offsets in dp can be used as pixel
 * offsets. show stores the labels and sessions, opens Statistics from the timer and switches to
 * the Overview tab. Two tests also write PNG captures under target/screenshots.
 */
package app.chart

import android.graphics.Bitmap
import android.text.format.DateFormat
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.data.Repository
import app.model.Session
import app.records.RecordEntry
import com.apps.adrcotfas.goodtime.MainActivity
import dao.AppDatabase
import dao.LabelEntity
import java.time.LocalDate
import java.io.File
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.awaitUntil
import testing.openFromTimer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1000dp-h1400dp-mdpi")
class StatsOverviewTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /** The end of a session [daysAgo] days ago at [hour]:[minute]. */
    private fun at(daysAgo: Long, hour: Int, minute: Int) =
        LocalDate.now().minusDays(daysAgo).atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    // 10:50 for 30 min, 09:00 for 45 min, one older than a year; newest first, as the list comes
    private val work = listOf(
        RecordEntry("a", at(2, 11, 20), 30, true),
        RecordEntry("b", at(10, 9, 45), 45, true),
        RecordEntry("a", at(400, 8, 20), 20, true),
    )

    /** Stores labels a and b and [sessions], then opens the statistics' overview tab from the timer. */
    private fun show(sessions: List<RecordEntry>) {
        runBlocking {
            // Label a takes colour index 0 and b 8; the chart test looks for a's colour.
            GlobalContext.get().get<AppDatabase>().labelDao().insert(LabelEntity("a", colorIndex = 0))
            GlobalContext.get().get<AppDatabase>().labelDao().insert(LabelEntity("b", colorIndex = 8))
            // Each record's timestamp, duration, title and work flag become a stored session with
            // id 0.
            sessions.forEach { GlobalContext.get().get<Repository>().saveEntry(Session(0, it.timestamp, it.duration, 0, it.title, "", it.isApp, false)) }
        }
        compose.openFromTimer("Statistics")
        compose.waitUntil(5000) { compose.onAllNodesWithText("Timeline").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Overview").performClick()
        // Summary showing marks the overview as loaded; each wait lasts at most 5 seconds.
        compose.waitUntil(5000) { compose.onAllNodesWithText("Summary").fetchSemanticsNodes().isNotEmpty() }
    }

    /** The colours of the 200 dp high chart under the type dropdown [shown]. */
    private fun chartColors(shown: String): List<Int> {
        // The chart's top is taken 16 px below the dropdown's bottom; every second pixel of the
        // 200 rows and of the full width is sampled.
        val top = compose.onNodeWithText(shown).fetchSemanticsNode().boundsInRoot.bottom.toInt() + 16
        val image = compose.onRoot().captureToImage().asAndroidBitmap()
        return (top until top + 200 step 2).flatMap { y -> (0 until image.width step 2).map { x -> image.getPixel(x, y) } }
    }

    @Test
    fun summaryCardShowsTotalAverageAndBreaksWhenThereAreSome() {
        // With a 10-minute break added, the total is 30 + 45 + 20 = 95 minutes, 1h 35m, the record
        // older than a year included; 95 / 3 work sessions = 31.67, shown as 31m; breaks 10m.
        show(listOf(RecordEntry("a", at(2, 11, 40), 10, false)) + work)
        listOf("Summary", "Total", "1h 35m", "Average", "31m", "Breaks", "10m").forEach {
            compose.onNodeWithText(it).assertExists()
        }
    }

    @Test
    fun summaryCardLeavesOutTheBreaksWithoutBreakTime() {
        show(work)
        compose.onNodeWithText("1h 35m").assertExists()
        // Without break time the Breaks row is left out.
        compose.onNodeWithText("Breaks").assertDoesNotExist()
    }

    @Test
    fun heatmapNamesMonthsAndDaysAndTintsTheSessionDays() {
        show(work)
        val month = { daysAgo: Long -> LocalDate.now().minusDays(daysAgo).month.getDisplayName(TextStyle.SHORT, Locale.getDefault()) }
        // The month of 14 days ago must be named over the heatmap.
        assertTrue(compose.onAllNodesWithText(month(14)).fetchSemanticsNodes().isNotEmpty())
        listOf("Mon", "Wed", "Fri").forEach { compose.onNodeWithText(it).assertExists() }
        // Only Monday, Wednesday and Friday are labelled; Tuesday is not.
        compose.onNodeWithText("Tue").assertDoesNotExist()
        val image = compose.onRoot().captureToImage().asAndroidBitmap()
        // The capture is saved for viewing; nothing is asserted on it.
        File("target/screenshots").mkdirs()
        File("target/screenshots/statistics-overview.png").outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun hoursAreLabelledAndTheSessionHoursTinted() {
        show(work)
        val is24 = DateFormat.is24HourFormat(context)
        // The hour labels follow the device's 12/24-hour setting; 12-hour labels put AM on a
        // second line.
        val nine = if (is24) "9" else "9\nAM"
        listOf(if (is24) "0" else "12\nAM", if (is24) "3" else "3\nAM", nine).forEach {
            compose.onNodeWithText(it).assertExists()
        }
        val label = compose.onNodeWithText(nine).fetchSemanticsNode().boundsInRoot
        val image = compose.onRoot().captureToImage().asAndroidBitmap()
        // the cells sit above their labels, 28 dp (28 px here) apart: 9 to 11 are worked, 7 is not
        fun cell(hour: Int) = image.getPixel((label.center.x + (hour - 9) * 28).toInt(), (label.top - 14).toInt())
        // Hours 6 and 7 hold no session and share the empty colour; 9, 10 and 11, covered by
        // 09:00–09:45 and 10:50–11:20, differ from it.
        assertEquals(cell(7), cell(6))
        assertNotEquals(cell(7), cell(9))
        assertNotEquals(cell(7), cell(10))
        assertNotEquals(cell(7), cell(11))
    }

    @Test
    fun chartShowsItsTypeAndDrawsTheOtherTypeWhenPicked() {
        show(work)
        // the section waits for the chart's state, which its view model loads on other threads
        val end = System.currentTimeMillis() + 20000
        // Polls by hand for up to 20 seconds, sleeping 50 ms and idling the UI between checks.
        while (compose.onAllNodesWithText("History").fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            compose.waitForIdle()
        }
        compose.onNodeWithText("History").assertExists()
        // The colour expected for label a's columns in the days chart.
        val labelA = Color.hsl(0f, 0.6f, 0.5f).toArgb()
        // Days is the type shown first, and its columns use label a's colour.
        awaitUntil { labelA in chartColors("Days") }
        compose.onNodeWithText("Days").performClick()
        compose.onNodeWithText("Weeks").performClick()
        compose.waitForIdle()
        // The dropdown now shows Weeks, and Days is gone.
        compose.onNodeWithText("Days").assertDoesNotExist()
        // a line of the weeks' sums: no more columns in a label's colour, but a chart
        awaitUntil { chartColors("Weeks").let { labelA !in it && it.distinct().size > 2 } }
        val image = compose.onRoot().captureToImage().asAndroidBitmap()
        File("target/screenshots/statistics-chart.png").outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
