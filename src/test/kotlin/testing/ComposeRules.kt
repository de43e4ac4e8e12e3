/*
 * ContentRule lets tests set plain Compose content. It chains a step that registers
 * ComponentActivity with Robolectric's package manager, and this step runs outside and before the
 * Compose rule, so the rule can launch its host activity.
 */
package testing

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A compose rule for content alone: registers the host activity that the manifest leaves out. */
class ContentRule(val compose: ComposeContentTestRule = createComposeRule()) : TestRule by RuleChain
    .outerRule(object : ExternalResource() {
        // As the outer rule, this runs before the Compose rule starts its activity.
        // addActivityIfNotPresent leaves an activity that is already registered as it is.
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    })
    .around(compose)
