// Compose UI's ComposedModifierKt: c is materializeModifier; a adds the label form's IME padding.
package h0;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a {
    private a() {
    }

    public static Modifier a(Modifier modifier, y.r0_2 element) {
        return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(modifier);
    }

    public static Modifier c(V.l_2 composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(((V.q_2) composer).real, modifier);
    }
}
