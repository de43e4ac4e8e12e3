/*
 * Drives the settings view model through its numbered action handlers, its time-picker handler,
 * the ringtone loader and the permission watcher. Each change is checked by reading the settings
 * back through a new DataStore, not through the view model's own state. The store and view model
 * fields are created with each test instance over the Robolectric application context. Writes are
 * not asserted straight after the call; each check polls with awaitUntil until the re-read
 * settings match. The nested content provider serves fixed rows for the media and files
 * authorities, which the ringtone and custom-sound tests register.
 */
package app.dnd

import android.app.Activity
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import app.data.ThemePreference
import app.flow.LoadRingtonesCoroutine
import app.flow.MultiActionHandler
import app.flow.ReminderTimeHandler
import app.flow.SettingsActionHandler
import app.flow.SoundsViewModel
import app.model.AppSettings
import app.notifications.NotificationAccess
import audio.SoundPlayer
import data.DataStore
import data.PermissionState
import java.time.DayOfWeek
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.SoundData
import testing.awaitUntil

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Every setter call in a test goes through this one store and view model. reread() opens a
     * separate DataStore, so a check passes only once the value can be read back from the device.
     */
    private val store = DataStore(context)
    private val viewModel = SettingsViewModel(store)

    /** The settings as a new store reads them from the device. */
    private fun reread(): AppSettings = DataStore(context).settings.value

    /**
     * Invokes the handler for setting number kind with value, then polls until check holds on the
     * re-read settings. Polling lets the write land after the handler has returned. A check that
     * never holds ends in awaitUntil giving up rather than in a plain assertion failure.
     */
    private fun set(kind: Int, value: Any?, check: (AppSettings) -> Boolean) {
        SettingsActionHandler(viewModel, kind)(value)
        awaitUntil { check(reread()) }
    }

    /**
     * Each check names the field that kind is expected to change. For example, kind 12 with the
     * Int 3 must store backgroundImageAlpha as the Float 3f, and kind 15 with 2 must store a
     * workSchedule.mode of ThemePreference.DARK.
     */
    @Test
    fun eachSetterPersistsAndTheScreenShowsIt() {
        set(0, true) { it.flashlight }
        set(1, true) { it.insistentNotification }
        set(4, SoundData("bell", 4, "content://bell")) { it.workSound.contains("content://bell") }
        set(6, SoundData("gong", 4, "content://gong")) { it.breakSound.contains("content://gong") }
        set(7, false) { !it.vibrationEnabled }
        set(8, 5) { it.scheduledScreenBrightnessDay == 5 }
        set(9, true) { it.timerLockedSoundSelected }
        set(10, true) { it.backgroundImageHideDuringWork }
        set(11, true) { it.timerLockedSoundScreenOn }
        set(12, 3) { it.backgroundImageAlpha == 3f }
        set(13, true) { it.notificationPermission == PermissionState.GRANTED }
        set(15, 2) { it.workSchedule.mode == ThemePreference.DARK }
        set(16, true) { it.workSchedule.vibrate }
        set(17, true) { it.notificationsHidden }
        set(18, false) { !it.priority }
        set(19, true) { it.workSchedule.notifyOnEnd }
        set(20, true) { it.workSchedule.breakEnabled }
        set(22, true) { it.workSchedule.locked }
        set(23, true) { it.workSchedule.reminder }
        set(24, true) { it.isUserPresent }
        // turning the break off also turns the automatic start off
        set(21, false) { !it.workSchedule.breakEnabled && !it.workSchedule.locked }
        // runBlocking waits for the suspending update before the assert. SUNDAY is expected to
        // appear in breakTime.days as 7, its DayOfWeek value.
        runBlocking { viewModel.updateWeekday(DayOfWeek.SUNDAY) }
        assertTrue(7 in reread().breakTime.days)
        // a new screen over the store that is read again shows the settings
        val screen = SettingsViewModel(DataStore(context))
        // An unconfined collector starts the state's upstream at once on this thread. The test
        // then waits for isLoading to turn false and cancels the collector so it does not outlive
        // the test.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { screen.state.collect {} }
        awaitUntil { !(screen.state.flow.value as SettingsUiState).isLoading }
        collecting.cancel()
        // These values come from a view model built over a fresh store, so they must have been
        // persisted by the calls above.
        with((screen.state.flow.value as SettingsUiState).settings) {
            assertEquals(ThemePreference.DARK, theme)
            assertTrue(flashlight && fullscreenMode && !keepScreenOn && showWhenLocked)
        }
    }

    /**
     * Kind 14 maps a picker index to a day. Index 3 is expected to store SUNDAY's value 7 and
     * index 1 FRIDAY's value 5. WeekdayMapper must then turn the stored firstDayOfWeek back into
     * FRIDAY.
     */
    @Test
    fun theFirstDayOfTheWeek() {
        set(14, 3) { it.firstDay == DayOfWeek.SUNDAY.value }
        set(14, 1) { it.firstDay == DayOfWeek.FRIDAY.value }
        assertEquals(DayOfWeek.FRIDAY, app.weekday.WeekdayMapper.toDayOfWeek(reread().firstDayOfWeek))
    }

    /**
     * Each picker is opened through a view-model call, then its handler receives a
     * TimePickerState. The stored value is seconds since midnight: 7:30 gives 25200 + 1800 =
     * 27000, and 18:05 gives 64800 + 300 = 65100. The flag that showed the picker must be false
     * afterwards.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun theTimePickersSaveTheSecondsOfTheDayAndClose() {
        viewModel.setMuted(true)
        assertTrue(viewModel.uiState.value.showWorkdayStartPicker)
        val morning = TimePickerState(7, 30, true)
        ReminderTimeHandler(viewModel, morning, 1)(morning)
        awaitUntil { reread().workStart == 7 * 3600 + 30 * 60 }
        assertTrue(!viewModel.uiState.value.showWorkdayStartPicker)
        viewModel.setHidden(true)
        assertTrue(viewModel.uiState.value.showTimePicker)
        val evening = TimePickerState(18, 5, true)
        ReminderTimeHandler(viewModel, evening, 2)(evening)
        awaitUntil { reread().breakTime.time == 18 * 3600 + 5 * 60 }
        assertTrue(!viewModel.uiState.value.showTimePicker)
    }

    /** The media and documents of the device: two notification sounds and one picked file. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        /**
         * A media query with a projection gets two rows, Chime and Bell, whose third column echoes
         * projection[2] with its double quotes trimmed. This needs at least three projected
         * columns, or the index throws. Any other query, such as the display-name lookup of a
         * picked file, gets a single DISPLAY_NAME row.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            if (uri.authority == "media" && projection != null) MatrixCursor(projection).apply {
                addRow(arrayOf<Any>(1, "Chime", projection[2].trim('"'), "chime"))
                addRow(arrayOf<Any>(2, "Bell", projection[2].trim('"'), "bell"))
            } else MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf<Any>("my:sound.mp3")) }

        /**
         * Type lookups and writes are not supported: they return null or zero rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * The same provider class is registered under both authorities. The picked file's name
     * my:sound.mp3 is expected to be stored as my_sound.mp3 with level 4. The test also expects
     * exactly one callback and a persisted URI permission on the file.
     */
    @Test
    fun listsTheSystemRingtonesAndKeepsACustomSound() {
        Robolectric.buildContentProvider(Media::class.java).create("media")
        Robolectric.buildContentProvider(Media::class.java).create("files")
        val sounds = SoundsViewModel(store, SoundPlayer(context, CoroutineScope(Dispatchers.Unconfined)))
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        // The loader runs in the runBlocking scope, and runBlocking also waits for any child it
        // launches there, so the list is complete before it is read.
        runBlocking { LoadRingtonesCoroutine(activity, sounds)(this) }
        assertEquals(setOf("Bell", "Chime"), sounds.ringtones.value.map { it.name }.toSet())
        assertTrue(sounds.ringtones.value.all { it.uri.startsWith("content://media/") })
        val picked = mutableListOf<Any?>()
        val file = Uri.parse("content://files/audio/7")
        MultiActionHandler(context, sounds, { item: Any? -> picked += item }, 0)(file)
        awaitUntil { reread().userSounds.isNotEmpty() }
        assertEquals(setOf(SoundData("my_sound.mp3", 4, file.toString())), reread().userSounds)
        assertEquals(1, picked.size)
        assertEquals(listOf(file), context.contentResolver.persistedUriPermissions.map { it.uri })
    }

    /**
     * Two watchers share the same granted state. While the lifecycle is only STARTED, granted must
     * stay false even though access is already on. Once RESUMED, granted must turn true and the
     * work schedule is expected to become locked.
     */
    @Test
    fun noticesNotificationPolicyAccessOnResume() {
        val access = NotificationAccess(context)
        val granted = mutableStateOf<Any?>(false)
        val watcher = { state: Lifecycle.State ->
            PermissionWatcher(access, viewModel, mutableStateOf(state), granted, mutableStateOf(true), null)
        }
        // Access is granted on the shadow before either watcher runs, so only the lifecycle state
        // differs between the two runs.
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
        runBlocking { launch(block = watcher(Lifecycle.State.STARTED) as suspend CoroutineScope.() -> Unit) }
        assertEquals(false, granted.value)
        runBlocking { launch(block = watcher(Lifecycle.State.RESUMED) as suspend CoroutineScope.() -> Unit) }
        assertEquals(true, granted.value)
        awaitUntil { reread().workSchedule.locked }
    }
}
