package app.calendar;

/**
 * Keyed wrappers for the icon bodies. Each key is distinct from every other key in this file and
 * in the other two wrapper classes.
 */
public abstract class ComposeLambdaTable {
    public static final d0.d_2 lambdaOne;
    public static final d0.d_2 lambdaTwo;
    public static final d0.d_2 lambdaThree;
    public static final d0.d_2 lambdaFour;
    public static final d0.d_2 lambdaFive;
    public static final d0.d_2 lambdaSix;
    public static final d0.d_2 lambdaSeven;
    public static final d0.d_2 lambdaEight;
    public static final d0.d_2 lambdaNine;

    static {
        // The declaration order here does not follow the index order. Each wrapper is identified
        // only by its key, so order does not matter.
        lambdaOne = new d0.d_2(-1775738000, IconComposables.ClearIcon, false);
        lambdaTwo = new d0.d_2(1630876735, IconComposables.Badge, false);
        lambdaThree = new d0.d_2(-1682037848, IconComposables.SelectAllIcon, false);
        lambdaFour = new d0.d_2(126235911, IconComposables.Placeholder, false);
        lambdaFive = new d0.d_2(1266720671, IconComposables.Warning, false);
        lambdaSix = new d0.d_2(-1185952928, IconComposables.Hint, false);
        lambdaSeven = new d0.d_2(1573237553, IconComposables.Tooltip, false);
        lambdaEight = new d0.d_2(-1082247128, IconComposables.Note, false);
        lambdaNine = new d0.d_2(1929973879, IconComposables.Banner, false);
    }
}
