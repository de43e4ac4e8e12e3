// Compose UI's ComposedModifierKt: c is materializeModifier.
package h0;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a {
    private a() {
    }

    public static Modifier c(V.l_2 composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(((V.q_2) composer).real, modifier);
    }
}
