/*
 * Opens the About screen from settings and checks that each row starts its expected intent. The
 * intents are read from the shadow activity's queue of started activities. The test also checks
 * that the licences list shows library versions and that a tapped library shows its licence text.
 */
package app.settings

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.apps.adrcotfas.goodtime.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.openFromSettings

@RunWith(RobolectricTestRunner::class)
class AboutScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val activity get() = rule.activity

    private fun openAbout() = rule.openFromSettings("About")

    /**
     * Returns the next intent started after the click, or null if there is none. Callers use !!
     * because each row is expected to start exactly one.
     */
    private fun click(text: String): Intent? {
        rule.onNodeWithText(text).performClick()
        rule.waitForIdle()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun eachRowStartsItsIntent() {
        openAbout()
        assertEquals(Uri.parse("https://code.example/timer"), click("Source code")!!.data)
        // The mail intent is carried inside EXTRA_INTENT of the started intent. It must use the
        // mailto scheme, carry a subject, and have a body that contains an app-version line.
        val mail = click("Feedback")!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals("Focus Timer", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("\nApp version: "))
        val translate = click("Help translate")!!
        assertEquals(Intent.ACTION_VIEW to Uri.parse("https://translate.example/project/timer"), translate.action to translate.data)
        assertEquals("com.example.timer", click("Rate the app")!!.data!!.getQueryParameter("id"))
    }

    @Test
    fun theLicencesListTheLibrariesWithTheirVersionsAndATapShowsTheLicence() {
        openAbout()
        click("Open-source licences")
        // The version 1.13.0 must appear on at least one row before a library is tapped.
        assertTrue(rule.onAllNodesWithText("1.13.0").fetchSemanticsNodes().isNotEmpty())
        click("Activity Compose")
        rule.onNodeWithText("Version 2.0, January 2004", substring = true).assertExists()
    }
}
