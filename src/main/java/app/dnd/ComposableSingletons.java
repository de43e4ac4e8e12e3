package app.dnd;

/**
 * Composable lambdas wrapping the {@link ContentSlot} slots.
 */
public abstract class ComposableSingletons {
    /**
     * Each key is fixed for its lambda and must stay unique so that composition identity stays
     * stable.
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
}
