/*
 * Shows one of two ActionBanner variants chosen by kind, both titled with the same description
 * string, differing in button text and in the argument given to the ExternalActionLauncher used as
 * the click handler.
 */
package app.dnd

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import library.compose.ExternalActionLauncher
import app.ui.ActionBanner
import com.apps.adrcotfas.goodtime.R

class VisibilityLabelContent(
    private val context: Context,
    private val kind: Int
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        // Only kind 0 gets the apply banner with launcher argument 5, and every other value, such
        // as 1 or -1, gets the clear banner with argument 6.
        when (kind) {
            0 -> {
                ActionBanner(
                    title = stringResource(R.string.setting_often_description),
                    text = stringResource(R.string.apply),
                    // Remembered per context so the click action is not recreated on recomposition
                    onClick = remember(context) { ExternalActionLauncher(context, 5) }
                )
            }
            else -> {
                // Keyed on context, so a new launcher is built only when the context changes.
                ActionBanner(
                    title = stringResource(R.string.setting_often_description),
                    text = stringResource(R.string.clear),
                    onClick = remember(context) { ExternalActionLauncher(context, 6) }
                )
            }
        }
    }
}
