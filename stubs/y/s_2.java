// Compose foundation layout's ColumnKt: a is columnMeasurePolicy.
package y;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class s_2 {
    private s_2() {
    }

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, V.l_2 composer, int changed) {
        // Drops changed and hands the library 0 instead.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, ((V.q_2) composer).real, 0);
    }
}
