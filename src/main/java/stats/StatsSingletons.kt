package stats

import V.call
import androidx.compose.material3.HorizontalDivider

/** Fixed composable pieces of the statistics screen: the tab row's divider. */
object StatsSingletons {
    @JvmField
    val tabRowDivider = d0.d_2(V.content { c: Any?, _: Any? -> (c as V.l_2).call { HorizontalDivider() } })
}
