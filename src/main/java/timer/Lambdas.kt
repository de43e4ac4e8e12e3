/*
 * Builds the timer screen's bottom bar and the hook that composes the timer screen again.
 * TimerContent lays out one row: the label button, the time text that takes the free width, an
 * optional tutorial close button and three icon buttons. TimerRecompose calls
 * ComposeHelpers.timerScreen with its stored arguments in constructor order, followed by the
 * composer and changed or 1 passed through V.b_2.B. The three icons are built once, when the
 * file's values are first used, and every bar shares them.
 */
package timer

import V.call
import V.l_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.common.ShapeButton
import app.ui2.ComposeHelpers
import com.apps.adrcotfas.goodtime.R
import library.compose.MultiAction
import state.TimerUiState

/** A placeholder icon: one solid shape, drawn from [path] on a 24 x 24 grid. */
private fun shapeIcon(name: String, path: String) = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
    .addPath(addPathNodes(path), fill = SolidColor(Color.Black)).build()

/**
 * Three bars standing on y = 20, of heights 10, 16 and 7 units.
 */
private val statisticsIcon = shapeIcon("Statistics", "M4,20h4V10H4z M10,20h4V4h-4z M16,20h4V13h-4z")
/**
 * An arc of radius 8 that ends only 0.01 units from where it starts at (12,4), so it draws a
 * nearly whole circle.
 */
private val settingsIcon = shapeIcon("Settings", "M12,4a8,8 0 1,0 0.01,0z")
/**
 * Ten points, alternating outer and inner, that close into a five-pointed star.
 */
private val proIcon = shapeIcon("Pro", "M12,3L15,10L22,10L16,14L18,21L12,17L6,21L8,14L2,10L9,10z")

/**
 * The timer's bottom bar: its label (a tap picks another), its time profile (a tap opens the sheet),
 * and the way to the statistics, settings and pro screens.
 */
class TimerContent(
    private val uiState: TimerUiState, private val haptics: HapticFeedback, private val onShowSheet: () -> Any?,
    private val onLabelClick: () -> Any?, private val onTimeProfileTutorialFinished: () -> Any?, private val showTutorial: Boolean,
    private val navController: androidx.navigation.NavController, private val timerIndex: Int, private val labelIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as l_2).call {
            // The bar's menu state, which the pro action closes on its way.
            val menuExpanded = remember { mutableStateOf(false) }
            // Vertical centring keeps the text buttons, the time and the icon buttons on one line
            // whatever their heights.
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton({ onLabelClick() }) { Text(uiState.label) }
                // weight(1f) gives the time all the width the other children leave, which pushes
                // the buttons to the row's end.
                Text(uiState.time, Modifier.weight(1f).clickable {
                    // The long-press haptic is played on an ordinary tap, before onShowSheet runs.
                    haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                    onShowSheet()
                })
                // Shown only while showTutorial is true; a tap reports the tutorial finished, and
                // the button stays until the caller passes false.
                if (showTutorial) TextButton({ onTimeProfileTutorialFinished() }) { Text(stringResource(R.string.close)) }
                ShapeButton({ navController.navigate(d3.StatsRoute) }, statisticsIcon, stringResource(R.string.nav_statistics))
                ShapeButton({ navController.navigate(d3.SettingsRoute) }, settingsIcon, stringResource(R.string.nav_settings))
                // Unlike the two buttons before it, the pro action goes through MultiAction kind
                // 15, which gets the controller and menuExpanded; a new MultiAction is built on
                // each tap.
                ShapeButton({ MultiAction(15, navController, menuExpanded)() }, proIcon, stringResource(R.string.pro_title))
            }
        }
        return Unit
    }
}

/** Recomposes the timer screen. */
class TimerRecompose(
    private val modifier: Modifier, private val timerIndex: Int, private val isHidden: Boolean, private val uiState: TimerUiState,
    private val labelIndex: Int, private val showTutorial: Boolean, private val onTimeProfileTutorialFinished: () -> Any?,
    private val onShowSheet: () -> Any?, private val onLabelClick: () -> Any?, private val navController: androidx.navigation.NavController,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // The composer arrives as Any? and is cast to l_2; force is not read.
        ComposeHelpers.timerScreen(
            modifier, timerIndex, isHidden, uiState, labelIndex, showTutorial, onTimeProfileTutorialFinished, onShowSheet,
            onLabelClick, navController, composer as l_2, V.b_2.B(changed or 1),
        )
        return Unit
    }
}
