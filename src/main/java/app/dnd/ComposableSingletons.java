/*
 * Holds three fixed d0.d_2 instances, each built around one ContentSlot, and three Function2
 * lambdas that pass a composer and changed flags straight to the matching instance's invoke and
 * return Unit.
 */
package app.dnd;

/**
 * Composable lambdas wrapping the {@link ContentSlot} slots.
 */
public abstract class ComposableSingletons {
    /**
     * The icon entry wraps ICON_CONTENT, which is slot 1. The text and action entries below wrap
     * slots 0 and 2, so the field order and the slot order differ.
     */
    public static final d0.d_2 TOOLBAR_ICON = new d0.d_2(-253236396,
            ContentSlot.ICON_CONTENT,
            false);
    public static final d0.d_2 TOOLBAR_TEXT = new d0.d_2(-1601476227,
            ContentSlot.HEADER_CONTENT,
            false);
    public static final d0.d_2 TOOLBAR_ACTION = new d0.d_2(820277532,
            ContentSlot.BODY_CONTENT,
            false);

    /** The same three as the settings rows take them, (composer, changed) -> Unit. */
    public static final kotlin.jvm.functions.Function2<V.l_2, Integer, kotlin.Unit> toolbarIcon = (c, f) -> {
        TOOLBAR_ICON.invoke(c, f);
        return kotlin.Unit.INSTANCE;
    };
    public static final kotlin.jvm.functions.Function2<V.l_2, Integer, kotlin.Unit> toolbarText = (c, f) -> {
        TOOLBAR_TEXT.invoke(c, f);
        return kotlin.Unit.INSTANCE;
    };
    public static final kotlin.jvm.functions.Function2<V.l_2, Integer, kotlin.Unit> toolbarAction = (c, f) -> {
        TOOLBAR_ACTION.invoke(c, f);
        return kotlin.Unit.INSTANCE;
    };
}
