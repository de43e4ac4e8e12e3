// Compose foundation layout names of the statistics screen: a0_2 PaddingValues, c_2.c Spacer.
package y

import V.call
import V.l_2
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier

typealias a0_2 = androidx.compose.foundation.layout.PaddingValues

object c_2 {
    @JvmStatic
    fun c(composer: l_2, modifier: Modifier) = composer.call { Spacer(modifier) }
}
