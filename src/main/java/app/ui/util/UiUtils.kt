package app.ui.util

import V.call
import V.l_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Composables of the app's screens. */
object UiUtils {
    /** The content of a screen while its data loads: a progress indicator in the middle. */
    @JvmStatic
    fun Content(composer: Composer, changed: Int) = (V.q_2(composer) as l_2).call {
        // The Box fills the screen and centres its child, so the indicator sits in the middle
        // whatever the parent's size.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}
