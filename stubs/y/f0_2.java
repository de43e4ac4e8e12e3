// Compose foundation layout's RowKt: a is rowMeasurePolicy.
package y;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class f0_2 {
    private f0_2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, V.l_2 composer, int changed) {
        // Drops changed; the library receives 0 instead.
        return RowKt.rowMeasurePolicy(arrangement, alignment, ((V.q_2) composer).real, 0);
    }
}
