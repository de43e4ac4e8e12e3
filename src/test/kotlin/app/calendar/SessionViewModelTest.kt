/*
 * Drives SessionViewModel over a database created for each test instance and a clock fixed at one
 * instant, checking selection, the session editor, relabelling and deleting, and the loading of
 * labels and statistics. Writes go through Repository and are read back from the session DAO. Work
 * the view model launches finishes on its own, so results are polled with awaitUntil.
 * SessionStatsCollector is also called directly on hand-made records to check its time windows and
 * its day start. Two tests move the default time zone and restore it in finally, since other tests
 * in the process read it.
 */
package app.calendar

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.data.Repository
import app.model.Session
import dao.AppDatabase
import dao.DEFAULT_LABEL
import dao.LabelEntity
import data.DataStore
import java.time.DayOfWeek
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.awaitUntil

@RunWith(RobolectricTestRunner::class)
class SessionViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val database = AppDatabase.create(context, null)
    private val repository = Repository(database)
    /**
     * The view model's clock, which a new session opened in the editor takes as its time; sessions
     * saved by the tests use the real current time instead.
     */
    private val now = 1_700_000_000_000L
    private val viewModel = SessionViewModel({ now }, repository, DataStore(context))

    @After
    fun close() = database.close()

    /**
     * Builds an unsaved session (id 0) stamped minutesAgo minutes before the real current time,
     * lasting duration minutes.
     */
    private fun session(label: String, minutesAgo: Long, duration: Long, work: Boolean = true) =
        Session(0, Clock.System.now().toEpochMilliseconds() - minutesAgo * 60_000, duration, 0, label, "", work, false)

    /**
     * Blocks for the first emission of the DAO's flow, which holds the rows stored at that moment.
     */
    private fun stored() = runBlocking { database.sessionDao().getAll().first() }

    @Test
    fun selectsMultiSelectsAndClears() {
        // toggleFavorite adds an id that is not selected and removes one that is, so 1, 2, 1
        // leaves only 2.
        viewModel.toggleFavorite(1)
        viewModel.toggleFavorite(2)
        viewModel.toggleFavorite(1)
        assertEquals(listOf(2L), viewModel.state.value.selectedIds)
        // select all of three: toggling marks exclusions; excluding all three ends it
        viewModel.state.update { it.copy(multiSelect = true, multiSelectBaseCount = 3) }
        listOf(1L, 2L).forEach(viewModel::toggleFavorite)
        assertEquals(listOf(1L, 2L), viewModel.state.value.multiSelectedIds)
        assertTrue(viewModel.state.value.multiSelect)
        // Excluding the third of three leaves nothing selected, so multi-select ends.
        viewModel.toggleFavorite(3)
        assertFalse(viewModel.state.value.multiSelect)
        viewModel.resetState()
        with(viewModel.state.value) { assertTrue(selectedIds.isEmpty() && multiSelectedIds.isEmpty() && !isSelectionActive()) }
    }

    @Test
    fun opensTheEditorOnANewAndOnAnExistingSession() {
        // StateAction of kind 0 opens the editor on a new session: id 0, the clock's time, the
        // default label and the work flag set.
        StateAction(viewModel, 0).invoke()
        with(viewModel.state.value) {
            assertTrue(editorOpen && !isExisting)
            assertNull(originalSession)
            assertEquals(Session(0, now, 0, 0, DEFAULT_LABEL, "", true, false), editingSession)
        }
        val existing = Session(7, 5, 25, 1, "reading", "notes", true, false)
        // Passing an existing session opens the editor on it and marks it as existing.
        viewModel.updateSession(existing)
        with(viewModel.state.value) { assertTrue(editorOpen && isExisting && editingSession == existing) }
        // Kind 2 closes the editor.
        StateAction(viewModel, 2).invoke()
        assertFalse(viewModel.state.value.editorOpen)
    }

    @Test
    fun relabelsAndDeletesTheSelectedSessions() {
        // Three sessions labelled a, a and b, stamped 1, 2 and 3 minutes ago.
        runBlocking { listOf("a", "a", "b").forEachIndexed { i, label -> repository.saveEntry(session(label, i + 1L, 25)) } }
        val ids = stored().map { it.id }.sorted()
        val dialog = mutableStateOf<Any?>(true)
        // Selects the two lowest ids; the assertions below show that these are the two a sessions
        // and that ids[2] is b.
        ids.take(2).forEach(viewModel::toggleFavorite)
        viewModel.state.update { it.copy(newLabel = "c") }
        // ActionCallback of kind 1 relabels the selected sessions to newLabel, sets the dialog
        // flag to false and clears the selection; the write lands later, hence the wait.
        ActionCallback(viewModel, dialog, 1).invoke()
        awaitUntil { stored().count { it.labelName == "c" } == 2 }
        assertEquals(setOf(ids[2]), stored().filter { it.labelName == "b" }.map { it.id }.toSet())
        assertFalse(dialog.value as Boolean)
        assertFalse(viewModel.state.value.isSelectionActive())
        // select all of label c but one, and delete
        viewModel.state.update { it.copy(multiSelect = true, multiSelectBaseCount = 2, labelNames = listOf("c")) }
        viewModel.toggleFavorite(ids[0])
        // ActionCallback of kind 2 deletes the selection: of the two c sessions ids[0] is
        // excluded, so only ids[1] goes.
        ActionCallback(viewModel, dialog, 2).invoke()
        awaitUntil { stored().size == 2 }
        assertEquals(setOf(ids[0], ids[2]), stored().map { it.id }.toSet())
    }

    @Test
    fun loadsTheLabelsAndTheStatistics() {
        // a zone where it is now 12:xx, so that the sessions of the last two hours fall on one day
        val zone = java.util.TimeZone.getDefault()
        // The offset is 12 minus the current UTC hour, so local time is 12:xx; at 20:xx UTC the
        // offset is -8. Every result lies between -11 and +12 hours, within the range ZoneOffset
        // accepts.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(12 - java.time.LocalTime.now(java.time.ZoneOffset.UTC).hour)))
        try {
            loadTheLabelsAndTheStatistics()
        } finally {
            // Restored even on failure, because the default zone is shared by the whole test
            // process.
            java.util.TimeZone.setDefault(zone)
        }
    }

    private fun loadTheLabelsAndTheStatistics() {
        runBlocking {
            database.labelDao().insert(LabelEntity("reading", colorIndex = 3))
            repository.saveEntry(session("reading", 60, 30))
            repository.saveEntry(session("reading", 120, 20))
            repository.saveEntry(session(DEFAULT_LABEL, 30, 25))
            repository.saveEntry(session(DEFAULT_LABEL, 10, 5, work = false))
        }
        val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)
        // Keeps a collector on uiState while waiting for the labels and statistics to appear, then
        // cancels it.
        val collecting = scope.launch { viewModel.uiState.collect {} }
        awaitUntil { viewModel.state.value.stats != null && viewModel.state.value.labels.isNotEmpty() }
        collecting.cancel()
        with(viewModel.state.value) {
            // the default label, which a new database holds, comes first
            assertEquals(listOf(app.flow.PurchaseRecord(DEFAULT_LABEL, 0L), app.flow.PurchaseRecord("reading", 3L)), labels)
            assertEquals(listOf(DEFAULT_LABEL, "reading"), labelNames)
            assertFalse(isLoading)
            val totals = stats!!.totals
            // Work minutes per label: reading 30 + 20 = 50, default 25; the 5-minute break is left
            // out.
            assertEquals(mapOf("reading" to 50L, DEFAULT_LABEL to 25L), totals.totalByLabel)
            // Three work sessions are counted and the break is not, so the total work is 50 + 25 =
            // 75 and the break time 5.
            assertEquals(3L, totals.totalCount)
            assertEquals(75L, totals.totalWork)
            assertEquals(5L, totals.totalBreak)
            // one busy day, at full intensity; the hours are scaled to the busiest one
            assertEquals(listOf(1f), stats!!.heatmap.values.toList())
            assertEquals(24, stats!!.hours.size)
            assertEquals(1f, stats!!.hours.values.max())
        }
    }

    @Test
    fun statisticsWindowsAndRecencyWeights() = runBlocking {
        val day = 24 * 60L
        val sessions = listOf(
            app.records.RecordEntry("x", Clock.System.now().toEpochMilliseconds(), 30, true),
            app.records.RecordEntry("x", Clock.System.now().toEpochMilliseconds() - 400 * day * 60_000, 30, true),
        )
        // Two 30-minute work records, one now and one 400 days ago, with Monday as the first day
        // and a day start of 0 seconds.
        val result = SessionStatsCollector(sessions, DayOfWeek.MONDAY, 0)()
        // the old session counts in all time but not in the heatmap or the week
        assertEquals(60L, result.totals.totalWork)
        assertEquals(30L, result.totals.weekWork)
        assertEquals(1, result.heatmap.size)
    }

    @Test
    fun beforeTheDayStartTheWeekIsTheWeekOfYesterday() = runBlocking {
        // a zone where it is now 12:xx, before a day start at 14:00, and today the first day of the week
        val zone = java.util.TimeZone.getDefault()
        // The same offset makes it 12:xx. Today is passed as the first day of the week and 14 *
        // 3600 seconds as the day start, so now falls before the day has started.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(12 - java.time.LocalTime.now(java.time.ZoneOffset.UTC).hour)))
        try {
            val session = app.records.RecordEntry("x", Clock.System.now().toEpochMilliseconds() - 60_000, 30, true)
            // A record one minute ago, 11:59 at the earliest, is still before 14:00, so it belongs
            // to yesterday's logical day, and the week counted from yesterday still holds its 30
            // minutes.
            val result = SessionStatsCollector(listOf(session), java.time.LocalDate.now().dayOfWeek, 14 * 3600)()
            assertEquals(30L, result.totals.weekWork)
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }
}
