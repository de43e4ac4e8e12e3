// Compose foundation layout: arrangements, Column's and Row's measure policies, and Spacer.
package layout

import V.call
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val itemArrangement: Arrangement.Vertical = Arrangement.Top

    @JvmStatic
    fun spacedBy(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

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
