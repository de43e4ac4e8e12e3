// Compose foundation layout's padding values of four sides in dp (PaddingValuesImpl, internal in the library).
package spacing

import androidx.compose.ui.unit.dp

fun PaddingValuesImpl(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
