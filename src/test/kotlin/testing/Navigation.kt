package testing

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo

/**
 * From the start screen, as a user: closes the gesture tutorial where it shows, then taps the timer
 * bar's [button] ("Statistics", "Settings" or "Pro").
 */
fun ComposeTestRule.openFromTimer(button: String) {
    waitForIdle()
    // The tutorial does not always show, so a missing Close button is not an error. Index 0 takes
    // the first when several match.
    onAllNodesWithContentDescription("Close").fetchSemanticsNodes().firstOrNull()?.let {
        onAllNodesWithContentDescription("Close")[0].performClick()
        waitForIdle()
    }
    // Matched by content description, so [button] must equal it exactly.
    onNodeWithContentDescription(button).performClick()
    waitForIdle()
}

/** From the start screen, as a user: opens the settings, then taps the navigation [row] ("About", …). */
fun ComposeTestRule.openFromSettings(row: String) {
    openFromTimer("Settings")
    // Scrolls first so that a row below the visible area can be clicked.
    onNodeWithText(row).performScrollTo().performClick()
    waitForIdle()
}
