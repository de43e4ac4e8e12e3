/*
 * Checks which intent ExternalActionLauncher starts for each kind it is given, as seen through
 * Robolectric's record of started activities. Kinds 0 and 2 view web links, and kind 3 carries an
 * id query parameter. Kind 1 sends mail, carried inside the started intent as EXTRA_INTENT. Kinds
 * 4 and 6 ask to ignore battery optimisations for this package, and kind 5 asks for exact alarms.
 * A second test makes resolution fail and expects a toast for each failing kind.
 */
package library.compose

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.apps.adrcotfas.goodtime.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ExternalActionLauncherTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets a fresh activity
     * with an empty queue of started intents.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Each call pops one intent from the shadow's queue. This only works because every launcher
     * call starts exactly one activity, and the calls are checked in the order they are made.
     */
    private fun started(kind: Int): Intent {
        ExternalActionLauncher(activity, kind)()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun eachKindStartsItsIntent() {
        for ((kind, url) in listOf(0 to "https://code.example/timer", 2 to "https://translate.example/project/timer")) {
            val view = started(kind)
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals(Uri.parse(url), view.data)
        }
        // Kind 3 is checked only for the id query parameter of its data URI.
        assertEquals("com.example.timer", started(3).data!!.getQueryParameter("id"))

        // The mail intent is read from the EXTRA_INTENT extra of the started intent, not from the
        // started intent itself.
        val mail = started(1).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals("developer@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("Focus Timer", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val text = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text is passed as the assertion message, so a failure shows the whole mail body.
        assertTrue(text, text.startsWith("* Pick a category:") && text.contains("\nApp version: "))

        for (kind in listOf(4, 6)) {
            val battery = started(kind)
            assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.action)
            assertEquals("package:" + activity.packageName, battery.dataString)
        }
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, started(5).action)
    }

    @Test
    fun aToastTellsWhenNoAppAnswers() {
        // With checkActivities(true), Robolectric makes starting an intent that no activity
        // resolves fail. The launcher is then expected to show a toast instead of an activity.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).checkActivities(true)
        ExternalActionLauncher(activity, 1)()
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast())
        ExternalActionLauncher(activity, 0)()
        assertEquals(activity.getString(com.apps.adrcotfas.goodtime.R.string.no_app_for_link), ShadowToast.getTextOfLatestToast())
    }
}
