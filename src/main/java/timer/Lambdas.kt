package timer

import V.call
import V.l_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.res.stringResource
import app.ui2.ComposeHelpers
import com.apps.adrcotfas.goodtime.R
import state.TimerUiState

/** The timer's content: its label (a tap picks another) and its time (a tap opens the sheet). */
class TimerContent(
    private val uiState: TimerUiState, private val haptics: HapticFeedback, private val onShowSheet: () -> Any?,
    private val onLabelClick: () -> Any?, private val onTimeProfileTutorialFinished: () -> Any?, private val showTutorial: Boolean,
    private val navController: T1.z_2, private val timerIndex: Int, private val labelIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as l_2).call {
            Column {
                Text(uiState.label, Modifier.clickable { onLabelClick() })
                Text(uiState.time, Modifier.clickable {
                    haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                    onShowSheet()
                }, style = MaterialTheme.typography.displayLarge)
                if (showTutorial) TextButton({ onTimeProfileTutorialFinished() }) { Text(stringResource(R.string.close)) }
            }
        }
        return Unit
    }
}

/** Recomposes the timer screen. */
class TimerRecompose(
    private val modifier: Modifier, private val timerIndex: Int, private val isHidden: Boolean, private val uiState: TimerUiState,
    private val labelIndex: Int, private val showTutorial: Boolean, private val onTimeProfileTutorialFinished: () -> Any?,
    private val onShowSheet: () -> Any?, private val onLabelClick: () -> Any?, private val navController: T1.z_2,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ComposeHelpers.timerScreen(
            modifier, timerIndex, isHidden, uiState, labelIndex, showTutorial, onTimeProfileTutorialFinished, onShowSheet,
            onLabelClick, navController, composer as l_2, V.b_2.B(changed or 1),
        )
        return Unit
    }
}
