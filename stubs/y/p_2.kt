@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Compose foundation layout's Box: d is its measure policy for an alignment; a is Spacer.
package y

import V.call

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object p_2 {
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /** Spacer(modifier). */
    @JvmStatic
    fun a(modifier: androidx.compose.ui.Modifier, composer: V.l_2, changed: Int) =
        composer.call { androidx.compose.foundation.layout.Spacer(modifier) }
}
