package app.ui.style;

import V.B_2;
import V.U_2;
import V.l_2;
import V.q_2;

import ui.StyleProvider;

public abstract class StyleLocals {

    public static final B_2 LocalStyle;

    static {
        // Built only for its side effects; the instance is not kept.
        StyleProvider defaultStyleProvider = new StyleProvider(5);
        new U_2(defaultStyleProvider);

        StyleProvider localStyleProvider = new StyleProvider(6);
        // Assigned exactly once here; every currentStyle call reads this instance.
        LocalStyle = new B_2(localStyleProvider);
    }

    public static final theme.Style currentStyle(l_2 composer) {

        // Reads LocalStyle inside its own replaceable group.
        q_2 impl = (q_2) composer;
        // The group opened here must be closed by the p(false) call below before returning, or the
        // groups stay unbalanced.
        impl.T(1668867238);
        theme.Style style = (theme.Style) impl.k(LocalStyle);
        impl.p(false);
        return style;
    }
}
