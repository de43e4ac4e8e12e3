/*
 * Exercises the notification sounds screen end to end inside MainActivity, clicking its rows and
 * picker dialog through the Compose test rule. Before each test, the Media provider from
 * SettingsTest is registered for both authorities. Every MediaPlayer data source is also recorded
 * in played, so previews and end-of-session playback can be checked by source. Settings are read
 * back through a new DataStore, while the repository, player, timer manager and alarm come from
 * Koin. The session tests go back to the timer and start a session, then either idle the main
 * looper past its end or fire the scheduled alarm directly.
 */
package app.flow

import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Vibrator
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.dnd.SettingsTest
import app.alarm.SessionEndAlarm
import app.model.SettingsRepository
import audio.SoundPlayer
import com.apps.adrcotfas.goodtime.MainActivity
import data.DataStore
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import settings.SoundData
import testing.awaitUntil
import testing.openFromSettings
import timer.TimerManager
import timer.TimerProfile

/** The notification sounds screen and its sound picker. */
@RunWith(RobolectricTestRunner::class)
class SoundsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private fun reread() = DataStore(context).settings.value
    private fun node(text: String) = rule.onNodeWithText(text)
    /**
     * Turns the assertion into a Boolean so that awaitUntil can poll it and a test can assert
     * absence.
     */
    private fun shows(text: String) = runCatching { node(text).assertExists() }.isSuccess

    /** The sources that the preview played. */
    private val played = mutableListOf<DataSource>()

    @Before
    fun media() {
        Robolectric.buildContentProvider(SettingsTest.Media::class.java).create("media")
        Robolectric.buildContentProvider(SettingsTest.Media::class.java).create("files")
        // Each source the shadow player is given is recorded and reported as 1000 ms long with no
        // preparation delay, so playback runs to its end under the looper.
        ShadowMediaPlayer.setMediaInfoProvider { source -> played += source; ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /**
     * The optional work sound is written as JSON through the Koin repository before the screen
     * opens, so the row can show it on first display.
     */
    private fun open(workSound: SoundData? = null) {
        if (workSound != null) runBlocking {
            get<SettingsRepository>(SettingsRepository::class.java)
                .updateAndPersist { it.copy(workSound = Json.encodeToString(SoundData.serializer(), workSound)) }
        }
        rule.openFromSettings("Notification sounds")
    }

    @Test
    fun theRowsShowTheSoundsAndStoreTheirSettings() {
        // Bell comes only from the stored JSON; with no break sound stored, a Silent label is
        // expected too.
        open(SoundData("Bell", 4, "content://bell"))
        node("Work end sound").assertExists()
        node("Bell").assertExists()
        node("Break end sound").assertExists()
        node("Silent").assertExists()
        node("Vibration").performClick()
        awaitUntil { !reread().vibrationEnabled }
        node("Insistent notification").performClick()
        awaitUntil { reread().insistentNotification }
        // The level slider is found as the node offering SetProgress. Setting 3f must persist a
        // level of 3.
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(3f) }
        awaitUntil { reread().level == 3 }
    }

    @Test
    fun okStoresThePickedSoundAndTheRowShowsIt() {
        open()
        node("Work end sound").performClick()
        awaitUntil { shows("Chime") }
        assertEquals(3, rule.onAllNodesWithText("Silent").fetchSemanticsNodes().size)
        node("Your sounds").assertExists()
        node("System sounds").assertExists()
        node("Add a custom sound").assertExists()
        // Selecting Chime only previews it; nothing is stored until OK. The preview's data source
        // must then appear among played.
        node("Chime").performClick()
        rule.waitForIdle()
        node("OK").performClick()
        awaitUntil { reread().workSound.contains("content://media/") }
        val chime = Json.decodeFromString(SoundData.serializer(), reread().workSound)
        assertEquals("Chime", chime.name)
        assertTrue(DataSource.toDataSource(context, Uri.parse(chime.uri)) in played)
        rule.waitForIdle()
        assertTrue(shows("Chime"))
    }

    @Test
    fun dismissingThePickerStoresNothing() {
        open()
        node("Break end sound").performClick()
        awaitUntil { shows("Chime") }
        node("Chime").performClick()
        // Cancel after a selection must leave breakSound at its empty default and Chime off the
        // screen.
        node("Cancel").performClick()
        rule.waitForIdle()
        assertEquals("", reread().breakSound)
        assertTrue(!shows("Chime"))
    }

    @Test
    fun theAddRowAsksForAnAudioFileAndListsIt() {
        open()
        node("Work end sound").performClick()
        node("Add a custom sound").performClick()
        rule.waitForIdle()
        // The Add row is expected to start an ACTION_OPEN_DOCUMENT request for result. The answer
        // carries a files URI, whose display name my:sound.mp3 must be stored as my_sound.mp3 with
        // level 4.
        val activity = shadowOf(rule.activity)
        val request = activity.nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.action)
        val file = Uri.parse("content://files/audio/7")
        activity.receiveResult(request, Activity.RESULT_OK, Intent().setData(file))
        awaitUntil { shows("my_sound.mp3") }
        assertEquals(setOf(SoundData("my_sound.mp3", 4, file.toString())), reread().userSounds)
        // its remove button, by its word
        node("Remove").performClick()
        awaitUntil { reread().userSounds.isEmpty() }
    }

    /**
     * These getters read the shadow services again on every access: the scheduled alarms, the
     * titles of posted notifications, and the vibration time the shadow vibrator recorded.
     */
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java))
    private val posted get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        .map { it.extras.getString(Notification.EXTRA_TITLE) }
    private val vibrated get() = shadowOf(context.getSystemService(Vibrator::class.java)).milliseconds

    /** Back from the sounds screen to the timer, where a work session of [minutes] starts. */
    private fun startSession(minutes: Int) {
        // Two back presses lead from the sounds screen to the timer. The profile emitted through
        // BackgroundTaskRunner sets the work length, and the timer's label is clicked to start.
        // For example, minutes = 1 gives the label 01:00.
        repeat(2) { rule.activity.onBackPressedDispatcher.onBackPressed(); rule.waitForIdle() }
        runBlocking { BackgroundTaskRunner(15, get<TimerManager>(TimerManager::class.java)).emit(TimerProfile(workDuration = minutes)) }
        rule.waitForIdle()
        node("%02d:00".format(minutes)).performClick()
        rule.waitForIdle()
    }

    @Test
    fun theChosenSoundTheVibrationAndTheNotificationTellOfASessionsEnd() {
        open()
        node("Work end sound").performClick()
        awaitUntil { shows("Chime") }
        node("Chime").performClick()
        rule.waitForIdle()
        node("OK").performClick()
        val player = get<SoundPlayer>(SoundPlayer::class.java)
        awaitUntil { player.workSound.name == "Chime" }
        val chime = DataSource.toDataSource(context, Uri.parse(player.workSound.uri))
        // played is cleared after the picker's preview, so only playback at the session's end can
        // match chime.
        played.clear()
        startSession(1)
        // Idling 61 seconds takes a one-minute session just past its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        rule.waitForIdle()
        assertTrue(chime in played)
        assertTrue(vibrated > 0)
        assertEquals(listOf("Work session finished"), posted)
    }

    @Test
    fun withVibrationOffTheFiredAlarmPostsTheNotificationAndNothingVibrates() {
        open()
        node("Vibration").performClick()
        awaitUntil { !get<SessionEndAlarm>(SessionEndAlarm::class.java).vibration.config.enabled }
        startSession(25)
        // Instead of idling for 25 minutes, the next scheduled alarm is fired directly. With
        // vibration off, the test expects the notification and a vibration time of zero.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Work session finished"), posted)
        assertEquals(0L, vibrated)
    }
}
