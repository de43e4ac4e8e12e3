package app.calendar;

/**
 * More keyed wrappers, following the same uniqueness rule as those in ComposeLambdas.
 */
public abstract class ComposeLambdasExtra {
    public static final d0.d_2 lambdaOne;
    public static final d0.d_2 lambdaTwo;

    static {
        lambdaOne = new d0.d_2(-2080194590, IconComposables.Footer, false);
        lambdaTwo = new d0.d_2(-1353156730, IconComposables.Divider, false);
    }
}
