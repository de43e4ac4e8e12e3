/*
 * Shows CommonComposables.TimePickerDialog on a fixed 400x900 dp screen with a 24-hour state
 * preset to 09:30. Each confirm call's argument is recorded and dismiss calls are counted, so the
 * tests can check the dial and text-input toggle and both buttons.
 */
package app.ui.common

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.material3.TimePickerState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ContentRule

@OptIn(ExperimentalMaterial3Api::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class TimePickerDialogTest {
    @get:Rule
    val content = ContentRule()
    private val rule get() = content.compose

    private val confirmed = mutableListOf<Any?>()
    private var dismissed = 0
    private lateinit var state: TimePickerState

    /**
     * state is assigned during composition, so it is set only once setContent has composed. Tests
     * read it only after show().
     */
    private fun show() = rule.setContent {
        state = rememberTimePickerState(9, 30, true)
        CommonComposables.TimePickerDialog(null, { confirmed += it }, { dismissed++ }, state, V.q_2(currentComposer), 0)
    }

    @Test
    fun switchesBetweenDialAndTextInput() {
        show()
        // The dial has no editable fields, text input mode adds two, and a second tap returns to
        // the dial.
        rule.onAllNodes(hasSetTextAction()).assertCountEquals(0)
        rule.onNodeWithText("Switch between dial and text input").performClick()
        rule.onAllNodes(hasSetTextAction()).assertCountEquals(2)
        rule.onNodeWithText("Switch between dial and text input").performClick()
        rule.onAllNodes(hasSetTextAction()).assertCountEquals(0)
    }

    @Test
    fun confirmGivesTheStateAndCancelDismisses() {
        show()
        rule.onNodeWithText("OK").performClick()
        // OK passes back the very state object, still at 9 h 30 min, which is 570 minutes.
        assertEquals(listOf<Any?>(state), confirmed)
        assertEquals(9 * 60 + 30, state.hour * 60 + state.minute)
        rule.onNodeWithText("Cancel").performClick()
        assertEquals(1, dismissed)
    }
}
