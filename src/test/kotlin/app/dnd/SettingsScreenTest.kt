/*
 * Opens the settings screen of the running app from the timer and checks that rows, dropdowns,
 * time pickers, banners and reminders either store their choice or start the right system screen.
 * Stored values are read back through a fresh DataStore and polled with awaitUntil, since the
 * writes land asynchronously. Started activities are read from Robolectric's shadows of the
 * activity and of the application. Alarms, notifications, permissions and notification-policy
 * access are driven through their shadows. Every click first scrolls its row into view.
 */
package app.dnd

import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.data.ThemePreference
import app.model.AppSettings
import com.apps.adrcotfas.goodtime.MainActivity
import data.DataStore
import data.PermissionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.awaitUntil
import testing.openFromTimer

/** The settings screen, reached from the start as a user reaches it; each test reads the store back as a new store reads it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class SettingsScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun reread(): AppSettings = DataStore(context).settings.value

    private fun open() = rule.openFromTimer("Settings")

    private fun click(text: String) {
        // Scrolls before clicking, so a row below the visible area is brought on screen before it
        // is clicked.
        rule.onNodeWithText(text).performScrollTo().performClick()
        rule.waitForIdle()
    }

    private fun activity(): Activity = rule.activity

    /**
     * The next intent started from the activity, or else from the application context, or null if
     * neither started one; each read consumes the intent it returns.
     */
    private fun nextAction(): String? = shadowOf(activity()).nextStartedActivity?.action
        ?: shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity?.action

    @Test
    fun rowsShowTheirValuesACheckboxPersistsAndALockedRowIgnoresClicks() {
        open()
        // performScrollTo fails on a missing node, so scrolling to each title checks that the
        // title is there.
        for (title in listOf("Notification sounds", "Backup and restore", "About", "Language", "Workday start", "Theme",
            "First day of the week", "Launcher icon", "Fullscreen", "Keep the screen on", "Do Not Disturb")) {
            rule.onNodeWithText(title).performScrollTo()
        }
        // The theme and first-day dropdowns start on System and Monday.
        rule.onNodeWithText("System").performScrollTo()
        rule.onNodeWithText("Monday").performScrollTo()
        click("Language")
        assertEquals(Settings.ACTION_APP_LOCALE_SETTINGS, nextAction())
        // Fullscreen turns on; Keep the screen on turns off, so it starts on; Show over the lock
        // screen turns on.
        click("Fullscreen")
        awaitUntil { reread().fullscreenMode }
        click("Keep the screen on")
        awaitUntil { !reread().keepScreenOn }
        click("Show over the lock screen")
        awaitUntil { reread().showWhenLocked }
        // After both automatic-start rows are clicked, neither breakEnabled nor locked is set.
        click("Start breaks automatically")
        click("Start work sessions automatically")
        rule.waitForIdle()
        assertFalse(reread().workSchedule.breakEnabled || reread().workSchedule.locked)
    }

    @Test
    fun dropdownsStoreTheChoice() {
        open()
        click("Monday")
        click("Sunday")
        // Sunday is stored as 7.
        awaitUntil { reread().firstDay == 7 }
        click("System")
        click("Dark")
        awaitUntil { reread().theme == ThemePreference.DARK }
        click("Dynamic colour")
        awaitUntil { reread().dynamicColor }
        click("True black")
        // The True black row sets the field named isUserPresent.
        awaitUntil { reread().isUserPresent }
        click("Default")
        // Choosing Productivity sets toggles.sound to 1 and swaps the launcher: the Productivity
        // alias is enabled and the Goodtime alias disabled.
        click("Productivity")
        awaitUntil { reread().toggles.sound == 1 }
        val pm = context.packageManager
        fun state(alias: String) = pm.getComponentEnabledSetting(ComponentName(context, "com.apps.adrcotfas.goodtime.settings.$alias"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state("ProductivityLauncherAlias"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("GoodtimeLauncherAlias"))
    }

    private fun pickTime(hour: String, minute: String) {
        // Switches the picker from the dial to text input, where the first field is the hour and
        // the second the minute.
        rule.onNodeWithContentDescription("Switch between dial and text input").performClick()
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextReplacement(hour)
        fields[1].performTextReplacement(minute)
        rule.onNodeWithText("OK").performClick()
        rule.waitForIdle()
    }

    @Test
    fun timePickersStoreOnOkAndNothingOnCancel() {
        open()
        click("Workday start")
        rule.onNodeWithText("Cancel").performClick()
        rule.waitForIdle()
        // Cancel stores nothing, so workStart stays 0.
        assertEquals(0, reread().workStart)
        click("Workday start")
        pickTime("7", "30")
        // Times are stored as seconds of the day: 7:30 is 7 * 3600 + 30 * 60 = 27000.
        awaitUntil { reread().workStart == 7 * 3600 + 30 * 60 }
        // The 9:00 AM row sets breakTime.time; 10:15 is stored as 36900.
        click("9:00 AM")
        pickTime("10", "15")
        awaitUntil { reread().breakTime.time == 10 * 3600 + 15 * 60 }
    }

    @Test
    fun permissionHeaderAsksOrOpensTheNotificationSettingsAndStoresTheGrant() {
        open()
        // With no rationale to show, Allow opens the app's notification settings.
        rule.onAllNodes(hasText("Allow"))[0].performClick()
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", nextAction())
        // Once a rationale should be shown, Allow requests POST_NOTIFICATIONS instead.
        shadowOf(context.packageManager).setShouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS", true)
        rule.onAllNodes(hasText("Allow"))[0].performClick()
        val request = shadowOf(activity()).lastRequestedPermission
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), request.requestedPermissions.toList())
        // Passing back a grant stores GRANTED and removes the notifications-off banner.
        activity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        awaitUntil { reread().notificationPermission == PermissionState.GRANTED }
        rule.waitForIdle()
        rule.onNodeWithText("Notifications are off").assertDoesNotExist()
    }

    @Test
    fun headerBannersAskForExactAlarmsAndAnUnrestrictedBattery() {
        open()
        click("Allow exact alarms")
        // Each banner starts its own system request screen.
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, nextAction())
        click("Turn off battery optimisation")
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, nextAction())
    }

    @Test
    fun productivityReminderTogglesDaysFromTheFirstDayAndOpensThePicker() {
        open()
        click("Monday")
        click("Sunday")
        awaitUntil { reread().firstDay == 7 }
        rule.waitForIdle()
        val names = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
        val day = androidx.compose.ui.test.SemanticsMatcher("a day") {
            it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.firstOrNull()?.text in names
        }
        // With Sunday as the first day, the day chips run from Sun to Sat in that order.
        assertEquals(names, rule.onAllNodes(day).fetchSemanticsNodes().map { it.config[androidx.compose.ui.semantics.SemanticsProperties.Text][0].text })
        // Days are stored as ISO numbers, Wednesday 3; Wednesday starts chosen, one click removes
        // it and a second adds it back.
        click("Wed")
        awaitUntil { 3 !in reread().breakTime.days }
        click("Wed")
        awaitUntil { 3 in reread().breakTime.days }
        click("9:00 AM")
        // The 9:00 AM row opens the time picker.
        rule.onNodeWithText("OK").assertExists()
    }

    @Test
    fun theDailyReminderFollowsItsSettingsAndNotifiesOnlyOnAChosenDay() {
        open()
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        // The next alarm's trigger time, read in the local calendar, as seconds of the day from
        // its hour and minute.
        fun secondOfDay() = java.util.Calendar.getInstance().apply { timeInMillis = alarms.peekNextScheduledAlarm()!!.triggerAtTime }
            .let { it[java.util.Calendar.HOUR_OF_DAY] * 3600 + it[java.util.Calendar.MINUTE] * 60 }
        click("Daily reminder")
        // Turning the reminder on schedules an alarm for 9:00.
        awaitUntil { alarms.peekNextScheduledAlarm() != null }
        assertEquals(9 * 3600, secondOfDay())
        click("9:00 AM")
        pickTime("10", "15")
        // A new time reschedules the alarm to 10:15, and its trigger lies ahead of now.
        awaitUntil { secondOfDay() == 10 * 3600 + 15 * 60 }
        assertTrue(alarms.peekNextScheduledAlarm()!!.triggerAtTime > System.currentTimeMillis())
        // fired on a day that is not chosen, then on a chosen one
        val today = java.time.LocalDate.now().dayOfWeek
        // Clicks today's chip only when its inclusion differs from chosen, then waits for the
        // store to agree.
        fun choose(chosen: Boolean) {
            if ((today.value in reread().breakTime.days) != chosen) click(today.getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.US))
            awaitUntil { (today.value in reread().breakTime.days) == chosen }
        }
        // Fires the next alarm, runs the work posted to the main looper, then returns the titles
        // of every notification shown.
        fun posted(): List<String?> {
            alarms.fireAlarm(alarms.peekNextScheduledAlarm())
            shadowOf(android.os.Looper.getMainLooper()).idle()
            return shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) }
        }
        choose(false)
        // With today not chosen, the alarm posts nothing.
        assertEquals(emptyList<String>(), posted())
        choose(true)
        // With today chosen, the alarm posts the reminder.
        assertEquals(listOf("Productivity reminder"), posted())
        click("Daily reminder")
        // Turning the reminder off clears every scheduled alarm.
        awaitUntil { alarms.scheduledAlarms.isEmpty() }
    }

    @Test
    fun doNotDisturbOpensThePolicyAccessOrStoresTheFlag() {
        open()
        click("Do Not Disturb")
        // Without policy access, the row opens the access settings and the flag stays off.
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, nextAction())
        assertFalse(reread().dndDuringWork)
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
        // With access granted, the same click stores the flag.
        click("Do Not Disturb")
        awaitUntil { reread().dndDuringWork }
        assertTrue(reread().dndDuringWork)
    }
}
