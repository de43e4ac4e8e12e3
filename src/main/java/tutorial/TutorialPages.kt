package tutorial

import V.call
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.apps.adrcotfas.goodtime.R

/** A page of the gesture tutorial: its title and its animation (a raw Lottie file). */
data class TutorialPage(val title: String, val rawRes: Int)

/** The gesture tutorial's pages, one a gesture of the timer display. */
object TutorialPages {
    /**
     * Each rawRes must name a Lottie animation in res/raw.
     */
    val pages = listOf(
        TutorialPage("Tap the timer to start, pause or resume it", R.raw.tutorial_tap),
        TutorialPage("Long press the timer to stop it", R.raw.tutorial_long_press),
        TutorialPage("Drag the timer to move it", R.raw.tutorial_drag),
    )
}

/**
 * Built once and shared by every close button: a 24 dp icon over a 24-unit viewport.
 */
private val closeIcon = ImageVector.Builder("Close", 24.dp, 24.dp, 24f, 24f)
    .addPath(addPathNodes("M6,4L12,10L18,4L20,6L14,12L20,18L18,20L12,14L6,20L4,18L10,12L4,6z"), fill = SolidColor(Color.Black))
    .build()

/** The tutorial's composable pieces: the close button's icon. */
object TutorialComposables {
    // JvmField exposes the lambda as a plain static field with no getter. The second argument is
    // ignored, and the tint draws the black path in white.
    @JvmField
    val closeButtonContent: Function2<Any?, Any?, Any?> = { composer, _ ->
        (composer as V.l_2).call { Icon(closeIcon, stringResource(R.string.close), tint = Color.White) }
    }
}
