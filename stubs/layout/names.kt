// Compose foundation layout: Column's and Row's measure policies, and Spacer.
package layout

import V.call
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

object ColumnPolicies {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: V.l_2, changed: Int) =
        y.s_2.a(arrangement, alignment, composer, changed)
}

object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: V.l_2, changed: Int) =
        y.f0_2.a(arrangement, alignment, composer, changed)
}

object Spacers {
    @JvmStatic
    fun spacer(composer: V.l_2, modifier: androidx.compose.ui.Modifier) =
        composer.call { androidx.compose.foundation.layout.Spacer(modifier) }
}
