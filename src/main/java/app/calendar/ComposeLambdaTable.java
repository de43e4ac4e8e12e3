package app.calendar;

/**
 * Keyed wrappers for the icon bodies. Each key is distinct from every other key in this file and
 * in the other wrapper class.
 */
public abstract class ComposeLambdaTable {
    public static final d0.d_2 clearIcon;
    public static final d0.d_2 badge;
    public static final d0.d_2 selectAllIcon;
    public static final d0.d_2 placeholder;
    public static final d0.d_2 warning;
    public static final d0.d_2 hint;
    public static final d0.d_2 tooltip;
    public static final d0.d_2 note;
    public static final d0.d_2 banner;

    static {
        // The declaration order here does not follow the index order. Each wrapper is identified
        // only by its key, so order does not matter.
        clearIcon = new d0.d_2(-1775738000, IconComposables.ClearIcon, false);
        badge = new d0.d_2(1630876735, IconComposables.Badge, false);
        selectAllIcon = new d0.d_2(-1682037848, IconComposables.SelectAllIcon, false);
        placeholder = new d0.d_2(126235911, IconComposables.Placeholder, false);
        warning = new d0.d_2(1266720671, IconComposables.Warning, false);
        hint = new d0.d_2(-1185952928, IconComposables.Hint, false);
        tooltip = new d0.d_2(1573237553, IconComposables.Tooltip, false);
        note = new d0.d_2(-1082247128, IconComposables.Note, false);
        banner = new d0.d_2(1929973879, IconComposables.Banner, false);
    }
}
