// Material 3 under the names the code uses: ListItem (B2_2) with its colours (w2_2), the
// horizontal divider (J_2.a_2), the circular progress indicator (N3_2) and Scaffold (W3_2).
package S

import V.call
import V.value
import V.l_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object B2_2 {
    /** ListItem; the mask's bits follow ListItem's parameters (4 leading, 5 trailing, 6 colours). */
    @JvmStatic
    fun a(
        headline: d0.d_2, modifier: Modifier?, overline: d0.d_2?, leading: d0.d_2?, trailing: d0.d_2?,
        colors: ListItemColors?, tonalElevation: Float, shadowElevation: Float, composer: l_2, changed: Int, default: Int,
    ) = composer.call {
        // The elevations are dropped, so ListItem keeps its own defaults.
        ListItem(
            headlineContent = slot(headline)!!,
            modifier = modifier ?: Modifier,
            overlineContent = slot(overline),
            leadingContent = if (default.bit(4)) null else slot(leading),
            trailingContent = if (default.bit(5)) null else slot(trailing),
            colors = if (default.bit(6) || colors == null) ListItemDefaults.colors() else colors,
        )
    }
}

object w2_2 {
    @JvmStatic
    fun a(containerColor: Long, headlineColor: Long, leadingColor: Long, overlineColor: Long, composer: l_2, default: Int): ListItemColors {
        // Only the container colour reaches ListItemDefaults.colors; the headline, leading and
        // overline colours keep its defaults.
        return composer.value { ListItemDefaults.colors(containerColor = color(containerColor)) }
    }
}

object J_2 {
    object a_2 {
        /**
         * Every argument is ignored, so the divider keeps its default look.
         */
        @JvmStatic
        fun a(modifier: Modifier?, thickness: Float, unused: Float, shape: Any?, color: Long, composer: l_2, changed: Int) =
            composer.call { HorizontalDivider() }
    }
}

object N3_2 {
    /**
     * Only the modifier is passed on.
     */
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: l_2, changed: Int, default: Int) =
        composer.call { CircularProgressIndicator(modifier ?: Modifier) }
}

object W3_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier?, topBar: d0.d_2?, bottomBar: d0.d_2?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?,
        content: d0.d_2, composer: l_2, changed: Int, default: Int,
    ) = composer.call {
        // The snackbar host, floating button, colours and insets are dropped.
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = slot(topBar) ?: {},
            bottomBar = slot(bottomBar) ?: {},
            content = { padding -> (content.lambda as ComposableLambda).invoke(padding, currentComposer, 0) },
        )
    }
}
