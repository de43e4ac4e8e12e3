/*
 * Renders a licence through ScreenContentLambda kind 1 inside MaterialTheme. It checks that the
 * licence's HTML is reduced to plain text while its newline survives.
 */
package screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.onNodeWithText
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import contentstyle.ContentColors
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ContentRule

@RunWith(RobolectricTestRunner::class)
class ScreenContentLambdaTest {
    @get:Rule
    val rule = ContentRule()

    @Test
    fun licenceTextKeepsItsLineBreaksThroughTheHtml() {
        // The licence content holds a newline and a bold tag. The assertion below expects "Line
        // one\nLine two", with the tag removed and the newline kept.
        val licence = License("MIT", null, null, "MIT", "Line one\nLine <b>two</b>", "hash")
        val library = Library("id", "1.0", "Lib", null, null, persistentListOf(), null, null, persistentSetOf(licence), persistentSetOf(), null)
        val colors = ContentColors(0L, 0L, 0L, 0L, 0L)
        rule.compose.setContent { MaterialTheme { ScreenContentLambda(1, colors).invoke(library, V.q_2(currentComposer), 0) } }
        // onNodeWithText matches the whole text exactly. Any lost newline or leftover tag
        // therefore fails the test.
        rule.compose.onNodeWithText("Line one\nLine two").assertExists()
    }
}
